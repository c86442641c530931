/*
 * Grants ForceMomentumPotionEffect to a living entity whose Force_Shield_Health is positive, but
 * only when that effect is not already active. Repeated calls therefore add it once and do not
 * restart its duration.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ForceMomentumPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class ForceShieldAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ForceShieldAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Force_Shield_Health > 0
				&& (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ForceMomentumPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity) == false)) {
			// The duration of 10000000 ticks is about 139 hours at 20 ticks per second, with
			// amplifier 0. The last two false flags are the ambient and particle-visibility
			// arguments of EffectInstance.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ForceMomentumPotionEffect.potion, (int) 10000000, (int) 0, (false), (false)));
		}
	}
}
