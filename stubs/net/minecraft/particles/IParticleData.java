// Stand-in for Minecraft's net.minecraft.particles.IParticleData (not the real interface).
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
