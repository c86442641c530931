/*
 * Flips the player's checkpoint flag each time it is called by reading the current value from the
 * player-variables capability and writing the opposite with a sync. It needs both a world and an
 * entity in the dependency map; if either is absent or null, it returns without changing anything.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class CheckpointAllowedButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// World is checked before entity, so when both keys are missing only the world warning is
		// logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure CheckpointAllowedButton!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure CheckpointAllowedButton!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Enabled and Disable are effectively final locals, which lets the ifPresent lambdas
		// capture them.
		boolean Enabled = true;
		boolean Disable = false;
		// Toggles the checkpoint flag on both the logical server and the client
		if (!world.func_201670_d()) {
			// A false flag becomes true and a true flag becomes false. If the capability is
			// absent, the default value is read but nothing is written.
			if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Enabled) {
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Checkpoint_Enabled = Enabled;
					capability.syncPlayerVariables(entity);
				});
			} else {
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Checkpoint_Enabled = Disable;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This test repeats the condition of the enclosing else, and its branch runs the same
			// flip as the one above, so both sides end with the flag inverted.
			if (world.func_201670_d()) {
				if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Enabled) {
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Checkpoint_Enabled = Enabled;
						capability.syncPlayerVariables(entity);
					});
				} else {
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Checkpoint_Enabled = Disable;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
