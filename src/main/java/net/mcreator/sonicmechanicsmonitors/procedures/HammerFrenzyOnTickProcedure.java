/*
 * Runs one tick of an area attack around a position: it draws a flat ring of eight particles, then
 * damages nearby living entities other than the caster. Inputs come from a dependency map, and a
 * missing or null world, x, y, z or entity ends the call before anything happens. Candidates
 * inside a box reaching 2 blocks each way are sorted nearest first and filtered by a tameable
 * check against the caster, an entity tag and a world game rule that decides whether server
 * players can be hit. Each hit uses a "pikoslam" damage source with its own death message, and the
 * amount grows with the amplifier of one effect on the caster, or drops to a flat bonus without
 * it.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state; every call works only on the map it is given, so calls are independent.
 */
public class HammerFrenzyOnTickProcedure {

	/**
	 * Keys are checked in the order world, x, y, z, entity, and the first failing key stops the
	 * whole procedure.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns at once, so no particles or damage happen for a partly filled map.
		if (dependencies.get("world") == null) {
			// The warning is logged only when the key is absent; a key that is present but mapped
			// to null returns silently.
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure HammerFrenzyOnTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure HammerFrenzyOnTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure HammerFrenzyOnTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure HammerFrenzyOnTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure HammerFrenzyOnTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double are handled: an Integer is widened to double, and any other
		// boxed type fails the Double cast. The same rule holds for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These locals drive the ring below: sphereParticle1 is the step index, sphereParticle2
		// the step count, and j and sphereParticle3 scale the x and z offsets.
		double j = 0;
		double sphereParticle1 = 0;
		double sphereParticle3 = 0;
		double sphereParticle2 = 0;
		{
			// ring of particles around the position
			sphereParticle1 = 0;
			// Eight steps split the full circle into 2π/8 slices, one particle per 45 degrees.
			sphereParticle2 = 8;
			j = 1;
			sphereParticle3 = 1;
			// For step i the angle is 2π/8·i around the block centre (x+0.5, z+0.5) at height y+1;
			// for i = 2 the angle is π/2, giving cos 0 and sin 1, so the particle lands at (x+0.5,
			// y+1, z+1.5).
			for (int index0 = 0; index0 < (int) (sphereParticle2); index0++) {
				// Particles are only sent from a ServerWorld; on any other IWorld the loop still
				// runs but spawns nothing.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x + 0.5 + Math.cos(2 * Math.PI / sphereParticle2 * sphereParticle1) * j, y + 1,
							z + 0.5 + Math.sin(2 * Math.PI / sphereParticle2 * sphereParticle1) * sphereParticle3, 1, 0, 0, 0, 0.05);
				sphereParticle1 = sphereParticle1 + 1;
			}
		}
		{
			// The search box spans x±2, y±2, z±2 around the raw position, not the +0.5 centre used
			// for the ring, and no extra entity filter is passed.
			List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 2, y - 2, z - 2, x + 2, y + 2, z + 2), null).stream()
					.sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							// Entities are ordered by the value func_70092_e gives for the raw
							// position, smallest first, so closer targets are damaged before
							// farther ones in the same tick.
							return Comparator.comparing((Function<Entity, Double>) _entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// A target must be a LivingEntity other than the caster, must fail func_152114_e
				// against the caster when it is tameable and the caster is living, and must not
				// match the forge:shieldable_entities tag lookup for its type.
				if (entity != entityiterator && entityiterator instanceof LivingEntity && !(entityiterator instanceof TameableEntity
						&& entity instanceof LivingEntity ? ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity) : false)
						&& !EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities"))
								.func_230235_a_(entityiterator.func_200600_R())) {
					// When the game rule read here is false, server players are skipped; when it
					// is true, the else branch below hits every target that passed the filter,
					// players included.
					if (!world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
						// Both instanceof tests must hold to skip a target, so only
						// ServerPlayerEntity targets are left out.
						if (!(entityiterator instanceof PlayerEntity && entityiterator instanceof ServerPlayerEntity)) {
							// True only when the caster is living and one of its active effects is
							// Effects.field_76420_g; a non-living caster counts as not having it.
							if (new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76420_g)
												return true;
										}
									}
									return false;
								}
							}.check(entity)) {
								// Amount is the caster's Attributes.field_233823_f_ value plus 3
								// plus (amplifier + 1) × 3; with a value of 1 and amplifier 0 that
								// is 1 + 3 + 3 = 7, and amplifier 1 gives 1 + 3 + 6 = 10.
								if (entityiterator.func_70097_a(new Object() {
									public DamageSource get(String _msgID, Entity _directSource) {
										// The caster is passed as the direct source, so
										// func_76346_g inside the message builder resolves to it.
										return new EntityDamageSource(_msgID, _directSource) {
											// Builds the death message key from the "pikoslam" id,
											// choosing the longest key the known data supports.
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = this.func_76346_g();
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												// The item name is used only when the attacker is
												// living and its stack from func_184614_ca is
												// non-empty and passes func_82837_s.
												if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
													_itemName = _itemStack.func_151000_E();
												// With attacker and item the key is
												// death.attack.pikoslam.player.item with three
												// arguments, with only an attacker it is
												// death.attack.pikoslam.player, and otherwise plain
												// death.attack.pikoslam with the victim's name
												// alone.
												if (_attacker != null && _itemName != null) {
													return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												} else if (_attacker != null) {
													return new TranslationTextComponent("death.attack." + _msgID + ".player",
															new Object[] { _entityName, _attackerName });
												} else {
													return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
												}
											}
										};
									}
								}.get("pikoslam", entity),
										(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 3
												+ (new Object() {
													// Returns the amplifier from func_76458_c of the
													// first matching effect, or 0 when none is found, so
													// the bonus term is never below 3.
													int check(Entity _entity) {
														if (_entity instanceof LivingEntity) {
															Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
															for (EffectInstance effect : effects) {
																if (effect.func_188419_a() == Effects.field_76420_g)
																	return effect.func_76458_c();
															}
														}
														return 0;
													}
												}.check(entity) + 1) * 3))) {
								}
							} else if (!new Object() {
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76420_g)
												return true;
										}
									}
									return false;
								}
							}.check(entity)) {
								// Reached when the caster lacks the effect; damage is the
								// Attributes.field_233823_f_ value plus a flat 3, so a value of 1
								// deals 4. The cast requires the caster to be a LivingEntity.
								if (entityiterator.func_70097_a(new Object() {
									public DamageSource get(String _msgID, Entity _directSource) {
										return new EntityDamageSource(_msgID, _directSource) {
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = this.func_76346_g();
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
													_itemName = _itemStack.func_151000_E();
												if (_attacker != null && _itemName != null) {
													return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												} else if (_attacker != null) {
													return new TranslationTextComponent("death.attack." + _msgID + ".player",
															new Object[] { _entityName, _attackerName });
												} else {
													return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
												}
											}
										};
									}
								}.get("pikoslam", entity),
										(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 3))) {
								}
							}
						}
					} else {
						// Same effect test as above, applied when the game rule lets players be
						// hit.
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76420_g)
											return true;
									}
								}
								return false;
							}
						}.check(entity)) {
							// Same amount as the rule-off branch: value + 3 + (amplifier + 1) × 3.
							if (entityiterator.func_70097_a(new Object() {
								public DamageSource get(String _msgID, Entity _directSource) {
									return new EntityDamageSource(_msgID, _directSource) {
										@Override
										public ITextComponent func_151519_b(LivingEntity _livingEntity) {
											ITextComponent _attackerName = null;
											ITextComponent _entityName = _livingEntity.func_145748_c_();
											ITextComponent _itemName = null;
											Entity _attacker = this.func_76346_g();
											ItemStack _itemStack = ItemStack.field_190927_a;
											if (_attacker != null)
												_attackerName = _attacker.func_145748_c_();
											if (_attacker instanceof LivingEntity)
												_itemStack = ((LivingEntity) _attacker).func_184614_ca();
											if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
												_itemName = _itemStack.func_151000_E();
											if (_attacker != null && _itemName != null) {
												return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
														new Object[] { _entityName, _attackerName, _itemName });
											} else if (_attacker != null) {
												return new TranslationTextComponent("death.attack." + _msgID + ".player",
														new Object[] { _entityName, _attackerName });
											} else {
												return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
											}
										}
									};
								}
							}.get("pikoslam", entity),
									(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 3 + (new Object() {
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g)
														return effect.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity) + 1) * 3))) {
							}
						} else if (!new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76420_g)
											return true;
									}
								}
								return false;
							}
						}.check(entity)) {
							// Same flat value + 3 amount as the rule-off branch, used when the
							// caster lacks the effect.
							if (entityiterator.func_70097_a(new Object() {
								public DamageSource get(String _msgID, Entity _directSource) {
									return new EntityDamageSource(_msgID, _directSource) {
										@Override
										public ITextComponent func_151519_b(LivingEntity _livingEntity) {
											ITextComponent _attackerName = null;
											ITextComponent _entityName = _livingEntity.func_145748_c_();
											ITextComponent _itemName = null;
											Entity _attacker = this.func_76346_g();
											ItemStack _itemStack = ItemStack.field_190927_a;
											if (_attacker != null)
												_attackerName = _attacker.func_145748_c_();
											if (_attacker instanceof LivingEntity)
												_itemStack = ((LivingEntity) _attacker).func_184614_ca();
											if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
												_itemName = _itemStack.func_151000_E();
											if (_attacker != null && _itemName != null) {
												return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
														new Object[] { _entityName, _attackerName, _itemName });
											} else if (_attacker != null) {
												return new TranslationTextComponent("death.attack." + _msgID + ".player",
														new Object[] { _entityName, _attackerName });
											} else {
												return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
											}
										}
									};
								}
							}.get("pikoslam", entity),
									(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 3))) {
							}
						}
					}
				}
			}
		}
	}
}
