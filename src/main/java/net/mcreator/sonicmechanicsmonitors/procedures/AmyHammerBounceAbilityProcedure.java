/*
 * Runs a ground-slam ability for one entity, gated on its player-variables capability:
 * Amy_Ability_Enabled must be set, Amy_Hammer_Bounce_Cooldown must be exactly 0, and both
 * func_225608_bj_ and func_233570_aj_ must return true. When the gate passes, it spawns a ring of
 * heart particles, plays a sound, and writes Player_Speed and Player_Yaw into the capability. It
 * then reads those values back to launch the entity, and applies FallResistancePotionEffect now
 * and on the next two server ticks. It damages qualifying living entities within 4 blocks, nearest
 * first, and finally writes a cooldown of 60. Every capability write is followed by
 * syncPlayerVariables.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.particle.AmyHeartParticle;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Stateless holder for a single static procedure; all working state lives in locals, the entity's
 * capability, and the short-lived tick listeners it registers.
 */
public class AmyHammerBounceAbilityProcedure {
	/**
	 * Expects keys world, x, y, z and entity in the map. World must be an IWorld, the coordinates
	 * an Integer or Double, and entity an Entity; any other type fails on the casts below.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value always stops the procedure, but the warning is logged only when the key is
		// absent, so a key mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER
						.warn("Failed to load dependency world for procedure AmyHammerBounceAbility!");
			// The return sits outside the inner if, so a present-but-null dependency also aborts,
			// just without a log line.
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER
						.warn("Failed to load dependency x for procedure AmyHammerBounceAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER
						.warn("Failed to load dependency y for procedure AmyHammerBounceAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER
						.warn("Failed to load dependency z for procedure AmyHammerBounceAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER
						.warn("Failed to load dependency entity for procedure AmyHammerBounceAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double; any other boxed type such as Float or Long
		// throws ClassCastException on the (double) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// These four locals only drive the particle ring below; they are declared up front and
		// reset inside the gated block.
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// If the entity lacks the capability, orElse reads a freshly constructed PlayerVariables,
		// so that object's default field values decide the gate. The cooldown test is an exact
		// double comparison with 0, so any non-zero remainder keeps the ability blocked.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Hammer_Bounce_Cooldown == 0
						&& (entity.func_225608_bj_() && entity.func_233570_aj_()))) {
			// loop is the angle index for the ring and must start at 0, so that point 0 sits at
			// angle 0, straight along +x from the centre.
			loop = 0;
			particleAmount = 16;
			xRadius = 1.5;
			zRadius = 1.5;
			// Sixteen points spaced 2π/16 (22.5 degrees) apart on a circle of radius 1.5, centred
			// at (x+0.5, z+0.5) and one block above y. For example, loop=4 gives angle π/2, cos=0
			// and sin=1, so the point is at (x+0.5, y+1, z+2.0).
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				// Particles are only emitted through a ServerWorld; on any other world the loop
				// still advances but spawns nothing.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(AmyHeartParticle.particle, x + 0.5 + Math.cos(((2 * Math.PI) / particleAmount) * loop) * xRadius, y + 1, z + 0.5 + Math.sin(((2 * Math.PI) / particleAmount) * loop) * zRadius, 1, 0, 0, 0, 0.05);
				}
				// Advances the angle index even when no particle was sent, so the ring spacing
				// never depends on the world type.
				loop = loop + 1;
			}
			// When func_201670_d is true, the inner test fails and the else path calls
			// func_184134_a with coordinates and a trailing false. When it is false, the outer
			// else is taken instead.
			if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				else
					((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			} else {
				// Reached only when func_201670_d is false, so for a World the inner condition
				// holds and func_184133_a plays the sound at BlockPos(x, y, z) with a null first
				// argument.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:amyhammerhitground")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			{
				// Player_Speed is forced to 1 here, so the horizontal push below always has
				// magnitude 1 whenever the capability is present.
				double _setval = 1;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Player_Speed = _setval;
							// Synced inside ifPresent, so an entity without the capability gets
							// neither the write nor the sync.
							capability.syncPlayerVariables(entity);
						});
			}
			{
				// Snapshots field_70177_z into Player_Yaw; the launch below reads the yaw from the
				// capability rather than from the entity.
				double _setval = (entity.field_70177_z);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The new velocity adds Player_Speed·cos(yaw+90°) to func_82615_a of the current
			// motion, adds Player_Speed·sin(yaw+90°) to func_82616_c, and sets the middle
			// component to 0.77 outright. With yaw 0, cos 90°=0 and sin 90°=1, so z gains 1; with
			// yaw 90, cos 180°=-1, so x loses 1. Without the capability, the default
			// PlayerVariables values are used instead of those just written.
			entity.func_213293_j(
					(entity.func_213322_ci().func_82615_a()
							+ ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
									* Math.cos((((entity.getCapability(
											SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw
											+ 90) * (Math.PI / 180))))),
					0.77,
					(entity.func_213322_ci().func_82616_c()
							+ ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed
									* Math.sin((((entity.getCapability(
											SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw
											+ 90) * (Math.PI / 180))))));
			// The effect is given a duration of 100000000 ticks at amplifier 0. Non-living
			// entities get no effect here or in the delayed reapplications.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, 100000000, 0, false, false));
			// One-shot delayed task. It registers itself on the Forge event bus, counts server
			// ticks, runs once the count reaches waitTicks, and then unregisters itself, so each
			// instance fires exactly once.
			new Object() {
				private int ticks = 0;
				// Stored as float but compared against the int counter, so whole-number waits
				// behave as plain tick counts.
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registration must happen in start; until this call the instance receives no
					// tick events and run never fires.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase is counted, so each server tick advances the counter once
					// rather than twice.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The comparison is >=, so with waitTicks 1 the first END phase after
						// registration triggers run.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Captures entity from the enclosing method, so the effect goes to the same entity
				// even if it has since moved or left the area.
				private void run() {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, 100000000, 0, false, false));
					// Unregistering inside run stops further tick callbacks; without it the effect
					// would be reapplied on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 1);
			// A second identical task with a wait of 2, so the fall-resistance effect is applied
			// three times in all: immediately, after one server tick, and after two.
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
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, 100000000, 0, false, false));
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 2);
			// Collects every Entity in the axis-aligned box extending 4 blocks from (x, y, z) on
			// each axis, a cube 8 blocks wide. The null predicate filters nothing, so the user
			// itself is included and is skipped below.
			for (Entity entityiterator : world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null).stream()
					.sorted(new Object() {
						// Orders by func_70092_e to the ability origin, ascending, so the nearest
						// entities are processed and damaged first.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				// Identity comparison: the user is never a target of its own slam.
				if (!(entity == entityiterator)) {
					// Skips TameableEntity targets for which func_152114_e returns true with the
					// user. If the user is not a LivingEntity, this exclusion never applies.
					if (!(((entityiterator instanceof TameableEntity)
							&& ((entity instanceof LivingEntity) && ((TameableEntity) entityiterator)
									.func_152114_e((LivingEntity) (entity)))))) {
						// Entity types in the forge:shieldable_entities tag are left untouched
						// regardless of the other checks.
						if (!EntityTypeTags.func_219762_a()
								.func_241834_b(new ResourceLocation("forge:shieldable_entities"))
								.func_230235_a_(entityiterator.func_200600_R())) {
							// Only LivingEntity targets can be damaged; other entities in the box
							// are ignored.
							if ((entityiterator instanceof LivingEntity)) {
								// When func_223586_b for AbilitesHurtPlayersGameRule returns
								// false, player targets are filtered out below; otherwise the else
								// branch hits every living target, players included.
								if (!world.func_72912_H().func_82574_x()
										.func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
									// Any target that is a PlayerEntity is excluded in this
									// branch.
									if (!(((entityiterator instanceof PlayerEntity)
											|| (entityiterator instanceof ServerPlayerEntity)))) {
										// Scans the user's func_70651_bq collection and returns
										// true on the first entry whose func_188419_a is
										// Effects.field_76420_g; a non-living user or an empty
										// collection gives false.
										if (new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity)
															.func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76420_g)
															return true;
													}
												}
												return false;
											}
										}.check(entity)) {
											// Builds an EntityDamageSource with id "pikoslam" and
											// the user as direct source. Its func_151519_b
											// override chooses the translation key:
											// "death.attack.pikoslam.player.item" with the victim,
											// attacker and item names when an attacker exists and
											// its func_184614_ca stack is non-empty with
											// func_82837_s true; "death.attack.pikoslam.player"
											// when only the attacker exists; and the bare
											// "death.attack.pikoslam" otherwise.
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(
																LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity
																	.func_145748_c_();
															ITextComponent _itemName = null;
															// func_76346_g is read when the message is built,
															// not when the source is created.
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker
																		.func_145748_c_();
															if (_attacker instanceof LivingEntity) {
																_itemStack = ((LivingEntity) _attacker)
																		.func_184614_ca();
															}
															// An item name is only added for a non-empty stack
															// that passes func_82837_s; otherwise the
															// two-argument ".player" key is used.
															if (!_itemStack.func_190926_b()
																	&& _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[]{_entityName, _attackerName,
																				_itemName});
															} else if (_attacker != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[]{_entityName, _attackerName});
															} else {
																return new TranslationTextComponent(
																		"death.attack." + _msgID,
																		new Object[]{_entityName});
															}
														}
													};
												}
											}.get("pikoslam", entity);
											// get always returns a new object, so this test always
											// passes. The source handed to func_70097_a is a
											// second one built the same way, not this variable.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(
																	LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity
																		.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity) {
																	_itemStack = ((LivingEntity) _attacker)
																			.func_184614_ca();
																}
																if (!_itemStack.func_190926_b()
																		&& _itemStack.func_82837_s())
																	_itemName = _itemStack.func_151000_E();
																if (_attacker != null && _itemName != null) {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[]{_entityName, _attackerName,
																					_itemName});
																} else if (_attacker != null) {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player",
																			new Object[]{_entityName, _attackerName});
																} else {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID,
																			new Object[]{_entityName});
																}
															}
														};
													}
												}.get("pikoslam", entity),
														(float) (((LivingEntity) entity)
																.func_110148_a(
																		Attributes.field_233823_f_)
																.func_111125_b() + 5
																+ (((new Object() {
																	// Returns func_76458_c of the first matching
																	// Effects.field_76420_g entry, or 0 if none is
																	// found.
																	int check(Entity _entity) {
																		if (_entity instanceof LivingEntity) {
																			Collection<EffectInstance> effects = ((LivingEntity) _entity)
																					.func_70651_bq();
																			for (EffectInstance effect : effects) {
																				if (effect
																						.func_188419_a() == Effects.field_76420_g)
																					return effect.func_76458_c();
																			}
																		}
																		return 0;
																	}
																}.check(entity)) + 1) * 3)));
										} else if (!new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity)
															.func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76420_g)
															return true;
													}
												}
												return false;
											}
										}.check(entity)) {
											// Same "pikoslam" source construction as in the branch
											// above; only the damage amount differs.
											DamageSource _damageSource = new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(
																LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity
																	.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker
																		.func_145748_c_();
															if (_attacker instanceof LivingEntity) {
																_itemStack = ((LivingEntity) _attacker)
																		.func_184614_ca();
															}
															if (!_itemStack.func_190926_b()
																	&& _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[]{_entityName, _attackerName,
																				_itemName});
															} else if (_attacker != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[]{_entityName, _attackerName});
															} else {
																return new TranslationTextComponent(
																		"death.attack." + _msgID,
																		new Object[]{_entityName});
															}
														}
													};
												}
											}.get("pikoslam", entity);
											// Always true, as above. The amount omits the effect
											// bonus, so it is the func_111125_b base of
											// field_233823_f_ plus 5.
											if (_damageSource != null)
												entityiterator.func_70097_a(new Object() {
													public DamageSource get(String _msgID, Entity _directSource) {
														return new EntityDamageSource(_msgID, _directSource) {
															public ITextComponent func_151519_b(
																	LivingEntity _livingEntity) {
																ITextComponent _attackerName = null;
																ITextComponent _entityName = _livingEntity
																		.func_145748_c_();
																ITextComponent _itemName = null;
																Entity _attacker = func_76346_g();
																ItemStack _itemStack = ItemStack.field_190927_a;
																if (_attacker != null)
																	_attackerName = _attacker.func_145748_c_();
																if (_attacker instanceof LivingEntity) {
																	_itemStack = ((LivingEntity) _attacker)
																			.func_184614_ca();
																}
																if (!_itemStack.func_190926_b()
																		&& _itemStack.func_82837_s())
																	_itemName = _itemStack.func_151000_E();
																if (_attacker != null && _itemName != null) {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player.item",
																			new Object[]{_entityName, _attackerName,
																					_itemName});
																} else if (_attacker != null) {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID + ".player",
																			new Object[]{_entityName, _attackerName});
																} else {
																	return new TranslationTextComponent(
																			"death.attack." + _msgID,
																			new Object[]{_entityName});
																}
															}
														};
													}
												}.get("pikoslam", entity),
														(float) (((LivingEntity) entity)
																.func_110148_a(
																		Attributes.field_233823_f_)
																.func_111125_b() + 5));
										}
									}
								} else {
									// Same two-way split as the player-excluding branch, but
									// reached when players may be hurt. The bonus amount is base +
									// 5 + (amplifier+1)·3; for example, base 1 and amplifier 0
									// give 1+5+3 = 9, and amplifier 1 gives 12.
									if (new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) {
										// Identical death-message source; the victim can now be a
										// player as well.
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
														if (_attacker instanceof LivingEntity) {
															_itemStack = ((LivingEntity) _attacker).func_184614_ca();
														}
														if (!_itemStack.func_190926_b()
																&& _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent(
																	"death.attack." + _msgID + ".player.item", new Object[]{
																			_entityName, _attackerName, _itemName});
														} else if (_attacker != null) {
															return new TranslationTextComponent(
																	"death.attack." + _msgID + ".player",
																	new Object[]{_entityName, _attackerName});
														} else {
															return new TranslationTextComponent(
																	"death.attack." + _msgID, new Object[]{_entityName});
														}
													}
												};
											}
										}.get("pikoslam", entity);
										if (_damageSource != null)
											entityiterator.func_70097_a(new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(
																LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity
																	.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity) {
																_itemStack = ((LivingEntity) _attacker)
																		.func_184614_ca();
															}
															if (!_itemStack.func_190926_b()
																	&& _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[]{_entityName, _attackerName,
																				_itemName});
															} else if (_attacker != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[]{_entityName, _attackerName});
															} else {
																return new TranslationTextComponent(
																		"death.attack." + _msgID,
																		new Object[]{_entityName});
															}
														}
													};
												}
											}.get("pikoslam", entity),
													(float) (((LivingEntity) entity)
															.func_110148_a(Attributes.field_233823_f_)
															.func_111125_b() + 5
															+ (((new Object() {
																// 0 is returned when no matching effect is found,
																// but this branch is only entered after the presence
																// check succeeded.
																int check(Entity _entity) {
																	if (_entity instanceof LivingEntity) {
																		Collection<EffectInstance> effects = ((LivingEntity) _entity)
																				.func_70651_bq();
																		for (EffectInstance effect : effects) {
																			if (effect
																					.func_188419_a() == Effects.field_76420_g)
																				return effect.func_76458_c();
																		}
																	}
																	return 0;
																}
															}.check(entity)) + 1) * 3)));
									} else if (!new Object() {
										boolean check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) {
										// Same source construction as the sibling branch,
										// differing only in the amount passed below.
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
														if (_attacker instanceof LivingEntity) {
															_itemStack = ((LivingEntity) _attacker).func_184614_ca();
														}
														if (!_itemStack.func_190926_b()
																&& _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent(
																	"death.attack." + _msgID + ".player.item", new Object[]{
																			_entityName, _attackerName, _itemName});
														} else if (_attacker != null) {
															return new TranslationTextComponent(
																	"death.attack." + _msgID + ".player",
																	new Object[]{_entityName, _attackerName});
														} else {
															return new TranslationTextComponent(
																	"death.attack." + _msgID, new Object[]{_entityName});
														}
													}
												};
											}
										}.get("pikoslam", entity);
										// Always true, since get returns a new object. The damage
										// matches the player-excluding no-effect branch:
										// field_233823_f_ base plus 5.
										if (_damageSource != null)
											entityiterator.func_70097_a(new Object() {
												public DamageSource get(String _msgID, Entity _directSource) {
													return new EntityDamageSource(_msgID, _directSource) {
														public ITextComponent func_151519_b(
																LivingEntity _livingEntity) {
															ITextComponent _attackerName = null;
															ITextComponent _entityName = _livingEntity
																	.func_145748_c_();
															ITextComponent _itemName = null;
															Entity _attacker = func_76346_g();
															ItemStack _itemStack = ItemStack.field_190927_a;
															if (_attacker != null)
																_attackerName = _attacker.func_145748_c_();
															if (_attacker instanceof LivingEntity) {
																_itemStack = ((LivingEntity) _attacker)
																		.func_184614_ca();
															}
															if (!_itemStack.func_190926_b()
																	&& _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player.item",
																		new Object[]{_entityName, _attackerName,
																				_itemName});
															} else if (_attacker != null) {
																return new TranslationTextComponent(
																		"death.attack." + _msgID + ".player",
																		new Object[]{_entityName, _attackerName});
															} else {
																return new TranslationTextComponent(
																		"death.attack." + _msgID,
																		new Object[]{_entityName});
															}
														}
													};
												}
											}.get("pikoslam", entity),
													(float) (((LivingEntity) entity)
															.func_110148_a(Attributes.field_233823_f_)
															.func_111125_b() + 5));
									}
								}
							}
						}
					}
				}
			}
			{
				// Written last, after all damage, so the gate at the top rejects further
				// activations until Amy_Hammer_Bounce_Cooldown is brought back to exactly 0.
				double _setval = 60;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							// Skipped for entities without the capability, which therefore never
							// receive a stored cooldown.
							capability.Amy_Hammer_Bounce_Cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
