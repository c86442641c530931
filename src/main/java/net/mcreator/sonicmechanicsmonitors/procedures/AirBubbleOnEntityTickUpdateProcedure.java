/*
 * Moves an entity on each call and, under two conditions, removes it. It reads the entity from the
 * dependency map and returns without acting when that entry is missing.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.minecraft.entity.Entity;

public class AirBubbleOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entry returns at once, but the warning is logged only when the key is absent; a
		// key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AirBubbleOnEntityTickUpdate!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");

		{
			Entity _ent = entity;
			_ent.func_213293_j(0, 0.09, 0);
		}
		// Removal needs both func_70090_H() and the world's func_201670_d() to be false.
		if (((entity.func_70090_H()) == false)
				&& (!entity.field_70170_p.func_201670_d())) {
			entity.func_70106_y();
		}
	}
}
