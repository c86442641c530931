/*
 * Toggles whether player lives are active when its button is pressed, flipping Player_Lives_Active
 * in the player-variables capability and syncing the change.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class LivesActiveButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure LivesActiveButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// When the capability is missing, the read falls back to a default PlayerVariables, the
		// ifPresent write below is skipped, and nothing changes.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Player_Lives_Active == false) {
			{
				boolean _setval = (boolean) true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Lives_Active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Player_Lives_Active) {
			{
				// Clearing the flag makes LivesOnProcedure return false on its next check, and
				// makes LivesOffProcedure return true if Main_Overlay is set.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Lives_Active = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
