/*
 * Accepts a dependency map and does nothing when it runs.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

public class PunchChargingEffectExpiresProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
