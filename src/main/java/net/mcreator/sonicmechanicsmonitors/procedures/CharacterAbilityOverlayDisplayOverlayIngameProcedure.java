/*
 * Tells the overlay whether to draw the character ability display. It returns true when at least
 * one of the four character ability flags in the player's variables is on, and false when all four
 * are off or no entity is given.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class CharacterAbilityOverlayDisplayOverlayIngameProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure CharacterAbilityOverlayDisplayOverlayIngame!");
			// A missing key logs a warning, while a key mapped to null returns quietly; both keep
			// the overlay hidden.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Negating the OR makes false the answer only when every flag is off; for example, with
		// only Knuckles enabled the result is true. A missing capability is read as a default
		// PlayerVariables.
		if (!((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled)) {
			return false;
		}
		return true;
	}
}
