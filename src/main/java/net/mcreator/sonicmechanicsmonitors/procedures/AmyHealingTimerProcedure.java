/*
 * Counts down the healing lockout that AmyHealingProcedure sets, and re-enables the ability when
 * it runs out. GlobalTrigger fires at the end phase of each player tick and hands the player to
 * executeProcedure. That method acts only while Amy_Healing_Able is false: it lowers
 * Amy_Healing_Cooldown by 1 while the value is positive, and sets Amy_Healing_Able true once it is
 * exactly 0.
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

public class AmyHealingTimerProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// The tick event also fires for the start phase, so keeping only Phase.END advances
			// the countdown once per tick for each player.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Only entity is required; a missing key logs a warning, and a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AmyHealingTimer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Nothing happens while the ability is available, so the cooldown stays frozen until a
		// heal sets Amy_Healing_Able false again.
		if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Healing_Able) {
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Healing_Cooldown > 0) {
				{
					// Reads the value again before subtracting; starting from 6000, it reaches 0
					// after 6000 calls.
					double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Healing_Cooldown - 1);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// This check runs after the decrement in the same call, so the tick that takes the
			// value from 1 to 0 also re-enables the ability. If Amy_Healing_Able is false while
			// the cooldown is already 0, it flips to true on the first call.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Healing_Cooldown == 0) {
				{
					boolean _setval = (boolean) true;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Able = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
