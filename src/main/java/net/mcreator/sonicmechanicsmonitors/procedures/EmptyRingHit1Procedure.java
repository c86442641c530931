/*
 * Decides from the entity's player-variables capability whether an empty-ring display should show.
 * The result is true only when Ring_Overlay is set and, in addition, either Empty_Ring_Stage is on
 * with Ring_Hits at 0 or RingLossActive is off.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;

public class EmptyRingHit1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity, whether the key is absent or mapped to null, yields false; the warning is
		// logged only when the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure EmptyRingHit1!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is read four times; when it is missing, each read falls back to a fresh
		// PlayerVariables with default fields. Grouping is (stage && hits == 0) ||
		// !ringLossActive, then && overlay, e.g. stage false, ringLossActive false, overlay true
		// gives true.
		return (((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Empty_Ring_Stage == true)
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hits == 0))
				|| !((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RingLossActive
						))
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Overlay);
	}
}
