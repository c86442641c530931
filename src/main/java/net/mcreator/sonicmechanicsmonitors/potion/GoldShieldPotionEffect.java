/*
 * Defines a beneficial status effect registered as gold_shield that passes the affected entity to
 * GoldShieldEffectStartedappliedProcedure from an overridden Effect callback. The constructor adds
 * a registration handler to the mod event bus, and that handler registers one EffectCustom when
 * effects are registered. Forge then injects the registered effect into the potion field.
 */
package net.mcreator.sonicmechanicsmonitors.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.GoldShieldEffectStartedappliedProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class GoldShieldPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	/**
	 * Null until Forge injects the registered effect named here, so reading it earlier yields
	 * null.
	 */
	@ObjectHolder("sonicmechanics_monitors:gold_shield")
	public static final Effect potion = null;

	public GoldShieldPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 522);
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
			super(EffectType.BENEFICIAL, -13312);
			// The registry name and the ObjectHolder path must agree for the injection to find
			// this effect.
			setRegistryName("gold_shield");
		}

		@Override
		public void func_111185_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The base call keeps Effect's own handling of the entity's attributes before the
			// procedure runs with the entity under the key "entity".
			super.func_111185_a(entity, attributeMapIn, amplifier);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GoldShieldEffectStartedappliedProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
