/*
 * Drives a two-state sprite toggle kept in the player-variables capability, run once per player
 * tick. A nested subscriber packs position, world, entity and event into a dependency map, but
 * executeProcedure uses only the entity. When the timer is 0, the state flips between 0 and 1 and
 * the timer reloads to 7; any positive timer then drops by 1 in the same call. Each write syncs
 * the capability to the entity.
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

public class ContinueSpriteTimersProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase runs, so each player tick triggers the procedure once rather than
			// twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ContinueSpriteTimers!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while every
		// write goes through ifPresent, so such an entity is left unchanged.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_Timer == 0 && ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_State == 0)) {
			{
				double _setval = (double) 7;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Sprite_Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 1;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Sprite_State = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_State == 1
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_Timer == 0) {
			{
				// From state 1 with the timer spent, the state returns to 0 with a fresh timer;
				// the else-if stops a flip to 1 made this call from flipping straight back.
				double _setval = (double) 7;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Sprite_Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Sprite_State = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This runs after the flips, so a reload to 7 ends the call at 6. From timer 0 and state
		// 0, call 1 leaves state 1 and timer 6, calls 2 to 7 count down to 0, and call 8 flips to
		// state 0 at 6, so each state lasts 7 calls.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_Timer > 0) {
			{
				double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continue_Sprite_Timer - 1;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Sprite_Timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
