/*
 * Flips the player's Ring_Overlay flag each time it runs, writing the new value through the
 * capability and syncing it; with no entity supplied it may log a warning and returns.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class RingOverlayButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure RingOverlayButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The flag is read through orElse, so a missing capability reads from a fresh
		// PlayerVariables, but the write goes through ifPresent and is then skipped, leaving
		// nothing changed.
		if (!((entity
				.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Overlay)) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Ring_Overlay = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			// Reached only when the flag read true, so this sets it false; two calls in a row
			// return the overlay to its starting state.
			if (((entity
					.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Overlay)) {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Ring_Overlay = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
