/*
 * Defines a harmful status effect registered as glide_cancel that passes the affected entity to
 * GlideCancelEffectExpiresProcedure from an overridden Effect callback. The constructor adds a
 * handler to the mod event bus, and that handler registers a new EffectCustom during effect
 * registration. Forge then fills the potion field with the registered instance.
 */
package net.mcreator.sonicmechanicsmonitors.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.GlideCancelEffectExpiresProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class GlideCancelPotionEffect extends SonicmechanicsMonitorsModElements.ModElement {
	/**
	 * Starts null and is filled by Forge's object holder injection from the registry entry of this
	 * name. It reads null until registration completes.
	 */
	@ObjectHolder("sonicmechanics_monitors:glide_cancel")
	public static final Effect potion = null;

	public GlideCancelPotionEffect(SonicmechanicsMonitorsModElements instance) {
		super(instance, 524);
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
			super(EffectType.HARMFUL, -6750208);
			// Must match the path in the ObjectHolder above, or the potion field is never filled.
			setRegistryName("glide_cancel");
		}

		@Override
		public void func_111187_a(LivingEntity entity, AttributeModifierManager attributeMapIn, int amplifier) {
			// The base behaviour runs first. Then the entity goes to the procedure in a one-entry
			// map under the key "entity".
			super.func_111187_a(entity, attributeMapIn, amplifier);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GlideCancelEffectExpiresProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
