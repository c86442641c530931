/*
 * Revives the players selected by the command's "name" argument. For each target with
 * Player_Lives_Active set and Player_Lives at 0, it restores lives from the startingLives game
 * rule and clears Can_Change_Into_Survival_Mode and Continue_Spawnable. It also returns the target
 * to survival when the old Can_Change flag was set and the target is a server player in spectator.
 * Any other target makes the command's entity, when it is a player, receive a chat line saying the
 * target was not revived. The x, z, arguments and entity dependencies must all be present and
 * non-null.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.world.StartingLivesGameRule;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

public class ReviveCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ReviveCommand!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ReviveCommand!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure ReviveCommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ReviveCommand!");
			return;
		}
		// An Integer is unboxed and widened to double; any other non-null value is cast to Double,
		// so, for example, a Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		try {
			// Resolving the "name" selector is the only call here declaring
			// CommandSyntaxException; if it throws, the loop never starts and no target is
			// touched.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				// Both parts of the test read orElse's default PlayerVariables when the capability
				// is absent; a target whose lives system is off falls to the else branch even at 0
				// lives.
				if ((entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives_Active
						&& (entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives == 0) {
					// The flag is captured before it is cleared a few lines down, because the
					// survival switch at the end must act on its old value.
					boolean _canChange = (entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Can_Change_Into_Survival_Mode;
					{
						// The starting-lives game rule is read from the target's own world and
						// widened to double; for example, a rule value of 3 sets Player_Lives to
						// 3.0.
						double _setval = entityiterator.field_70170_p.func_72912_H().func_82574_x().func_223592_c(StartingLivesGameRule.gamerule);
						entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Lives = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = false;
						entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Can_Change_Into_Survival_Mode = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					{
						boolean _setval = false;
						entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Continue_Spawnable = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The anonymous checkGamemode helper returns true only for a
					// ServerPlayerEntity whose current game type is SPECTATOR, so with _canChange
					// false, or a non-server entity, the game mode stays as it is.
					if (_canChange && new Object() {
						public boolean checkGamemode(Entity player) {
							if (player instanceof ServerPlayerEntity)
								return ((ServerPlayerEntity) player).field_71134_c.func_73081_b() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator)) {
						if (entityiterator instanceof PlayerEntity)
							((PlayerEntity) entityiterator).func_71033_a(GameType.SURVIVAL);
					}
				} else {
					// The chat line names the target by its display name and is sent only when the
					// command's entity is a PlayerEntity and its world passes the side check.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent(entityiterator.func_145748_c_().getString() + " is not out of lives and was not revived."), (false));
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The failure is only printed; the command source gets no message from this procedure.
			e.printStackTrace();
		}
	}
}
