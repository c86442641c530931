/*
 * Sets Total_Score and Extra_Life_Score to the command's "number" argument for every entity
 * matched by its "name" argument. The two fields get the same value, with a sync after each write.
 * Only the arguments dependency is required; it returns early if that is missing or null.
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

public class ScoreSetCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null arguments entry returns without logging; only an absent key is warned
		// about.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure ScoreSetCommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					// The number is read again for each field of each entity; for example, a
					// number of 500 leaves both fields at 500.0 for every matched entity.
					double _setval = (double) DoubleArgumentType.getDouble(arguments, "number");
					// Entities without the player-variables capability are passed over silently by
					// ifPresent.
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Total_Score = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// every score award adds the same amount to Total_Score and Extra_Life_Score, so both hold the same value
				{
					double _setval = (double) DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Extra_Life_Score = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// Only the name selector declares this exception, so when it is thrown no entity's
			// score has been changed yet.
			e.printStackTrace();
		}
	}
}
