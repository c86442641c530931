/*
 * Sets Player_Lives to the command's number argument on each entity chosen by its name argument,
 * syncing each entity's variables.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class LivesCommandProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure LivesCommandProcedure!");
			return;
		}
		// The command context comes out of the map as an Object, so this generic cast is
		// unchecked.
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// Entities without the player-variables capability are skipped by ifPresent, so a
			// selector that matches other entities changes only those that carry it.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					double _setval = (double) DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A syntax failure only prints the stack trace, and entities updated before the
			// failure keep their new value.
			e.printStackTrace();
		}
	}
}
