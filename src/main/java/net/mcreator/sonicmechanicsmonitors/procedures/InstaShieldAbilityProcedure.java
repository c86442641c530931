/*
 * Runs one use of an area attack for an entity whose player variables allow it. It starts a
 * cooldown, plays a sound, shows three particles over two server ticks, gives the user a short
 * status effect, and damages living entities in a box reaching three blocks each way. Inputs come
 * as a map of world, x, y, z and entity, and a missing or null entry ends the call before any
 * state changes. The player-variable capability is both the gate and the store for the cooldown,
 * with each write synced through syncPlayerVariables. Two world game-rule booleans choose the
 * cooldown length and whether server players count as targets, and damage grows when the user has
 * Effects.field_76420_g.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.particle.InstaShield1Particle;
import net.mcreator.sonicmechanicsmonitors.particle.InstaShield2Particle;
import net.mcreator.sonicmechanicsmonitors.particle.InstaShield3Particle;
import net.mcreator.sonicmechanicsmonitors.potion.InstaShieldFramesPotionEffect;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.mcreator.sonicmechanicsmonitors.world.ShieldsHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point. It keeps no state between calls apart from the short-lived
 * tick listeners it registers for the delayed particles.
 */
public class InstaShieldAbilityProcedure {
	/**
	 * Expects world as an IWorld, x, y and z as Integer or Double, and entity as an Entity; other
	 * types fail at the casts below with ClassCastException. Nothing is returned, and every result
	 * is a side effect on the world, the entity or its capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value and an absent key both stop the procedure, but only an absent key logs a
		// warning, since containsKey tells the two apart. A key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure InstaShieldAbility!");
			return;
		}
		// The checks run in a fixed order and each returns at once, so when several keys are
		// missing only the first one in this order is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure InstaShieldAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure InstaShieldAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure InstaShieldAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure InstaShieldAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double, and any other non-null type must be a Double or
		// the cast throws. Example: an Integer 5 gives 5.0, and a Double 5.5 stays 5.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The entity is the user of the ability. It is left out of the targets, it is the source
		// of every hit, and its attribute and effects set the damage amount.
		Entity entity = (Entity) dependencies.get("entity");
		// Each condition reads the capability afresh. When the entity has none, orElse reads a
		// newly made PlayerVariables, so that class's field defaults decide the gate. The ability
		// fires only when it is enabled and both the cooldown and Universal_Shield_Health equal 0;
		// any nonzero value in either blocks it.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled == true)
				&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Insta_Shield_Cooldown) == 0)
				&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Universal_Shield_Health) == 0)) {
			// When the boolean read through ShieldsHurtPlayersGameRule.gamerule is false the
			// cooldown becomes 120, and when it is true the cooldown becomes 160. It is stored
			// before any effect runs, so for an entity with the capability a second call right
			// away fails the cooldown gate above.
			if (!(world.func_72912_H().func_82574_x().func_223586_b(ShieldsHurtPlayersGameRule.gamerule))) {
				{
					double _setval = (double) 120;
					// ifPresent writes and syncs only when the capability exists. Without it
					// nothing is stored and nothing is synced, so the gate above keeps reading
					// fresh defaults.
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Insta_Shield_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (double) 160;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Insta_Shield_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Both arms of this test hold the same inner choice, so the sound call is picked only
			// by the inner test. A World whose func_201670_d is false uses func_184133_a with a
			// null first argument and a BlockPos, and any other case uses func_184134_a with raw
			// coordinates and a trailing false. Both use the sound registered as
			// sonicmechanics_monitors:instashield at volume 1 and pitch 1.
			if (!world.func_201670_d()) {
				// new BlockPos floors each double. Example: 10.7, 64.0, -3.2 gives 10, 64, -4.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:instashield")),
							SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:instashield")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			} else {
				// The same pair of sound calls as in the arm above.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:instashield")),
							SoundCategory.PLAYERS, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:instashield")),
							SoundCategory.PLAYERS, (float) 1, (float) 1, false);
				}
			}
			// The first particle appears at once, one block above the position. Only a ServerWorld
			// spawns particles, here and in both delayed steps, so other world types show none.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(InstaShield1Particle.particle, x + 0, y + 1, z, 1, 0, 0, 0, 0);
			}
			// waits the given number of server ticks, then spawns the particle
			new Object() {
				// Counts the END phases of server ticks seen since this listener was registered.
				private int ticks = 0;
				// Stored as a float but compared with the int counter. start receives 1 here, so
				// the first counted phase already meets it.
				private float waitTicks;
				private IWorld world;

				// Registers this object on the Forge event bus so its @SubscribeEvent method
				// receives server ticks. The listener stays registered until run removes it.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one rather than
					// two.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 1, the first END phase makes ticks 1 and runs the step.
						// The test uses >= rather than ==, so the step still fires once the count
						// reaches or passes the target.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The second particle spawns two blocks above the position, one tick after the
					// first. x, y and z are the enclosing method's locals, captured by this
					// object.
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(InstaShield2Particle.particle, x + 0, y + 2, z, 1, 0, 0, 0, 0);
					}
					// Unregistering ends the tick callbacks, so run executes once for each started
					// object. Without it, the particle would spawn again on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 1);
			// A second timer of the same form, started with 2, spawns the third particle back at
			// one block above the position.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 2, the first END phase makes ticks 1 and waits, and the
						// second makes 2 and runs.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(InstaShield3Particle.particle, x - 0, y + 1, z, 1, 0, 0, 0, 0);
					}
					// As with the first timer, this stops the listener after its single run.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) 2);
			// Gives the user InstaShieldFramesPotionEffect.potion for 5 ticks at amplifier 0, with
			// both trailing flags false. Only living entities can take it, so any other entity
			// type skips this step.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(
						new EffectInstance(InstaShieldFramesPotionEffect.potion, (int) 5, (int) 0, (false), (false)));
			}
			// The boolean read through AbilitesHurtPlayersGameRule.gamerule picks the target
			// filter. When it is false, server players are left out; when it is true, every living
			// entity other than the user is a target. Apart from that filter, the two arms apply
			// the same damage rules.
			if (!(world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule))) {
				{
					// Collects every entity in a 6-by-6-by-6 box centred on the position, with no
					// filter predicate, and sorts them by func_70092_e measured to the position,
					// smallest first, so nearer entities are hit first. Example: at (0, 64, 0) the
					// box spans -3..3, 61..67 and -3..3.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)
							.stream().sorted(new Object() {
								// Wraps the comparator in an anonymous object so the coordinates
								// arrive as parameters. Each comparison calls func_70092_e again
								// for both entities.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator
											.comparing((Function<Entity, Double>) (_entcnd
													-> _entcnd.func_70092_e(_x, _y, _z)));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// Entities are handled one by one in sorted order. The list was built before
					// the loop, so hitting one entity does not change which others are visited.
					for (Entity entityiterator : _entfound) {
						// The user is skipped by identity, and non-living entities are skipped.
						// The last clause is false only for an entity that is both a PlayerEntity
						// and a ServerPlayerEntity, so it removes server players and keeps every
						// other living entity.
						if ((entity != entityiterator) && (entityiterator instanceof LivingEntity)
								&& (!(entityiterator instanceof PlayerEntity) || !(entityiterator instanceof ServerPlayerEntity)))
							if (new Object() {
								// True when the user has Effects.field_76420_g among its active
								// effects; a non-living user gives false. The result picks the
								// scaled damage formula or the flat one.
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity)
												.func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76420_g) {
												return true;
											}
										}
									}
									return false;
								}
							}.check(entity)) {
								// Builds a damage source and calls func_151518_m on it, but the
								// result is not kept. The source that is actually used for the hit
								// is built again below.
								new Object() {
									// Makes the source with the id instashield and the user as
									// both the direct and the indirect source.
									public DamageSource get(String _msgID, Entity _directSource,
											Entity _indirectSource) {
										return new IndirectEntityDamageSource(_msgID, _directSource,
												_indirectSource) {
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = func_76346_g();
												// Starts from ItemStack.field_190927_a so _itemStack
												// is never null in the tests below, even when there
												// is no living attacker.
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker == null)
													_attacker = func_76364_f();
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												if ((!(_itemStack.func_190926_b())) && (_itemStack.func_82837_s()))
													_itemName = _itemStack.func_151000_E();
												if (_attacker != null && _itemName != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												if (_attacker != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player",
															new Object[] { _entityName, _attackerName });
												return new TranslationTextComponent("death.attack." + _msgID,
														new Object[] { _entityName });
											}
										};
									}
								}.get("instashield", entity, entity).func_151518_m();
								// A newly created object is never null in Java, so this test
								// always passes, and the hit below always happens once the effect
								// check above is true.
								if (new Object() {
									public DamageSource get(String _msgID, Entity _directSource,
											Entity _indirectSource) {
										return new IndirectEntityDamageSource(_msgID, _directSource,
												_indirectSource) {
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = func_76346_g();
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker == null)
													_attacker = func_76364_f();
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												if ((!(_itemStack.func_190926_b()))
														&& (_itemStack.func_82837_s()))
													_itemName = _itemStack.func_151000_E();
												if (_attacker != null && _itemName != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												if (_attacker != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player",
															new Object[] { _entityName, _attackerName });
												return new TranslationTextComponent("death.attack." + _msgID,
														new Object[] { _entityName });
											}
										};
									}
								}.get("instashield", entity, entity) != null) {
									// Hits the nearby entity with a third identical source after
									// func_151518_m. The amount is the value func_111125_b reads
									// from the user's Attributes.field_233823_f_ attribute, plus
									// 3, plus (level + 1) * 3. Example: a read of 1.0 with level 0
									// gives 1 + 3 + 3 = 7, and level 1 gives 10. The cast to
									// LivingEntity holds because this arm is reached only when the
									// user is living and has the effect.
									entityiterator.func_70097_a(new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName,
																		_itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName,
																		_attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity).func_151518_m(),
											(float) (((LivingEntity) entity)
													.func_110148_a(Attributes.field_233823_f_).func_111125_b()
													+ 3 + ((new Object() {
												// Returns the value func_76458_c gives for the
												// user's first Effects.field_76420_g instance, or 0
												// when none is found. In this arm the effect was
												// just found, so the first path is taken.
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
											}.check(entity)) + 1) * 3));
								}
							} else {
								// Without the effect on the user, the amount drops to the
								// attribute value plus 3. This repeats the outer check negated, so
								// it holds whenever this arm is reached.
								if (!new Object() {
									boolean check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == Effects.field_76420_g) {
													return true;
												}
											}
										}
										return false;
									}
								}.check(entity)) {
									// As in the scaled arm, a source is built and func_151518_m is
									// applied, and the result is dropped.
									new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName, _itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName, _attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity).func_151518_m();
									// This is always true for the same reason as before: a new
									// object is never null.
									if (new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName,
																		_itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName, _attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity) != null) {
										// Deals the flat hit. For an attribute read of 1.0 the
										// amount is 1 + 3 = 4, with no extra for any effect.
										entityiterator.func_70097_a(new Object() {
											public DamageSource get(String _msgID, Entity _directSource,
													Entity _indirectSource) {
												return new IndirectEntityDamageSource(_msgID, _directSource,
														_indirectSource) {
													@Override
													public ITextComponent func_151519_b(LivingEntity _livingEntity) {
														ITextComponent _attackerName = null;
														ITextComponent _entityName = _livingEntity.func_145748_c_();
														ITextComponent _itemName = null;
														Entity _attacker = func_76346_g();
														ItemStack _itemStack = ItemStack.field_190927_a;
														if (_attacker == null)
															_attacker = func_76364_f();
														if (_attacker != null)
															_attackerName = _attacker.func_145748_c_();
														if (_attacker instanceof LivingEntity)
															_itemStack = ((LivingEntity) _attacker).func_184614_ca();
														if ((!(_itemStack.func_190926_b()))
																&& (_itemStack.func_82837_s()))
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null)
															return new TranslationTextComponent(
																	"death.attack." + _msgID
																			+ ".player.item",
																	new Object[] { _entityName, _attackerName,
																			_itemName });
														if (_attacker != null)
															return new TranslationTextComponent(
																	"death.attack." + _msgID
																			+ ".player",
																	new Object[] { _entityName,
																			_attackerName });
														return new TranslationTextComponent("death.attack." + _msgID,
																new Object[] { _entityName });
													}
												};
											}
										}.get("instashield", entity, entity).func_151518_m(),
												(float) (((LivingEntity) entity)
														.func_110148_a(Attributes.field_233823_f_).func_111125_b()
														+ 3));
									}
								}
							}
					}
				}
			} else {
				{
					// Uses the same box and nearest-first ordering as the other arm; only the
					// target filter below differs.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - 3, y - 3, z - 3, x + 3, y + 3, z + 3), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator
											.comparing((Function<Entity, Double>) (_entcnd
													-> _entcnd.func_70092_e(_x, _y, _z)));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Unlike the other arm, players of every kind are targets here. Only the
						// user and non-living entities are skipped.
						if ((entity != entityiterator) && (entityiterator instanceof LivingEntity))
							if (new Object() {
								// The same effect test on the user, choosing between the scaled
								// amount and the flat amount.
								boolean check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity)
												.func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76420_g) {
												return true;
											}
										}
									}
									return false;
								}
							}.check(entity)) {
								// Builds a source and applies func_151518_m, then drops the
								// result; the hit below builds its own.
								new Object() {
									public DamageSource get(String _msgID, Entity _directSource,
											Entity _indirectSource) {
										return new IndirectEntityDamageSource(_msgID, _directSource,
												_indirectSource) {
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = func_76346_g();
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker == null)
													_attacker = func_76364_f();
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												if ((!(_itemStack.func_190926_b())) && (_itemStack.func_82837_s()))
													_itemName = _itemStack.func_151000_E();
												if (_attacker != null && _itemName != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												if (_attacker != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player",
															new Object[] { _entityName, _attackerName });
												return new TranslationTextComponent("death.attack." + _msgID,
														new Object[] { _entityName });
											}
										};
									}
								}.get("instashield", entity, entity).func_151518_m();
								// A fresh object is never null, so this gate always lets the
								// scaled hit through.
								if (new Object() {
									public DamageSource get(String _msgID, Entity _directSource,
											Entity _indirectSource) {
										return new IndirectEntityDamageSource(_msgID, _directSource,
												_indirectSource) {
											@Override
											public ITextComponent func_151519_b(LivingEntity _livingEntity) {
												ITextComponent _attackerName = null;
												ITextComponent _entityName = _livingEntity.func_145748_c_();
												ITextComponent _itemName = null;
												Entity _attacker = func_76346_g();
												ItemStack _itemStack = ItemStack.field_190927_a;
												if (_attacker == null)
													_attacker = func_76364_f();
												if (_attacker != null)
													_attackerName = _attacker.func_145748_c_();
												if (_attacker instanceof LivingEntity)
													_itemStack = ((LivingEntity) _attacker).func_184614_ca();
												if ((!(_itemStack.func_190926_b()))
														&& (_itemStack.func_82837_s()))
													_itemName = _itemStack.func_151000_E();
												if (_attacker != null && _itemName != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player.item",
															new Object[] { _entityName, _attackerName, _itemName });
												if (_attacker != null)
													return new TranslationTextComponent(
															"death.attack." + _msgID
																	+ ".player",
															new Object[] { _entityName, _attackerName });
												return new TranslationTextComponent("death.attack." + _msgID,
														new Object[] { _entityName });
											}
										};
									}
								}.get("instashield", entity, entity) != null) {
									// Deals the scaled hit, attribute value plus 3 plus (level +
									// 1) * 3. Example: a read of 2.0 with level 2 gives 2 + 3 + 9
									// = 14.
									entityiterator.func_70097_a(new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName,
																		_itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName,
																		_attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity).func_151518_m(),
											(float) (((LivingEntity) entity)
													.func_110148_a(Attributes.field_233823_f_).func_111125_b()
													+ 3 + ((new Object() {
												// Reads the level of the user's
												// Effects.field_76420_g, which is present here
												// because the outer check passed.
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
											}.check(entity)) + 1) * 3));
								}
							} else {
								// Again holds whenever reached, since the outer check already
								// found no effect on the user.
								if (!new Object() {
									boolean check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == Effects.field_76420_g) {
													return true;
												}
											}
										}
										return false;
									}
								}.check(entity)) {
									// Source built and passed through func_151518_m, with the
									// result discarded, as in the matching steps above.
									new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName, _itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName, _attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity).func_151518_m();
									// This never fails, because the object it tests was just
									// created.
									if (new Object() {
										public DamageSource get(String _msgID, Entity _directSource,
												Entity _indirectSource) {
											return new IndirectEntityDamageSource(_msgID, _directSource,
													_indirectSource) {
												@Override
												public ITextComponent func_151519_b(LivingEntity _livingEntity) {
													ITextComponent _attackerName = null;
													ITextComponent _entityName = _livingEntity.func_145748_c_();
													ITextComponent _itemName = null;
													Entity _attacker = func_76346_g();
													ItemStack _itemStack = ItemStack.field_190927_a;
													if (_attacker == null)
														_attacker = func_76364_f();
													if (_attacker != null)
														_attackerName = _attacker.func_145748_c_();
													if (_attacker instanceof LivingEntity)
														_itemStack = ((LivingEntity) _attacker).func_184614_ca();
													if ((!(_itemStack.func_190926_b()))
															&& (_itemStack.func_82837_s()))
														_itemName = _itemStack.func_151000_E();
													if (_attacker != null && _itemName != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player.item",
																new Object[] { _entityName, _attackerName,
																		_itemName });
													if (_attacker != null)
														return new TranslationTextComponent(
																"death.attack." + _msgID
																		+ ".player",
																new Object[] { _entityName, _attackerName });
													return new TranslationTextComponent("death.attack." + _msgID,
															new Object[] { _entityName });
												}
											};
										}
									}.get("instashield", entity, entity) != null) {
										// Deals the flat hit, attribute value plus 3, to each
										// target in nearest-first order, players included.
										entityiterator.func_70097_a(new Object() {
											public DamageSource get(String _msgID, Entity _directSource,
													Entity _indirectSource) {
												return new IndirectEntityDamageSource(_msgID, _directSource,
														_indirectSource) {
													@Override
													public ITextComponent func_151519_b(LivingEntity _livingEntity) {
														ITextComponent _attackerName = null;
														ITextComponent _entityName = _livingEntity.func_145748_c_();
														ITextComponent _itemName = null;
														Entity _attacker = func_76346_g();
														ItemStack _itemStack = ItemStack.field_190927_a;
														if (_attacker == null)
															_attacker = func_76364_f();
														if (_attacker != null)
															_attackerName = _attacker.func_145748_c_();
														if (_attacker instanceof LivingEntity)
															_itemStack = ((LivingEntity) _attacker).func_184614_ca();
														if ((!(_itemStack.func_190926_b()))
																&& (_itemStack.func_82837_s()))
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null)
															return new TranslationTextComponent(
																	"death.attack." + _msgID
																			+ ".player.item",
																	new Object[] { _entityName, _attackerName,
																			_itemName });
														if (_attacker != null)
															return new TranslationTextComponent(
																	"death.attack." + _msgID
																			+ ".player",
																	new Object[] { _entityName,
																			_attackerName });
														return new TranslationTextComponent("death.attack." + _msgID,
																new Object[] { _entityName });
													}
												};
											}
										}.get("instashield", entity, entity).func_151518_m(),
												(float) (((LivingEntity) entity)
														.func_110148_a(Attributes.field_233823_f_).func_111125_b()
														+ 3));
									}
								}
							}
					}
				}
			}
		}
	}
}
