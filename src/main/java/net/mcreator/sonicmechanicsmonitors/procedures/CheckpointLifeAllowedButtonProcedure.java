/*
 * Toggles the player's Checkpoint_On_Life_Loss flag each time it runs. It reads the current value
 * from the player-variables capability and writes the opposite back, syncing after the write. The
 * func_201670_d() true and false branches contain the same steps, so the toggle behaves
 * identically whichever way that call answers.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class CheckpointLifeAllowedButtonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing world or entity ends the procedure, and only an absent key is logged; a key
		// with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure CheckpointLifeAllowedButton!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure CheckpointLifeAllowedButton!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		if (!world.func_201670_d()) {
			// When the capability is absent, orElse reads a fresh PlayerVariables, but the
			// ifPresent writes then do nothing, so no flag changes.
			if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_On_Life_Loss) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.Checkpoint_On_Life_Loss = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Reached only when the first read found the flag true, so this read matches it
				// and the flag is cleared.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_On_Life_Loss) {
					boolean _setval = false;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.Checkpoint_On_Life_Loss = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (world.func_201670_d()) {
			// Same toggle as the branch above, taken when func_201670_d() returns true.
			if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_On_Life_Loss) {
				boolean _setval = true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
					capability.Checkpoint_On_Life_Loss = _setval;
					capability.syncPlayerVariables(entity);
				});
			} else {
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_On_Life_Loss) {
					boolean _setval = false;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
						capability.Checkpoint_On_Life_Loss = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
