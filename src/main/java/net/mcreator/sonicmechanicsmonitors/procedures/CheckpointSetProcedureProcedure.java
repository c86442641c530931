/*
 * Records a checkpoint for an entity from the supplied coordinates and the entity's current
 * dimension, storing each value in its player-variables capability. Six fields are written in
 * turn: dimension, X, Y, Z, a set flag raised to true and a temporary flag cleared to false. Each
 * write is followed by its own syncPlayerVariables call. Missing or null dependencies end the
 * procedure before any write, with a warning only when the key is absent. The world dependency is
 * required but never read.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class CheckpointSetProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure CheckpointSetProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure CheckpointSetProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure CheckpointSetProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure CheckpointSetProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure CheckpointSetProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// store the checkpoint as CheckpointEntityCollidesInTheBlock does, at the command's position
		{
			// Converts the world's dimension key's toString into a bare id by dropping the
			// "ResourceKey[minecraft:dimension / " prefix and then every "]"; for example,
			// "ResourceKey[minecraft:dimension / minecraft:the_nether]" becomes
			// "minecraft:the_nether".
			String _setval = ("" + ("" + entity.field_70170_p.func_234923_W_()).replace("ResourceKey[minecraft:dimension / ", "")).replace("]", "");
			// If the entity lacks the capability, ifPresent skips this write, and every later
			// write here is skipped the same way.
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_Dimension = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The coordinates are stored exactly as passed; Integer inputs were widened above, so
			// 12 is stored as 12.0, with no rounding to block positions.
			double _setval = x;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_X = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = y;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_Y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = z;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_Z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Checkpoint_Set is raised only after all three coordinates are written, so code that
			// checks the flag on the server finds the position already filled in.
			boolean _setval = true;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_Set = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Checkpoint_Temporary is always cleared here, whatever it held before, so a
			// checkpoint set by this procedure never carries the temporary flag.
			boolean _setval = false;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Checkpoint_Temporary = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
