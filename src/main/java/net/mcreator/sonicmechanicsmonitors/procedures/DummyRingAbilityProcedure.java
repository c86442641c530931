/*
 * Spends one dummy ring and fires a DummyRingItem projectile along the entity's func_70040_Z
 * vector, but only while Tails_Ability_Enabled is true and Dummy_Ring_Count is above 0. The count
 * is lowered before the func_201670_d check, so it drops by one whichever way that check goes.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.item.DummyRingItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.World;

public class DummyRingAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure DummyRingAbility!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled == true) {
			// A count of 3 becomes 2, while a count of 0 skips both the decrement and the shot.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Dummy_Ring_Count > 0) {
				{
					double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Dummy_Ring_Count - 1);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dummy_Ring_Count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _shootFrom = entity;
					World projectileLevel = _shootFrom.field_70170_p;
					if (!projectileLevel.func_201670_d()) {
						// The anonymous class only wraps projectile setup so it can be used as one
						// expression; damage and knockback are both passed as 0.
						ProjectileEntity _entityToSpawn = new Object() {
							public ProjectileEntity getArrow(World world, Entity shooter, float damage, int knockback) {
								AbstractArrowEntity entityToSpawn = new DummyRingItem.ArrowCustomEntity(DummyRingItem.arrow, world);
								entityToSpawn.func_212361_a(shooter);
								entityToSpawn.func_70239_b(damage);
								entityToSpawn.func_70240_a(knockback);
								entityToSpawn.func_174810_b(true);
								return entityToSpawn;
							}
						}.getArrow(projectileLevel, entity, 0, 0);
						// Spawns 0.1 below the height func_226280_cw_ returns, at the shooter's x
						// and z, and passes 1.0f and 0.0f as the final two arguments of the launch
						// call.
						_entityToSpawn.func_70107_b(_shootFrom.func_226277_ct_(), _shootFrom.func_226280_cw_() - 0.1, _shootFrom.func_226281_cx_());
						_entityToSpawn.func_70186_c(_shootFrom.func_70040_Z().field_72450_a, _shootFrom.func_70040_Z().field_72448_b, _shootFrom.func_70040_Z().field_72449_c, 1.0f, 0.0f);
						projectileLevel.func_217376_c(_entityToSpawn);
					}
				}
			}
		}
	}
}
