/*
 * Defines a beneficial status effect registered as rocket_shoes whose repeated callback passes the
 * affected entity to RocketShoesOnEffectActiveTickProcedure. Registration goes through a handler
 * on the mod event bus. Forge injects the registered instance into the potion field afterwards.
 */
package net.mcreator.sonicmechanicsmonitors.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.RocketShoesOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class RocketShoesPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:rocket_shoes")
	public static final Effect potion = null;

	public RocketShoesPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 512);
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
			super(EffectType.BENEFICIAL, -26368);
			// Must match the ObjectHolder path for the potion field to be filled.
			setRegistryName("rocket_shoes");
		}

		/**
		 * There is no base call here. On each invocation the entity is passed alone, in a fresh
		 * map under "entity".
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RocketShoesOnEffectActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Answers true whatever the duration and amplifier, so no duration-based schedule skips
		 * the callback above.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
