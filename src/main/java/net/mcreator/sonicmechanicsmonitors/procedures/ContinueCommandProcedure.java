/*
 * Handles a continue request. It checks, in order, that lives are active and down to zero, that
 * the world's UsuableContinuesGameRule is on, and that at least one continue remains. On the first
 * failed check it sends a matching chat message to a player on the server side. When all checks
 * pass it takes one continue and resets Player_Lives to 3 if an enabled checkpoint is set, or to 4
 * otherwise. Only the entity is used: x and z are required by the guards but never read, and y is
 * not asked for.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.world.UsuableContinuesGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ContinueCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ContinueCommand!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ContinueCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ContinueCommand!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Passes only when Player_Lives_Active is true and Player_Lives is exactly 0; for example,
		// active with 2 lives, or 0 lives while inactive, both get the "not out of lives" message.
		// A missing capability falls back to a fresh PlayerVariables, so its default values are
		// tested instead.
		if (!((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives_Active
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives == 0)) {
			// Messages go only to players, and only on the logical server, where the world's
			// client-side check is false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You are not out of lives, so no continue is needed."), (false));
			}
		} else if (!entity.field_70170_p.func_72912_H().func_82574_x().func_223586_b(UsuableContinuesGameRule.gamerule)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Continues cannot be used in this world."), (false));
			}
		} else if (!((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues > 0)) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You have no continues left."), (false));
			}
		} else {
			// spend one continue and restore the lives as ContinueBigRingPlayerCollidesWithThisEntity does on a continue
			{
				// Reads the count again and writes it back minus one, so 2 becomes 1; without the
				// capability the write is skipped but the lives branch below still runs.
				double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues - 1;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continues = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both Checkpoint_Set and Checkpoint_Enabled must be true for 3 lives; with only one
			// of them true the player gets 4.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Set
					&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Enabled) {
				{
					double _setval = 3;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = 4;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
