/*
 * Decides whether a gold-shield cooldown icon should show: true only while Gold_Shield_Health is
 * positive and Homing_Attack_Cooldown is above 0.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class GoldShieldCooldownIconProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure GoldShieldCooldownIcon!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each field comes from its own capability lookup, so a missing capability gives default
		// values. For example, health 4 with cooldown 0 returns false, and cooldown 30 returns
		// true.
		return ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Gold_Shield_Health > 0
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Homing_Attack_Cooldown > 0);
	}
}
