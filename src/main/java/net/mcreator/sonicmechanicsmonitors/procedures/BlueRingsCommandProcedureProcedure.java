/*
 * Sets the Blue_Ring_Count player variable of each entity matched by the command's "name" selector
 * to the command's "number" argument, then syncs it. The dependency map must hold world, x, y and
 * z as well as the command context, but only the context is used. If any key is missing or null,
 * the procedure stops before changing anything. A warning is logged only when the key is absent
 * altogether, not when it maps to null.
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
import net.minecraft.world.IWorld;

public class BlueRingsCommandProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure BlueRingsCommandProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure BlueRingsCommandProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure BlueRingsCommandProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure BlueRingsCommandProcedure!");
			return;
		}
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure BlueRingsCommandProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as Integer or Double: an Integer is widened, and any other boxed
		// type throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// A CommandSyntaxException from resolving the selector or reading the number is
			// printed by the catch below and ends the loop, so entities not yet reached keep their
			// old count.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					// The number is read again for each entity; an entity without the
					// player-variables capability is skipped silently by ifPresent.
					double _setval = (double) DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						// Each entity's write is followed at once by its own syncPlayerVariables
						// call.
						capability.Blue_Ring_Count = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}
