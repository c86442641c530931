/*
 * Returns true only when Tails_Ability_Enabled is true, Dummy_Ring_Cooldown is above 0 and
 * Dummy_Ring_Count is exactly 0; a missing or null entity gives false. For example, count 0 with
 * cooldown 15 gives true, while count 1 with any cooldown gives false.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class DummyRingCooldownAppearProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure DummyRingCooldownAppear!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, every field is read from a fresh PlayerVariables.
		return (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled == true
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Dummy_Ring_Cooldown > 0 && (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Dummy_Ring_Count == 0);
	}
}
