/*
 * Counts down per-player air-dash timers on each player tick, keeping them in the player-variables
 * capability and syncing after every field write. While AirDash_In_Air_Remaining is positive, the
 * entity's motion is zeroed and the counter drops by one. Reaching zero starts a 60-tick
 * AirDash_Cooldown, during which AirDash_Able is cleared; it is set again once the cooldown hits
 * zero. The steps run in a fixed order, so one tick can end a dash, start the cooldown and take
 * its first tick off.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class SonicAirDashCooldownsProcedure {
	// Runs the procedure at the end of every player tick
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a START and an END phase, and acting on END only
			// keeps each timer from dropping twice per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// executeProcedure reads only the entity entry; the coordinates, world and event
				// are passed along unused.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				SonicAirDashCooldownsProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present with a null value returns
		// silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SonicAirDashCooldowns!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, reads fall back to a fresh default PlayerVariables and every
		// ifPresent write is skipped, so no timer moves for that entity.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_In_Air_Remaining > 0) {
			// Stops all motion while air dash time remains
			entity.func_213293_j(0, 0, 0);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AirDash_In_Air_Remaining = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_In_Air_Remaining
						- 1;
				capability.syncPlayerVariables(entity);
			});
			// The cooldown starts only on the tick the in-air counter is decremented to zero, and
			// only if no cooldown is already running.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_In_Air_Remaining == 0
					&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Cooldown == 0) {
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.AirDash_Cooldown = 60;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs after the block above in the same tick, so a freshly set 60 becomes 59 at
		// once. Starting from In_Air_Remaining 1, the dash ends and the cooldown reads 59 on that
		// tick, then reaches 0 fifty-nine ticks later, for 60 ticks in all.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Cooldown > 0) {
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AirDash_Cooldown = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Cooldown - 1;
				capability.syncPlayerVariables(entity);
			});
		}
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Cooldown > 0
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Able == true) {
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AirDash_Able = false;
				capability.syncPlayerVariables(entity);
			});
		}
		// Checked after the decrement, so AirDash_Able comes back on the same tick the cooldown
		// reaches zero.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Cooldown == 0
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_Able == false) {
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AirDash_Able = true;
				capability.syncPlayerVariables(entity);
			});
		}
		// Zeroing here, after this tick's decrement, means the next tick skips the block at the
		// top, so a dash cut short when func_233570_aj_ is true never starts the 60-tick cooldown.
		if (entity.func_233570_aj_() && (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).AirDash_In_Air_Remaining > 0) {
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.AirDash_In_Air_Remaining = 0;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
