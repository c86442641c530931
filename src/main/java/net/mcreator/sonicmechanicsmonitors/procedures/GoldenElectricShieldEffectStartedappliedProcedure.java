/*
 * Starts the golden electric shield. It applies ShieldRemoverPotionEffect for one tick, then sets
 * Golden_Electric_Shield_Health to 5 and Electric_Jumps to 2 in the player-variables capability,
 * syncing after each write.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ShieldRemoverPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class GoldenElectricShieldEffectStartedappliedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure GoldenElectricShieldEffectStartedapplied!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The ShieldRemoverPotionEffect applies only to living entities, while the capability
		// writes below run for any entity that has the capability.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(ShieldRemoverPotionEffect.potion, (int) 1, (int) 0, (false), (false)));
		{
			double _setval = 5;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Golden_Electric_Shield_Health = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Electric_Jumps is reset to 2 on each start, overwriting any count left from before.
			double _setval = 2;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Electric_Jumps = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
