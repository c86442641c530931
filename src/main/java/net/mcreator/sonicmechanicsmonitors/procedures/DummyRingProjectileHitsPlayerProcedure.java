/*
 * Handles a dummy ring hitting an entity other than its source entity. executeProcedure needs
 * world, x, y, z, entity, immediatesourceentity and sourceentity in the map and stops at the first
 * one that is missing or null. On a hit it removes the immediate source entity on the server side.
 * Then, only when AbilitesHurtPlayersGameRule is on, it sets off an explosion at x, y, z credited
 * to the source entity, with a "dummyring" damage source whose death message names the victim, the
 * attacker and any named held item.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class DummyRingProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns without a warning; only an absent key is logged.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("immediatesourceentity") == null) {
			if (!dependencies.containsKey("immediatesourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn(
						"Failed to load dependency immediatesourceentity for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn(
						"Failed to load dependency sourceentity for procedure DummyRingProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer such as 5 is unboxed and widened
		// to 5.0; any other type must be a Double, or the cast throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity immediatesourceentity = (Entity) dependencies.get("immediatesourceentity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison. When the hit entity is the source entity itself nothing
		// happens, and the immediate source entity is not removed.
		if (entity != sourceentity) {
			// Removal runs only where the immediate source entity's world reports func_201670_d
			// false, and it happens whether or not the game rule lets the explosion follow.
			if (!immediatesourceentity.field_70170_p.func_201670_d())
				immediatesourceentity.func_70106_y();
			// With this rule off, the hit only removes the immediate source entity.
			if (world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
				// These two calls only configure throwaway damage sources and have no effect on the explosion below
				new Object() {
					public DamageSource get(String _msgID, Entity _directSource) {
						return new EntityDamageSource(_msgID, _directSource) {
							@Override
							public ITextComponent func_151519_b(LivingEntity _livingEntity) {
								ITextComponent _attackerName = null;
								ITextComponent _entityName = _livingEntity.func_145748_c_();
								ITextComponent _itemName = null;
								Entity _attacker = this.func_76346_g();
								ItemStack _itemStack = ItemStack.field_190927_a;
								if (_attacker != null) {
									_attackerName = _attacker.func_145748_c_();
									if (_attacker instanceof LivingEntity)
										_itemStack = ((LivingEntity) _attacker).func_184614_ca();
								}
								if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
									_itemName = _itemStack.func_151000_E();
								if (_attacker != null && _itemName != null)
									return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
											_entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return new TranslationTextComponent("death.attack." + _msgID + ".player",
											_entityName, _attackerName);
								else
									return new TranslationTextComponent("death.attack." + _msgID, _entityName);
							}
						};
					}
				}.get("dummyring", sourceentity).func_151518_m();
				new Object() {
					public DamageSource get(String _msgID, Entity _directSource) {
						return new EntityDamageSource(_msgID, _directSource) {
							@Override
							public ITextComponent func_151519_b(LivingEntity _livingEntity) {
								ITextComponent _attackerName = null;
								ITextComponent _entityName = _livingEntity.func_145748_c_();
								ITextComponent _itemName = null;
								Entity _attacker = this.func_76346_g();
								ItemStack _itemStack = ItemStack.field_190927_a;
								if (_attacker != null) {
									_attackerName = _attacker.func_145748_c_();
									if (_attacker instanceof LivingEntity)
										_itemStack = ((LivingEntity) _attacker).func_184614_ca();
								}
								if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
									_itemName = _itemStack.func_151000_E();
								if (_attacker != null && _itemName != null)
									return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
											_entityName, _attackerName, _itemName);
								else if (_attacker != null)
									return new TranslationTextComponent("death.attack." + _msgID + ".player",
											_entityName, _attackerName);
								else
									return new TranslationTextComponent("death.attack." + _msgID, _entityName);
							}
						};
					}
				}.get("dummyring", sourceentity).func_94540_d();
				// The explosion is created only on a World instance whose func_201670_d is false,
				// so an IWorld of another type skips it silently.
				if (world instanceof World && !((World) world).func_201670_d())
					((World) world).func_230546_a_(sourceentity, new Object() {
						// The source passed on is whatever func_151518_m and then func_94540_d
						// return when chained on this instance.
						public DamageSource get(String _msgID, Entity _directSource) {
							return new EntityDamageSource(_msgID, _directSource) {
								// The key is "death.attack.dummyring", which gains ".player" when
								// func_76346_g returns an attacker. It gains ".player.item" when
								// that attacker is a LivingEntity whose func_184614_ca stack is
								// non-empty and has func_82837_s true; the item's func_151000_E
								// text is then the third argument.
								@Override
								public ITextComponent func_151519_b(LivingEntity _livingEntity) {
									ITextComponent _attackerName = null;
									ITextComponent _entityName = _livingEntity.func_145748_c_();
									ITextComponent _itemName = null;
									Entity _attacker = this.func_76346_g();
									ItemStack _itemStack = ItemStack.field_190927_a;
									if (_attacker != null) {
										_attackerName = _attacker.func_145748_c_();
										if (_attacker instanceof LivingEntity)
											_itemStack = ((LivingEntity) _attacker).func_184614_ca();
									}
									if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
										_itemName = _itemStack.func_151000_E();
									if (_attacker != null && _itemName != null)
										return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
												_entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return new TranslationTextComponent("death.attack." + _msgID + ".player",
												_entityName, _attackerName);
									else
										return new TranslationTextComponent("death.attack." + _msgID, _entityName);
								}
							};
						}
					}.get("dummyring", sourceentity).func_151518_m().func_94540_d(), null, x, y, z, 2, false, Explosion.Mode.NONE);
			}
		}
	}
}
