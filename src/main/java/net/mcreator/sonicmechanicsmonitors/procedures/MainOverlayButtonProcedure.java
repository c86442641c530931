/*
 * Toggles the Main_Overlay flag on a button press. LivesOnProcedure and LivesOffProcedure both
 * require this flag, so turning it off makes both of them return false.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class MainOverlayButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only a missing key is logged, while a key mapped to null returns quietly.
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure MainOverlayButton!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two branches test the same flag, so exactly one runs: false becomes true and true
		// becomes false, each followed by a syncPlayerVariables call.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Main_Overlay == false) {
			{
				boolean _setval = (boolean) true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Main_Overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Main_Overlay) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Main_Overlay = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
