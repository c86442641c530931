/*
 * Handles a player touching a big ring by spending one life, or one continue once lives reach
 * zero, then sending the player back to a saved checkpoint or flagging a continue respawn. All
 * state lives in the player-variables capability on sourceentity. Reads fall back to a fresh
 * PlayerVariables when the capability is absent, while writes go through ifPresent and are skipped
 * in that case. Control runs from dependency checks, through a branch on Player_Lives, to a ring
 * sound at x, y, z, counter updates, and finally the checkpoint path or the fallback path.
 * Negative lives, or zero lives with no continues, change nothing.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class ContinueBigRingPlayerCollidesWithThisEntityProcedure {
	/**
	 * Takes a map from the caller with keys world, x, y, z and sourceentity; a valid world and an
	 * Entity are required or the casts below throw.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and aborts, while a key that is present with a null value
		// aborts silently; the four checks below follow the same pattern.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure ContinueBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ContinueBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure ContinueBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ContinueBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ContinueBigRingPlayerCollidesWithThisEntity!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other value is cast to Double, so a
		// Long or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");

		// Reads Player_Lives from the fallback object when the capability is missing, so the
		// branch taken then depends only on that object's initial values.
		if ((sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives > 0) {
			// If func_201670_d returns the same value on every call, a true result here always
			// reaches func_184134_a, because the inner test needs it false.
			if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")), SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			} else {
				// On this path the inner test reduces to world instanceof World, so a World gets
				// func_184133_a with a null first argument and a BlockPos, and any other IWorld
				// reaches the cast in the else branch.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")), SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
			{
				// The new value is computed from the current one before the write, so 3 lives
				// become 2 and 1 becomes 0, which steers the next touch into the continue branch.
				double _setval = (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives - 1;
				// Each field write syncs on its own, so one touch can send several syncs, one per
				// field changed.
				sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Lives = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Both flags must be true for the teleport; otherwise the respawn flags below are set,
			// even though a life has already been spent.
			if ((sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Set
					&& (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Enabled) {
				// Teleport back to the saved checkpoint; the player's UUID is filled in last so it cannot hit the coordinate placeholders
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"/execute in Dimension run tp Player aest best cest"
											.replace("Dimension",
													(sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Dimension)
											.replace("cest", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Z))
											.replace("best", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Y))
											.replace("aest", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_X))
											.replace("Player", sourceentity.func_110124_au().toString()));
				}
			} else {
				{
					// Marks a continue as available to spawn; this path has no teleport, so it
					// runs whenever the checkpoint flags are not both true.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Continue_Spawnable = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Player_Lives_Active is cleared before the func_174812_G call and set back to
					// true right after it, so that call runs with the flag false.
					boolean _setval = false;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives_Active = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Ordering matters here, because the flag writes on each side of this call bracket
				// it.
				sourceentity.func_174812_G();
				{
					// Restores Player_Lives_Active only after the call above has returned.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives_Active = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Set last on this path, after the lives flag has been restored.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Can_Change_Into_Survival_Mode = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		} else if ((sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives == 0
				&& (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues > 0) {
			// Same sound selection as the lives branch, using the same func_201670_d checks and
			// the same sound id, volume 1 and pitch 1.
			if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")), SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			} else {
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")), SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:bigring")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
			}
			// Entered only with Player_Lives exactly 0 and Continues above 0; the teleport runs
			// before the counters change, the reverse of the lives branch.
			if ((sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Set
					&& (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Enabled) {
				// Runs the same command as the lives branch, with permission level 4 at x, y, z.
				// Each placeholder takes the "" + value form of its field, and Dimension is
				// substituted first, so its text is also searched by the later replacements.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world,
											4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"/execute in Dimension run tp Player aest best cest"
											.replace("Dimension",
													(sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Dimension)
											.replace("cest", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Z))
											.replace("best", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_Y))
											.replace("aest", ("" + (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Checkpoint_X))
											.replace("Player", sourceentity.func_110124_au().toString()));
				}
				{
					// Spends one continue, so 2 becomes 1. The check above only allows Continues >
					// 0, so this alone never takes it below 0.
					double _setval = (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues - 1;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Continues = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// A checkpoint return refills 3 lives; the fallback path below refills 4
					// instead.
					double _setval = 3;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				{
					// Spends one continue, like the checkpoint path, but here the refill and
					// respawn flags follow.
					double _setval = (sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues - 1;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Continues = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Refills 4 lives instead of 3, so with 2 continues and no checkpoint the
					// player is left with 1 continue and 4 lives.
					double _setval = 4;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Marks a continue as spawnable, matching the fallback sequence used in the
					// lives branch.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Continue_Spawnable = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Cleared just before the call below and restored right after it, as in the
					// lives branch.
					boolean _setval = false;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives_Active = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Runs while Player_Lives_Active is false, with Continues and Player_Lives already
				// updated.
				sourceentity.func_174812_G();
				{
					// Restores the lives flag once the call above has returned.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Lives_Active = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				{
					// Last write on the continue fallback path; like the others, it syncs on its
					// own.
					boolean _setval = true;
					sourceentity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Can_Change_Into_Survival_Mode = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
