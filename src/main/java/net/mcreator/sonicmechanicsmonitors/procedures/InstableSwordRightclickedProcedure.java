/*
 * Starts the Instable Sword dash on right-click, but only when the player's
 * Instable_Sword_Cooldown in the player-variables capability reads 0. It then writes
 * Instable_Sword_Duration 20 and Instable_Sword_Cooldown 200 into that capability and syncs the
 * player after each write. Both the entity and itemstack dependencies must be present and
 * non-null, or nothing changes.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class InstableSwordRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key missing from the
		// map logs the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure InstableSwordRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency itemstack for procedure InstableSwordRightclicked!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// the dash runs while the duration counts down (SwordAbilityTimers); a new one only once the cooldown is back at 0
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Instable_Sword_Cooldown == 0) {
			{
				// When the entity has no capability, the check above reads a fresh PlayerVariables
				// from orElse, and both ifPresent writes below find nothing and do nothing.
				double _setval = 20;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Instable_Sword_Duration = _setval;
					// Each write is followed by its own syncPlayerVariables call, so the player is
					// synced once for the duration and once for the cooldown.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting the cooldown in the same activation is what blocks a second dash: any
				// right-click while it is above 0 skips this whole block.
				double _setval = 200;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Instable_Sword_Cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
