/*
 * Runs a per-player tick handler that counts down four sword counters held in the player
 * capability. While either duration counter is positive, it also drives the player horizontally
 * along their facing. A nested subscriber receives each player tick, packs the player and context
 * into a dependency map and passes it to executeProcedure, which reads only the entity. Every
 * counter drops by one per handled tick until it is no longer above zero. Each capability change
 * is synced straight away.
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

public class SwordAbilityTimersProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onPlayerTick is called for
	 * player ticks without any wiring here.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player is processed once per tick.
			// Coordinates, world and event go into the map even though executeProcedure uses only
			// entity.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				SwordAbilityTimersProcedure.executeProcedure(dependencies);
			}
		}
	}

	/**
	 * The four counters sit in separate ifs, so all counters above zero drop by one on the same
	 * call. A missing or null entity ends the call before any of them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SwordAbilityTimers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Resistium_Sword_Cooldown > 0)) {
			double cooldown;
			cooldown = (double) (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Resistium_Sword_Cooldown) - 1);
			// Every capability write here is followed by syncPlayerVariables, so a tick inside a
			// duration block syncs three times: counter, speed and yaw.
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Resistium_Sword_Cooldown = cooldown;
				capability.syncPlayerVariables(entity);
			});
		}
		// While the Resistium duration is above zero, it drops by one and the player is pushed at
		// speed 0.5. A duration of 3 gives three pushed ticks, and the last one leaves it at 0.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Resistium_Sword_Duration > 0)) {
			double duration;
			duration = (double) (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Resistium_Sword_Duration) - 1);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Resistium_Sword_Duration = duration;
				capability.syncPlayerVariables(entity);
			});
			// Speed and yaw are stored in the capability and then read back for the motion, so
			// without the capability the push uses a fresh PlayerVariables' defaults rather than
			// these locals.
			double speed = (double) 0.5;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Player_Speed = speed;
				capability.syncPlayerVariables(entity);
			});
			// The yaw is taken fresh each tick, so turning during the duration steers the push.
			// With yaw 0 the angle is 90 degrees, giving motion of about (0, 0, 0.5); yaw 90 gives
			// 180 degrees and about (-0.5, 0, 0). The vertical part is always set to 0.0.
			double yaw = (double) entity.field_70177_z;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Player_Yaw = yaw;
				capability.syncPlayerVariables(entity);
			});
			// Push the entity horizontally in the direction of the stored yaw
			entity.func_213293_j(
					((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
							* Math.cos(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90)
									* (Math.PI / 180)))),
					0.0, ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
							* Math.sin(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90)
									* (Math.PI / 180)))));
		}
		// The Instable cooldown counts down exactly like the Resistium one, independently of it.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Instable_Sword_Cooldown > 0)) {
			double cooldown;
			cooldown = (double) (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Instable_Sword_Cooldown) - 1);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Instable_Sword_Cooldown = cooldown;
				capability.syncPlayerVariables(entity);
			});
		}
		// This works like the Resistium duration block but at speed 0.75. Because it runs later,
		// when both durations are positive its speed, yaw and motion overwrite the Resistium ones
		// on that tick.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
				.Instable_Sword_Duration > 0)) {
			double duration;
			duration = (double) (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Instable_Sword_Duration) - 1);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Instable_Sword_Duration = duration;
				capability.syncPlayerVariables(entity);
			});
			double speed = (double) 0.75;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Player_Speed = speed;
				capability.syncPlayerVariables(entity);
			});
			double yaw = (double) entity.field_70177_z;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Player_Yaw = yaw;
				capability.syncPlayerVariables(entity);
			});
			// The same motion formula applies with the 0.75 speed, so yaw 0 gives about (0, 0,
			// 0.75).
			entity.func_213293_j(
					((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
							* Math.cos(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90)
									* (Math.PI / 180)))),
					0.0, ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
							* Math.sin(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90)
									* (Math.PI / 180)))));
		}
	}
}
