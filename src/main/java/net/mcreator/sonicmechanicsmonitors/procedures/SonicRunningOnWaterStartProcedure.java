/*
 * Starts a water run for an entity that has its ability enabled, is at running phase 2 or above,
 * has no cooldown effect, and has water in the block half a block below its position. If it is not
 * sneaking, not in water and has no check effect yet, it gets a 140-tick check effect. Its stored
 * speed is then set to 1, its current yaw is copied into its variables, and it is pushed
 * horizontally along that yaw. Sneaking under the same conditions removes the check effect
 * instead. While the check effect lasts, later calls do not relaunch the entity.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.WaterRunCheckPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.WaterRunCooldownPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SonicRunningOnWaterStartProcedure {
	/**
	 * Reads every input from the dependency map. A null value ends the procedure, but the warning
	 * is logged only when the key is absent, so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SonicRunningOnWaterStart!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SonicRunningOnWaterStart!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SonicRunningOnWaterStart!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SonicRunningOnWaterStart!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SonicRunningOnWaterStart!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. Integers are widened, so both end up
		// as double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double stats_params = 0;
		// When the entity has no capability, each read falls back to a fresh default variables
		// object, so the conditions then test its default fields. The water test uses y - 0.5,
		// which BlockPos floors; for example, y = 64.0 tests block 63, the block under the feet.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled == true)
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase >= 2)
				&& new Object() {
					// Scans the living entity's active effects for the cooldown effect. Non-living
					// entities count as having none, so they pass this test.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == WaterRunCooldownPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity) == false
				&& ((world.func_180495_p(new BlockPos(x, y - 0.5, z)).func_177230_c() == Blocks.field_150355_j)
						|| (world.func_180495_p(new BlockPos(x, y - 0.5, z)).func_177230_c() == Blocks.field_150355_j))) {
			// Sneaking takes the else branch, which only removes the check effect and applies no
			// push.
			if (!entity.func_225608_bj_()) {
				// The launch happens only out of water and without a check effect, so a run that
				// is already going is not restarted.
				if ((entity.func_70090_H() == false))
					if (new Object() {
						// Same scan as above, but for the check effect that marks a run in
						// progress.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == WaterRunCheckPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity) == false) {
						// Adds the check effect for 140 ticks at amplifier 0, with the last two
						// flags false. Its presence blocks repeat launches until it expires or
						// sneaking removes it.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(WaterRunCheckPotionEffect.potion, (int) 140, (int) 0, (false), (false)));
						}
						{
							// The writes go through ifPresent, so an entity without the capability
							// stores nothing, and each write is synced on its own.
							double _setval = 1;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Player_Speed = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// Stores the yaw in degrees, and the push reads it back with speed 1.
							// For example, yaw 0 gives motion (cos 90°, 0, sin 90°) = (0, 0, 1),
							// and yaw 90 gives (-1, 0, 0). Vertical motion is always 0.
							double _setval = (entity.field_70177_z);
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Player_Yaw = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// push the entity horizontally along its stored yaw
						entity.func_213293_j(
								(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
										* Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
												.Player_Yaw + 90) * (Math.PI / 180)),
								0,
								(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
										* Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
												.Player_Yaw + 90) * (Math.PI / 180)));
					}

			} else {
				// Only living entities carry effects, so others are skipped here.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(WaterRunCheckPotionEffect.potion);
				}
			}
		}
	}
}
