/*
 * Counts down two Knuckles cooldowns, spin punch and glide boost, by one on every player tick. The
 * nested subscriber builds a dependencies map at the end of each player tick and passes it to
 * executeProcedure. That method reads and writes both values through the player-variables
 * capability and syncs after each decrement.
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

public class KnucklesSpinPunchCooldownProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase runs, so each cooldown drops by one per tick and not twice, once
			// for each phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure KnucklesSpinPunchCooldown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The > 0 test stops the countdown at the first value not above zero. A cooldown of 2.5
		// goes 1.5, 0.5, -0.5 and then stays at -0.5, while a whole number such as 3 stops exactly
		// at 0.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Spin_Punch_Cooldown > 0) {
			{
				// The value is read again through orElse, so an entity without the capability
				// computes a default-based value that the ifPresent below then discards.
				double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Spin_Punch_Cooldown - 1);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Knuckles_Spin_Punch_Cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The glide boost cooldown is checked on its own, so both cooldowns can drop in the same
		// tick.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Glide_Boost_Cooldown > 0) {
			{
				double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Glide_Boost_Cooldown - 1);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Knuckles_Glide_Boost_Cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
