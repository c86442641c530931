// Stand-in for Minecraft's net.minecraft.particles.BasicParticleType (not the real class): a particle without options.
package net.minecraft.particles;

public class BasicParticleType extends ParticleType<BasicParticleType> implements IParticleData {
	/**
	 * alwaysShow is dropped here; Minecraft keeps it.
	 */
	public BasicParticleType(boolean alwaysShow) {
	}

	@Override
	public BasicParticleType func_197554_b() {
		return this;
	}
}
