/*
 * Runs for an entity each tick while the Tired effect is active, holding its vertical motion at
 * -0.1 and ending the effect in certain states. When func_70090_H is true, Tired is removed and a
 * FlightCancel effect is applied. When func_180799_ab is true on a living entity, only Tired is
 * removed.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.potion.FlightCancelPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.TiredPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class TiredOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure TiredOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The first and third components of the current motion are kept, and the middle one is
		// overwritten with -0.1 on every call.
		entity.func_213293_j(entity.func_213322_ci().func_82615_a(), -0.1, entity.func_213322_ci().func_82616_c());
		if (entity.func_70090_H()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(TiredPotionEffect.potion);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FlightCancelPotionEffect.potion, 1000000, 0, false, false));
		}
		if (entity.func_180799_ab() && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(TiredPotionEffect.potion);
	}
}
