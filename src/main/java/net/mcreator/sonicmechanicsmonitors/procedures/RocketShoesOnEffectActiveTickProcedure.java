/*
 * Runs each tick the rocket shoes effect is active: stores speed 1 and the entity's current yaw in
 * the capability, reads them back to set horizontal motion along the facing direction, and applies
 * the fall resistance effect. Vertical motion is kept, so the entity still rises and falls while
 * being pushed.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

public class RocketShoesOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure RocketShoesOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Speed is reset to 1 every tick, so with the capability present the horizontal push
			// is always 1 block per tick.
			double _setval = (double) (1);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Player_Speed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Yaw is copied every tick, so turning redirects the push at once; adding 90 degrees
			// below maps yaw to the trig angle: yaw 0 gives cos 90° = 0 and sin 90° = 1, motion
			// (0, vy, 1) toward +Z, and yaw 90 gives (-1, vy, 0) toward -X.
			double _setval = (double) (entity.field_70177_z);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.Player_Yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// Push the entity forward along its facing direction, keeping vertical motion
		entity.func_213293_j(
				(((entity
						.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
						* Math.cos(((entity
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90)
								* (Math.PI / 180))),
				entity.func_213322_ci().func_82617_b(),
				((entity
						.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
						* (Math.sin(((entity
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90)
								* (Math.PI / 180))));
		// Reapplied every tick with a 1,000,000-tick duration, amplifier 0, not ambient and
		// without particles; non-living entities get only the push.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(
					new EffectInstance(FallResistancePotionEffect.potion, (int) 1000000, 0, (false), (false)));
	}
}
