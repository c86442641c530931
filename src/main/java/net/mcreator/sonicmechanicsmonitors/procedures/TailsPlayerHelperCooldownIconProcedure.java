/*
 * Returns true only while PlayerHelperCooldown is above 0 and Tails_Ability_Enabled is true, for
 * example a cooldown of 3 with Tails on. A cooldown of 0 or below, Tails off, or a missing entity
 * all give false.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class TailsPlayerHelperCooldownIconProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure TailsPlayerHelperCooldownIcon!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both reads fall back to a fresh PlayerVariables when the capability is absent, so such
		// an entity is judged on its default values.
		return (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).PlayerHelperCooldown > 0)
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled == true));
	}
}
