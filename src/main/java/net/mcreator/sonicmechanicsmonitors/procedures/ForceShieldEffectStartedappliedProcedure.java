/*
 * Starts the force shield. It applies ShieldRemoverPotionEffect for a single tick, then sets
 * Force_Shield_Health to 5 and Force_Shield_First_Life_On to true in the player-variables
 * capability, syncing after each write.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ShieldRemoverPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class ForceShieldEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ForceShieldEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-tick ShieldRemoverPotionEffect is applied before the new shield values are
		// written; non-living entities skip it but still receive the values.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ShieldRemoverPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
		{
			double _setval = 5;
			// ifPresent skips the write silently when the entity lacks the capability. Each block
			// syncs separately, so two syncs are sent.
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Force_Shield_Health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Force_Shield_First_Life_On = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
