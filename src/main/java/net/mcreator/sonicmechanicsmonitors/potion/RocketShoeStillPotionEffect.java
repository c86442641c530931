/*
 * Declares a beneficial status effect registered as rocket_shoe_still, with no behaviour beyond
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
public class RocketShoeStillPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:rocket_shoe_still")
	public static final Effect potion = null;

	public RocketShoeStillPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 515);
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
			super(EffectType.BENEFICIAL, -13210);
			// Must match the ObjectHolder path, or potion stays null.
			setRegistryName("rocket_shoe_still");
		}
	}
}
