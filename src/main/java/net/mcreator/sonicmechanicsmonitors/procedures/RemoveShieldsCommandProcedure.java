/*
 * Clears the shields of the entities chosen by a command's "name" argument: for each entity it
 * sets fifteen shield health values to 0 and Armageddon_Explode_Ready to false in the
 * player-variables capability. Each of the sixteen writes fetches the capability again and calls
 * syncPlayerVariables on its own, so one entity triggers sixteen syncs. Entities without the
 * capability are skipped by ifPresent and keep their values. The command context must be present
 * under the "arguments" key; if it is not, the procedure returns early and logs a warning only
 * when the key is absent.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;

public class RemoveShieldsCommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure RemoveShieldsCommand!");
			return;
		}
		// This is an unchecked cast: a map value that is not a CommandContext fails here with a
		// ClassCastException.
		final CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// The entity list is resolved once from the "name" argument before the loop starts.
			// This call is the only one in the try that can throw CommandSyntaxException, so a bad
			// selector leaves every entity unchanged.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				{
					// Each write sits in its own block so that the local _setval can be declared
					// again; the lambda below needs it to be effectively final.
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Basic_Shield_Health = _setval;
						// The sync runs inside ifPresent, so an entity without the capability is
						// neither changed nor synced.
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Flame_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Electric_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Bubble_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Force_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Enhanced_Bubble_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Enhanced_Flame_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Golden_Electric_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Wind_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Golden_Wind_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Elemental_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Enhanced_Elemental_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Armageddon_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Gold_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					double _setval = (double) 0;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Universal_Shield_Health = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// The last write is a flag, not a health value: Armageddon_Explode_Ready is
					// reset to false along with the Armageddon shield health that was zeroed
					// above.
					boolean _setval = (boolean) false;
					entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Armageddon_Explode_Ready = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			// A selector syntax error is only printed to standard error; nothing in this procedure
			// reports the failure back to the command sender.
			e.printStackTrace();
		}
	}
}
