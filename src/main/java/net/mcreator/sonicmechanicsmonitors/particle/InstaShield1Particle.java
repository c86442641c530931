/*
 * Registers one particle type under the name insta_shield1. The constructor subscribes this
 * instance to the mod event bus, so registerParticleType runs when particle types are registered.
 * The static particle field holds the object that gets registered, and other code refers to that
 * same object.
 */
package net.mcreator.sonicmechanicsmonitors.particle;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class InstaShield1Particle extends SonicmechanicsMonitorsModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(true);

	public InstaShield1Particle(SonicmechanicsMonitorsModElements instance) {
		super(instance, 541);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("insta_shield1"));
	}
}
