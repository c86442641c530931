/*
 * Builds the HUD text for the armor cooldown as "x " followed by the remaining cooldown turned
 * from ticks into whole seconds.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.text.DecimalFormat;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class ArmorCooldownOverlayValueProcedure {
	public static String executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ArmorCooldownOverlayValue!");
			// Without an entity the overlay gets an empty string instead of a number.
			return "";
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Dividing by 20.0 turns ticks into seconds, and Math.round takes the nearest whole
		// number; for example, 50 ticks gives 2.5, which rounds to 3 and shows as "x 3".
		return ("x " + new DecimalFormat("##").format(Math
				.round((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_Cooldown / 20.0)));
	}
}
