/*
 * Runs once per player per tick and keeps a per-player ring-hit budget recharging, using
 * Ring_Hits, Ring_Hit_Recharging and Ring_Hit_Cooldown stored in the player-variables capability.
 * The nested subscriber packs the player, its world, position and the tick event into a dependency
 * map and hands it to executeProcedure. That method runs three checks in a fixed order: start a
 * countdown when hits run out, restore hits when the countdown has reached zero, and otherwise
 * count down by one. Every write goes through ifPresent and is followed by a sync of the player's
 * variables.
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

public class RingHitCooldownProcedure {
	/**
	 * Registers the static handler on the Forge event bus without an explicit register call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both START and END phases; keeping only END makes the
			// countdown advance once per tick rather than twice.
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
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key present with a null value returns silently; either
		// way nothing changes.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure RingHitCooldown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Out of ring hits: start the recharge countdown (in ticks)
		if (!((entity
				.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Recharging)
				&& ((entity
						.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hits == 0)) {
			{
				// The third check below decrements in the same call, so the stored value is
				// already 7999 when this call ends; at 20 ticks a second the overlay first shows
				// 399.
				double _setval = (double) 8000;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Ring_Hit_Cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Setting the flag stops this block from firing again while Ring_Hits stays 0
				// during the countdown.
				boolean _setval = (boolean) (true);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Ring_Hit_Recharging = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Countdown finished: restore the ring hits
		if ((entity
				.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Recharging) {
			// The tick that decrements 1 to 0 only stores 0, so hits come back one tick later,
			// here; this also fires the tick after RingHitRechargerRightclickedProcedure zeroes
			// the cooldown.
			if (((entity
					.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Cooldown <= 0)) {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Ring_Hit_Recharging = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// Recharging was just cleared, so the decrement below is skipped for this
					// call, and the first check stays false next tick because Ring_Hits is now 5.
					double _setval = (double) 5;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Ring_Hits = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
		// Placed after the restore check, so a countdown started in this call is already
		// decremented and one that reached zero is never pushed below it.
		if (((entity
				.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Recharging)
				&& ((entity
						.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Cooldown > 0)) {
			{
				double _setval = (double) (((entity.getCapability(
						SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hit_Cooldown) - 1);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Ring_Hit_Cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
