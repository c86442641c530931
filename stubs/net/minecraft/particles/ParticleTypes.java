// Stand-in for Minecraft's net.minecraft.particles.ParticleTypes (not the real class).
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197594_E = (BasicParticleType) new BasicParticleType(false).setRegistryName("minecraft:large_smoke");
	public static final BasicParticleType field_197601_L = (BasicParticleType) new BasicParticleType(false).setRegistryName("minecraft:smoke");
}
