/*
 * Declares a beneficial status effect registered as temporary_shield, with no behaviour beyond
 * what Effect provides. The constructor adds a handler to the mod event bus that registers a new
 * EffectCustom during effect registration. Forge then fills the potion field from the registry.
 */
package net.mcreator.sonicmechanicsmonitors.potion;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class TemporaryShieldPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:temporary_shield")
	public static final Effect potion = null;

	public TemporaryShieldPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 517);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			super(EffectType.BENEFICIAL, -13395457);
			// Must match the ObjectHolder path, or potion stays null.
			setRegistryName("temporary_shield");
		}
	}
}
