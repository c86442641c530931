/*
 * Runs one use of a heart ability for an entity taken from a dependency map. It checks capability
 * flags and a remaining heart count, draws a ring of AmyHeartParticle around the position, plays
 * the amyhammerhitground sound, and hurts qualifying living entities within 4 blocks on each axis.
 * Which of two forms runs depends on func_175623_d for the block just under the position and on
 * func_233570_aj_. The first form draws an ellipse and also sets Amy_Insta_Shield_Duration; the
 * second draws a circle and can give the pity shield effect to targets that fail its damage
 * filter. Damage grows by 3 per level of one effect on the user when that effect is present, and a
 * run that passes the opening gate ends by writing Amy_Heart_Count minus one back through the
 * capability when it is present.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.particle.AmyHeartParticle;
import net.mcreator.sonicmechanicsmonitors.potion.PityShieldEffectPotionEffect;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEquipable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point. All per-call state lives in locals of executeProcedure and in
 * the entity's player-variables capability, so this class shares nothing between calls.
 */
public class AmyHeartAbilityProcedure {

	/**
	 * Reads world, x, y, z and entity from the map, then does nothing more unless the capability
	 * gate passes. The caller must supply the coordinates as Integer or Double. The user must be a
	 * LivingEntity whenever a target gets damaged, because of the casts in the amount expressions.
	 * Targets are visited nearest first, and each listed target is hurt at most once per call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the five dependencies is checked the same way: a key that is absent logs a
		// warning, while a key that is present but mapped to null returns silently. Either way the
		// procedure stops before touching the world, so a partial map never produces particles,
		// sound or damage.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure AmyHeartAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure AmyHeartAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure AmyHeartAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure AmyHeartAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AmyHeartAbility!");
			return;
		}
		// The world cast is unchecked, so a map value of another type throws ClassCastException
		// here instead of logging a warning.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates arrive boxed. An Integer is widened to double, and anything else is cast to
		// Double, so a Long or Float value would throw here. For example, x = 5 as an Integer
		// gives 5.0, and x = 5.3 as a Double stays 5.3.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Any Entity passes this cast, but the damage amount later casts the user to LivingEntity,
		// so a non-living user only works while no target is damaged.
		Entity entity = (Entity) dependencies.get("entity");
		// Ring parameters. Each form below sets them before drawing, so these zero start values
		// are never used for particles.
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		double xRadius = 0;
		// Opening gate: Amy_Ability_Enabled must be true, func_225608_bj_ must be false, and
		// Amy_Heart_Count must be above zero. When the entity has no such capability, a fresh
		// PlayerVariables is read in its place. The writes at the end go through ifPresent, so
		// such an entity never has its count lowered.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled && !(entity.func_225608_bj_())
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Heart_Count > 0) {
			// Chooses between the two forms. The tested position is 0.01 below y, so for an entity
			// standing exactly on a block surface the block beneath is tested. When func_175623_d
			// holds for it and func_233570_aj_ is false, this ellipse form runs; otherwise the
			// circle form runs.
			if (world.func_175623_d(new BlockPos(x, (y - 0.01), z)) && !(entity.func_233570_aj_())) {
				loop = 0;
				// Ellipse setup: 16 slots, with a half-axis of 0.5 along x and 2 along z. At angle
				// 0 the first particle sits at (x + 1.0, y + 1, z + 0.5), and a quarter turn later
				// one sits at (x + 0.5, y + 1, z + 2.5).
				particleAmount = 16;
				xRadius = 0.5;
				zRadius = 2;
				// ring of heart particles, stepping the angle by half a slot each time
				while (loop < particleAmount) {
					// Particles are spawned only when world is a ServerWorld. On any other IWorld
					// the loop still counts through to the end but draws nothing. After the
					// coordinates each call passes 1, three zeros and 0.05.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(AmyHeartParticle.particle, x + 0.5 + Math.cos(((2 * Math.PI) / particleAmount) * loop) * xRadius,
								y + 1, z + 0.5 + Math.sin(((2 * Math.PI) / particleAmount) * loop) * zRadius, 1, 0, 0, 0, 0.05);
					}
					// With particleAmount 16 and a step of 0.5, loop takes the values 0, 0.5, …
					// 15.5. That spawns 32 particles, and the angle advances by 2π/16 × 0.5 = π/16
					// each time, closing exactly one full turn.
					loop = loop + 0.5;
				}
				// The outer if and else-if together cover both results of func_201670_d. In either
				// branch, func_184133_a with a null first argument runs only when world is a World
				// and func_201670_d is false. In every other case func_184134_a plays at the raw
				// x, y, z with a trailing false, and its cast needs world to be a World.
				if (!world.func_201670_d()) {
					// The inner test repeats func_201670_d, so inside this outer branch it depends
					// only on whether world is a World.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				} else if (world.func_201670_d()) {
					// Reached when func_201670_d is true, so the inner test fails and the
					// func_184134_a call below is the one that runs.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					// Only the ellipse form sets Amy_Insta_Shield_Duration, here to 12; the circle
					// form leaves it as it was. The value is written before any damage is dealt
					// below.
					double _setval = 12;
					// The lambda needs an effectively final value, hence the separate _setval.
					// syncPlayerVariables runs right after the write inside ifPresent, so when the
					// capability is missing nothing is written or synced.
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Amy_Insta_Shield_Duration = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Collects entities in a cube from (x − 4, y − 4, z − 4) to (x + 4, y + 4, z +
					// 4), 8 blocks wide. The cube is centred on the raw coordinates, not on the
					// +0.5 offset the particles use. The user may be in this list and is skipped
					// by the check inside the loop.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null).stream()
							.sorted(new Object() {
								// An anonymous object builds the comparator so that x, y and z can
								// be passed as parameters. Entities are ordered ascending by the
								// value func_70092_e returns for that point, and this is the order
								// in which damage is applied.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// The list is collected before the loop starts, so damage dealt inside the
					// loop does not change which entities are visited.
					for (Entity entityiterator : _entfound) {
						// Skips entities that are not living, and skips the user itself.
						if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
							// When func_223586_b returns false for
							// AbilitesHurtPlayersGameRule.gamerule, the filter below also rules
							// out PlayerEntity and ServerPlayerEntity targets. When it returns
							// true, the filter in the else branch allows players.
							if (!(world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule))) {
								// A target is hurt only if every test passes: its persistent
								// "SonicMechanicsTamed" entry reads false, func_184207_aI is
								// false, it is not an IEquipable with func_110257_ck true, and its
								// type is outside the "forge:shieldable_entities" tag. It also
								// must not be a TameableEntity for which func_152114_e(user) holds
								// or func_70909_n is true. In this form a failing target gets
								// nothing.
								if (!(entityiterator instanceof ServerPlayerEntity) && !(entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed"))
										&& !(entityiterator.func_184207_aI()) && !(entityiterator instanceof IEquipable && ((IEquipable) entityiterator).func_110257_ck())
										&& !(entityiterator instanceof PlayerEntity) && !EntityTypeTags.func_219762_a()
										.func_241834_b(new ResourceLocation("forge:shieldable_entities")).func_230235_a_(entityiterator.func_200600_R())
										&& !((entityiterator instanceof TameableEntity) && entity instanceof LivingEntity
												&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))
										&& !(entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70909_n())) {
									// Looks through the user's active effects for
									// Effects.field_76420_g. It returns true on the first match,
									// and false if there is no match or the entity is not living.
									// The result picks the scaled or the flat damage amount.
									if (new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											// Builds a damage source with the message id
											// "pikoarea" and the user as direct source. Its
											// anonymous subclass overrides func_151519_b to choose
											// the death message key.
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														// Picks one of three translation keys from the
														// attacker that func_76346_g returns and the stack
														// that func_184614_ca returns. An attacker with a
														// named item gives
														// "death.attack.pikoarea.player.item" with victim,
														// attacker and item names. An attacker alone gives
														// "death.attack.pikoarea.player", and no attacker
														// gives "death.attack.pikoarea" with only the victim
														// name.
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															// Starts from ItemStack.field_190927_a, so a
															// non-living attacker goes through the item test
															// with that stack.
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															// Only a living attacker supplies a held stack
															// through func_184614_ca.
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															// The item name is used only when func_190926_b is
															// false and func_82837_s is true for the stack.
															// Otherwise _itemName stays null and the chosen key
															// has no item part.
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// _damageSource only gates the call; the source
											// actually passed to func_70097_a is a second one
											// built the same way. The amount is A + 4 + (amplifier
											// + 1) × 3, where A is func_111125_b on the user's
											// Attributes.field_233823_f_ instance. With A = 1 and
											// amplifier 0 that is 1 + 4 + 3 = 8; with amplifier 2
											// it is 1 + 4 + 9 = 14.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4
																+ (new Object() {
																	// Returns func_76458_c of the first
																	// Effects.field_76420_g instance in the user's
																	// effects, or 0 if the user is not living or has no
																	// such effect.
																	int check(Entity _entity) {
																		if (_entity instanceof LivingEntity) {
																			Collection<EffectInstance> effects = ((LivingEntity) _entity)
																					.func_70651_bq();
																			for (EffectInstance effect : effects) {
																				if (effect.func_188419_a() == Effects.field_76420_g) {
																					return effect.func_76458_c();
																				}
																			}
																		}
																		return 0;
																	}
																}.check(entity) + 1) * 3));
										}
									} else if (!new Object() {
										// Negates the same check as above, so this branch is
										// reached exactly when the scaled branch was not. Every
										// target that passes the filter is therefore damaged once.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Flat amount: A + 4 with no effect bonus, so A = 1
											// gives 5. The double sum is narrowed to float for
											// func_70097_a.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4));
										}
									}
								}
							} else {
								// Same filter as in the players-excluded case but without the two
								// player tests, so with the game rule true a player target can be
								// hurt. The ellipse form gives no pity shield to any target that
								// fails.
								if (!(entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed")) && !(entityiterator.func_184207_aI())
										&& !(entityiterator instanceof IEquipable && ((IEquipable) entityiterator).func_110257_ck())
										&& !EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
												.func_230235_a_(entityiterator.func_200600_R())
										&& !((entityiterator instanceof TameableEntity) && entity instanceof LivingEntity
												&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))
										&& !(entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70909_n())) {
									// The user's effects choose between the scaled and the flat
									// amount, exactly as in the players-excluded case.
									if (new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Players reached here take the same scaled amount as
											// mobs: A + 4 + (amplifier + 1) × 3.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4
																+ (new Object() {
																	// Amplifier lookup for the scaled amount. It gives 0
																	// if the user is not living or lacks the effect.
																	int check(Entity _entity) {
																		if (_entity instanceof LivingEntity) {
																			Collection<EffectInstance> effects = ((LivingEntity) _entity)
																					.func_70651_bq();
																			for (EffectInstance effect : effects) {
																				if (effect.func_188419_a() == Effects.field_76420_g) {
																					return effect.func_76458_c();
																				}
																			}
																		}
																		return 0;
																	}
																}.check(entity) + 1) * 3));
										}
									} else if (!new Object() {
										// Complement of the check on the previous branch, so one
										// of the two damage calls runs for each target that passed
										// the filter.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Flat A + 4 amount, again passed with a freshly built
											// "pikoarea" source.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4));
										}
									}
								}
							}
						}
					}
				}
			} else {
				// Circle setup for the second form. Both half-axes are 2, so with 16 slots and the
				// 0.5 step the 32 particles lie 2 blocks from (x + 0.5, z + 0.5) at height y + 1.
				loop = 0;
				particleAmount = 16;
				xRadius = 2;
				zRadius = 2;
				// ring of heart particles, stepping the angle by half a slot each time
				while (loop < particleAmount) {
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(AmyHeartParticle.particle, x + 0.5 + Math.cos(((2 * Math.PI) / particleAmount) * loop) * xRadius,
								y + 1, z + 0.5 + Math.sin(((2 * Math.PI) / particleAmount) * loop) * zRadius, 1, 0, 0, 0, 0.05);
					}
					// The loop ends once loop reaches 16, which is after 32 spawns. Changing the
					// step or particleAmount changes both the particle count and the angle between
					// particles.
					loop = loop + 0.5;
				}
				// Same sound selection as in the ellipse form. The sound plays before the entity
				// search, whether or not anything is hit.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				} else if (world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")), SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
				}
				{
					// Same 8-block cube and nearest-first order as the ellipse form, measured from
					// the same x, y, z.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null).stream()
							.sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// Unlike the ellipse form, this form tests the game rule before the living and
					// self checks, and targets that fail the filter reach a pity shield branch.
					for (Entity entityiterator : _entfound) {
						// When the game rule reads false, players are kept out of the damage
						// filter, which sends them to the pity shield branch instead.
						if (!(world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule))) {
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
								// Damage filter that includes both player tests. Any player that
								// is living and not the user fails it and falls through to the
								// else branch below.
								if (!(entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed")) && !(entityiterator.func_184207_aI())
										&& !(entityiterator instanceof IEquipable && ((IEquipable) entityiterator).func_110257_ck()) && !EntityTypeTags.func_219762_a()
												.func_241834_b(new ResourceLocation("forge:shieldable_entities")).func_230235_a_(entityiterator.func_200600_R())
										&& !(entityiterator instanceof ServerPlayerEntity) && !(entityiterator instanceof PlayerEntity)
										&& !((entityiterator instanceof TameableEntity) && entity instanceof LivingEntity
												&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))
										&& !(entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70909_n())) {
									// The effect check on the user picks the scaled amount. Given
									// this filter, targets here are never players.
									if (new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Scaled damage. For example, A = 2 with amplifier 1
											// gives 2 + 4 + 6 = 12.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4
																+ (new Object() {
																	// Same amplifier lookup as in the ellipse form. It
																	// returns only the level of the first matching
																	// effect.
																	int check(Entity _entity) {
																		if (_entity instanceof LivingEntity) {
																			Collection<EffectInstance> effects = ((LivingEntity) _entity)
																					.func_70651_bq();
																			for (EffectInstance effect : effects) {
																				if (effect.func_188419_a() == Effects.field_76420_g) {
																					return effect.func_76458_c();
																				}
																			}
																		}
																		return 0;
																	}
																}.check(entity) + 1) * 3));
										}
									} else if (!new Object() {
										// Otherwise the flat amount applies.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID,
																		new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Flat A + 4 amount; for example, A = 2 gives 6.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player", new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4));
										}
									}
								} else {
									// targets that can't be hurt get the pity shield instead
									if (!(entityiterator instanceof ServerPlayerEntity) && !(entityiterator instanceof PlayerEntity)
											&& (entityiterator.getPersistentData().func_74769_h("PityCooldown") == 0)) {
										// The effect lasts 100000000 ticks at amplifier 0, with
										// both boolean flags false. Only non-player targets whose
										// persistent "PityCooldown" value reads exactly 0 receive
										// it; the value comes from persistent data, not from the
										// capability.
										if (entityiterator instanceof LivingEntity) {
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, (int) 100000000, (int) 0, (false), (false)));
										}
									}
									// Players are tested separately through
									// Amy_Heart_Pity_Shield_Cooldown in their capability. A player
									// without the capability is tested against a fresh
									// PlayerVariables. A target that matches neither test gets
									// nothing.
									if ((entityiterator instanceof ServerPlayerEntity || entityiterator instanceof PlayerEntity)
											&& (entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Heart_Pity_Shield_Cooldown == 0) {
										// Same long effect as for mobs. The instanceof check holds
										// for every PlayerEntity, since PlayerEntity is a
										// LivingEntity.
										if (entityiterator instanceof LivingEntity) {
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, (int) 100000000, (int) 0, (false), (false)));
										}
									}
								}
							}
						} else {
							// When the game rule reads true, the living and self checks come after
							// the rule test. The result for each target matches the ellipse form's
							// order of checks.
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
								// Filter without player tests, so players can be hurt here. A
								// failing target that is not a player may still get the pity
								// shield below, while a failing player gets nothing.
								if (!(entityiterator.getPersistentData().func_74767_n("SonicMechanicsTamed"))
										&& !(entityiterator.func_184207_aI())
										&& !(entityiterator instanceof IEquipable && ((IEquipable) entityiterator).func_110257_ck())
										&& !EntityTypeTags.func_219762_a()
												.func_241834_b(new ResourceLocation("forge:shieldable_entities")).func_230235_a_(entityiterator.func_200600_R())
										&& !((entityiterator instanceof TameableEntity) && entity instanceof LivingEntity
												&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))
										&& !(entityiterator instanceof TameableEntity && ((TameableEntity) entityiterator).func_70909_n())) {
									// Same effect test on the user; the scaled amount applies when
									// the user has the effect.
									if (new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent("death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Scaled amount A + 4 + (amplifier + 1) × 3, passed
											// with a second "pikoarea" source.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent("death.attack." + _msgID + ".player",
																			new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4 + (new Object() {
															// Amplifier lookup nested inside the amount
															// expression; it is evaluated once for each damaged
															// target.
															int check(Entity _entity) {
																if (_entity instanceof LivingEntity) {
																	Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
																	for (EffectInstance effect : effects) {
																		if (effect.func_188419_a() == Effects.field_76420_g) {
																			return effect.func_76458_c();
																		}
																	}
																}
																return 0;
															}
														}.check(entity) + 1) * 3));
										}
									} else if (!new Object() {
										// Reached whenever the scaled branch was not.
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g) {
														return true;
													}
												}
											}
											return false;
										}
									}.check(entity)) {
										{
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity)
																_itemStack = ((LivingEntity) _attacker).func_184614_ca();
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																_itemName = _itemStack.func_151000_E();
															}
															if (_attacker != null && _itemName != null)
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																		new Object[] { _entityName, _attackerName, _itemName });
															else if (_attacker != null)
																return new TranslationTextComponent("death.attack." + _msgID + ".player",
																		new Object[] { _entityName, _attackerName });
															else
																return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
														}
													};
												}
											}.get("pikoarea", entity);
											// Flat A + 4 amount.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity)
																	_itemStack = ((LivingEntity) _attacker).func_184614_ca();
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s()) {
																	_itemName = _itemStack.func_151000_E();
																}
																if (_attacker != null && _itemName != null)
																	return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
																			new Object[] { _entityName, _attackerName, _itemName });
																else if (_attacker != null)
																	return new TranslationTextComponent("death.attack." + _msgID + ".player",
																			new Object[] { _entityName, _attackerName });
																else
																	return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
															}
														};
													}
												}.get("pikoarea", entity),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 4));
										}
									}
								} else {
									// targets that can't be hurt get the pity shield instead
									if (!(entityiterator instanceof ServerPlayerEntity) && !(entityiterator instanceof PlayerEntity)
											&& (entityiterator.getPersistentData().func_74769_h("PityCooldown") == 0)) {
										// Pity shield for mobs only, when the game rule reads
										// true. "PityCooldown" must read 0, and the same
										// 100000000-tick, amplifier 0 effect is applied.
										if (entityiterator instanceof LivingEntity) {
											((LivingEntity) entityiterator).func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, (int) 100000000, (int) 0, (false), (false)));
										}
									}
								}
							}
						}
					}
				}
			}
			{
				// Runs after either form, even if no entity was found, so each use that passes the
				// opening gate costs one heart. With Amy_Heart_Count at 3 the new value is 2.
				// Because the gate requires a count above zero, a count of 1 ends at 0, and the
				// next call stops at the gate.
				double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Heart_Count - 1;
				// Written and synced through ifPresent, so an entity without the capability keeps
				// its count and triggers no sync.
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Amy_Heart_Count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
