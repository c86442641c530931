/*
 * Starts the gold shield. It applies ShieldRemoverPotionEffect for one tick, then writes three
 * player variables in order: Gold_Shield_Health 4, Homing_Attack_Count 4 and
 * Homing_Attack_Cooldown 0. Each write syncs to the entity, so three syncs are sent when the
 * capability exists, and none when it does not.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ShieldRemoverPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class GoldShieldEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure GoldShieldEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-tick effect is applied first; non-living entities skip it yet still receive the
		// three values below.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ShieldRemoverPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
		{
			double _setval = 4;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Gold_Shield_Health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The count starts equal to the shield health; GoldShieldCountValueProcedure would
			// then show "x 4".
			double _setval = 4;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Homing_Attack_Count = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Resetting the cooldown to 0 makes GoldShieldCooldownIconProcedure return false until
			// the cooldown rises again.
			double _setval = 0;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Homing_Attack_Cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
