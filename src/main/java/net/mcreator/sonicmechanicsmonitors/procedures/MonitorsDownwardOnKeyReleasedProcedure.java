/*
 * On release of the downward monitors key, swaps the player's directional movement effects for a
 * steady one. With the rocket shoes effect active, it calls func_195063_d for the rocket shoe down
 * and up effects, then applies the rocket shoe still effect. With the climbing down effect active,
 * it does the same for the climbing effects and applies plain climbing. The two checks run
 * independently, one after the other.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingDownPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingUpPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.RocketShoeDownPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.RocketShoeStillPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.RocketShoeUpPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.RocketShoesPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class MonitorsDownwardOnKeyReleasedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure MonitorsDownwardOnKeyReleased!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check scans the living entity's active effects for one whose effect is the
		// same RocketShoesPotionEffect.potion object, compared by reference; non-living entities
		// count as not having it.
		if (new Object() {
			public boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == RocketShoesPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(RocketShoeDownPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(RocketShoeUpPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(RocketShoeStillPotionEffect.potion, 100000000, 0, false, false));
		}
		if (new Object() {
			public boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance effect : effects) {
						// This test looks for ClimbingDownPotionEffect and not the general
						// climbing effect, so only an entity that has the climbing down effect is
						// changed.
						if (effect.func_188419_a() == ClimbingDownPotionEffect.potion) {
							return true;
						}
					}
				}
				return false;
			}
		}.check(entity)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ClimbingDownPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ClimbingUpPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(ClimbingPotionEffect.potion, 100000000, 0, false, false));
		}
	}
}
