/*
 * Defines a harmful status effect registered as tired whose repeated callback passes the affected
 * entity to TiredOnEffectActiveTickProcedure. Registration goes through a handler on the mod event
 * bus. Forge injects the registered instance into the potion field once registration is done.
 */
package net.mcreator.sonicmechanicsmonitors.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.TiredOnEffectActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class TiredPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:tired")
	public static final Effect potion = null;

	public TiredPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 518);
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
			super(EffectType.HARMFUL, -6710938);
			// Must match the ObjectHolder path for the potion field to be filled.
			setRegistryName("tired");
		}

		/**
		 * The entity is passed alone, in a fresh map under "entity", each time the callback runs.
		 */
		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TiredOnEffectActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Answers true for every duration and amplifier, so the callback above is never skipped on
		 * that basis.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
