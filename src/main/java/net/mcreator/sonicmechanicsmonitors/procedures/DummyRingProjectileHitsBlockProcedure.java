package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.minecraft.entity.Entity;

public class DummyRingProjectileHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// "entity" (the shooter) is not read: it may be null, and a ring without a shooter must still be removed
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency immediatesourceentity for procedure DummyRingProjectileHitsBlock!");
			return;
		}
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		if (!immediatesourceentity.field_70170_p.func_201670_d())
			immediatesourceentity.func_70106_y();
	}
}
