/*
 * Runs a charged punch for each player on every player tick. Each call first counts down the
 * ability cooldown. While the player has the Able flag and the PunchChargingPotionEffect and
 * func_225608_bj_ is true, it builds a power level from 0 to 8, one level per 20 ticks. When
 * func_225608_bj_ turns false, it launches the player along their yaw and damages and pushes every
 * living entity within 4 blocks. One server tick later a small self-unregistering listener resets
 * charge and power and starts a 140-tick cooldown. All state lives in the player capability
 * variables, and each write is followed by syncPlayerVariables on the same entity.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.PunchChargingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a tick listener and one static procedure; the procedure keeps no state of its own and
 * reads and writes only the entity's capability fields.
 */
public class ChargingPunchTicksProcedure {
	/**
	 * The annotation makes Forge register the static handler below on its event bus, so no manual
	 * registration is needed.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Called once per phase for every player on every tick; the body turns the event into the
		 * dependency map that executeProcedure expects.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase goes on, so the counters below move once per tick instead of
			// twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				// The world from field_70170_p and the three doubles read next become world, x, y
				// and z, which are the centre for the sounds and for the 4-block search box.
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The map keys must match exactly the names executeProcedure looks up; a missing
				// key or a null value stops the procedure before it does anything.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Every player passes through here each tick, so any cost in the procedure is paid
				// per player per tick.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Can also be called directly with a hand-built map, but the damage code later casts entity to
	 * LivingEntity, so callers must supply a living entity and a World-backed IWorld.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure quietly; the warning is logged only when the key is
		// absent altogether, so a key mapped to null returns without a log line. The same guard is
		// repeated for x, y, z and entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure ChargingPunchTicks!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ChargingPunchTicks!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure ChargingPunchTicks!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ChargingPunchTicks!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ChargingPunchTicks!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may be boxed as Integer or Double; an Integer is widened to double, and any
		// other Number type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// reads default values, and every ifPresent write below does nothing for it. While the
		// cooldown is positive the ability stays off and the cooldown drops by one per tick, so
		// the 140 set after a release runs out after 140 ticks.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Cooldown > 0) {
			// Writing Able only when it is still true means the false value is stored and synced
			// once per cooldown, not on every one of its ticks.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Able == true) {
				{
					boolean _setval = false;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Charging_Punch_Able = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// The new cooldown is computed from a fresh read before the ifPresent write, so
				// the lambda captures a plain final value.
				double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Cooldown - 1;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charging_Punch_Cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Only an exact 0 turns the ability back on. The decrement above runs first in the same
		// call, so the tick that takes the cooldown from 1 to 0 also sets Able true. A negative
		// value matches neither this test nor the decrement test.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Cooldown == 0
				&& !((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Able == true)) {
			{
				boolean _setval = true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Charging_Punch_Able = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Charging and release both need Able, so nothing below runs during the cooldown, and the
		// PunchCharging effect is left alone meanwhile.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Able == true) {
			// The anonymous check walks the living entity's effect collection from func_70651_bq
			// and returns true on the first instance whose func_188419_a is
			// PunchChargingPotionEffect.potion. A non-living entity or an empty collection yields
			// false.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PunchChargingPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && entity.func_225608_bj_()) {
				// While held, Charge drops by one per tick and stops at 0; it never goes below 0
				// here because the decrement needs a positive value.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Charge > 0) {
					{
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Charge - 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Charging_Punch_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A level is gained when Charge reaches 0 while Power is below 8. Starting from
				// Charge 20, 20 held ticks bring it to 0; in that same call Power rises by one and
				// Charge goes back to 20. Eight such cycles, 160 ticks, reach Power 8, after which
				// Charge runs down to 0 and stays there with no further level-ups or sounds.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Charge == 0
						&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power < 8) {
					{
						// Resetting Charge to 20 restarts the 20-tick wait for the next level.
						double _setval = 20;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Charging_Punch_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Power is re-read after the Charge write; the two fields are independent,
						// so the order of these two writes does not change the result.
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power + 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Charging_Punch_Power = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// One charge sound plays per level gained. When func_201670_d is false the
					// sound goes through func_184133_a with a null player at the block position.
					// Otherwise it goes through func_184134_a at the exact coordinates with its
					// last flag false.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.PLAYERS,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.PLAYERS, (float) 1, (float) 1,
								false);
					}
				}
			} else if (new Object() {
				// This second check repeats the one above but appears in the else-if, so it is
				// reached only when the first test failed, that is when func_225608_bj_ is false
				// or the effect is missing.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == PunchChargingPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity) && !entity.func_225608_bj_()) {
				// This is the release path: the effect is present and func_225608_bj_ is false.
				// With Power above 0 the player is launched and nearby entities are hit. With
				// Power 0 the trailing else only removes the effect, so a release before the first
				// level does nothing else and starts no cooldown.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power > 0) {
					// Removing the effect first means that on later ticks neither the charge test
					// nor the release test matches, so the launch happens once even though the
					// reset below waits a tick.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(PunchChargingPotionEffect.potion);
					// The release sound uses the same two play paths as the charge sound, with the
					// release sound key.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.PLAYERS,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.PLAYERS, (float) 1, (float) 1,
								false);
					}
					{
						// The launch speed grows linearly with power: Power 1 gives 2 + 0.25 =
						// 2.25, and Power 8 gives 2 + 8 × 0.25 = 4.0. This stored value also feeds
						// the damage and push formulas below.
						double _setval = 2 + (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power * 0.25D;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// A snapshot of field_70177_z is kept in Player_Yaw so that the player's
						// launch and every push below use the same angle in degrees.
						double _setval = (entity.field_70177_z);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Horizontal velocity from speed and yaw: x = speed·cos((yaw+90)°), y = 0, z =
					// speed·sin((yaw+90)°). For yaw 0 and speed 4 this gives (0, 0, 4); for yaw 90
					// it gives (−4, 0, 0). The values are read back from the capability, so
					// without it defaults are used.
					entity.func_213293_j(
							(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.cos((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)),
							0,
							(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.sin((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)));
					// Reached only at the top power of 8, the cap kept by the charge step above.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power == 8) {
						new Object() {
							// The helper returns a new EntityDamageSource with the given message
							// id and the caster as source. Its override of func_151519_b chooses
							// the death message key.
							public DamageSource get(String _msgID, Entity _directSource) {
								return new EntityDamageSource(_msgID, _directSource) {
									public ITextComponent func_151519_b(LivingEntity _livingEntity) {
										ITextComponent _attackerName = null;
										// The message is built from the victim's func_145748_c_
										// text and, when present, the attacker from func_76346_g
										// and the attacker's held item.
										ITextComponent _entityName = _livingEntity.func_145748_c_();
										ITextComponent _itemName = null;
										Entity _attacker = func_76346_g();
										ItemStack _itemStack = ItemStack.field_190927_a;
										if (_attacker != null)
											_attackerName = _attacker.func_145748_c_();
										if (_attacker instanceof LivingEntity)
											_itemStack = ((LivingEntity) _attacker).func_184614_ca();
										// The item name is used only when the attacker is living,
										// holds a non-empty stack, and func_82837_s is true for
										// that stack.
										if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
											_itemName = _itemStack.func_151000_E();
										// Key selection for message id chargedpunch: with attacker
										// and item, death.attack.chargedpunch.player.item; with
										// attacker only, death.attack.chargedpunch.player; with no
										// attacker, death.attack.chargedpunch.
										if (_attacker != null && _itemName != null) {
											return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
										} else if (_attacker != null) {
											return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
										} else {
											return new TranslationTextComponent("death.attack." + _msgID, _entityName);
										}
									}
								};
							}
						}.get("chargedpunch", entity).func_76361_j();
					}
					// The game rule chooses between two hit passes. When
					// AbilitesHurtPlayersGameRule is false, players are neither damaged nor
					// pushed, and the damage uses 0.5 × speed. When it is true, the else pass hits
					// every living entity except the caster and uses 0.25 × speed.
					if (!world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
						{
							// Collects all entities in a cube reaching 4 blocks in each direction
							// around (x, y, z), 8 blocks per side. The list includes the caster,
							// who is skipped in the loop.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null).stream().sorted(new Object() {
								// The comparator orders ascending by the value func_70092_e gives
								// for the centre point, so entities nearer the centre are handled
								// first.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							// Each neighbour goes through exactly one of the two blocks below. The
							// first block ends in continue, and the second block runs only on the
							// opposite effect test.
							for (Entity entityiterator : _entfound) {
								// The check is run on the caster, not on the neighbour. It picks
								// the damage formula that adds a bonus for the caster's
								// Effects.field_76420_g effect, and it gives the same answer for
								// every neighbour in this loop.
								if (new Object() {
									boolean check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
											for (EffectInstance effect : effects) {
												// Matching is by identity against the registered
												// effect object, the same way the PunchCharging
												// check works.
												if (effect.func_188419_a() == Effects.field_76420_g)
													return true;
											}
										}
										return false;
									}
								}.check(entity)) {
									// Skipping the caster keeps the player from damaging and
									// pushing themself with their own punch.
									if (entityiterator != entity) {
										// At full power, non-player entities of any type, living
										// or not, get func_70015_d(3) before the damage step.
										if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power == 8 && !(entityiterator instanceof PlayerEntity)) {
											entityiterator.func_70015_d(3);
										}
										// In this pass only living non-players are damaged and
										// pushed; players in range are left untouched.
										if (!(entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity) && entityiterator instanceof LivingEntity) {
											new Object() {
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_151518_m();
											new Object() {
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_76348_h();
											// This source is only tested for null. The one passed
											// to func_70097_a is built anew and has func_151518_m
											// and func_76348_h applied to it.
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity);
											// Damage = caster's base value of
											// Attributes.field_233823_f_ + (effect amplifier from
											// func_76458_c + 1) × 3 + 0.5 × speed + 3. The
											// amplifier comes from the first matching instance or
											// 0. Base 1, amplifier 0 and speed 4 give 1 + 3 + 2 +
											// 3 = 9.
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
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																	_itemName = _itemStack.func_151000_E();
																if (_attacker != null && _itemName != null) {
																	return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
																} else if (_attacker != null) {
																	return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
																} else {
																	return new TranslationTextComponent("death.attack." + _msgID, _entityName);
																}
															}
														};
													}
												}.get("chargedpunch", entity).func_151518_m().func_76348_h(),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70651_bq().stream()
																.filter(effect -> effect.func_188419_a() == Effects.field_76420_g).findFirst().map(EffectInstance::func_76458_c).orElse(0) : 0) + 1) * 3
																+ (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * 0.5 + 3));
											{
												// Victims are pushed 1.5 faster than the caster's
												// launch speed, so at speed 4 they move at 5.5. They
												// go in the same yaw direction with zero vertical
												// velocity, which replaces their current motion.
												double _speed = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed + 1.5;
												entityiterator.func_213293_j(
														_speed * Math.cos((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)),
														0,
														_speed * Math.sin((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)));
											}
										}
									}
									// Skips the second block so a neighbour is not hit twice in
									// one release.
									continue;
								}
								// This block runs when the caster lacks Effects.field_76420_g. It
								// matches the block above except that the damage has no amplifier
								// bonus.
								if (!new Object() {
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
								}.check(entity) && entityiterator != entity) {
									// The full-power func_70015_d(3) step is the same as in the
									// effect block.
									if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power == 8 && !(entityiterator instanceof PlayerEntity)) {
										entityiterator.func_70015_d(3);
									}
									if (!(entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity) && entityiterator instanceof LivingEntity) {
										new Object() {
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity).func_151518_m();
										new Object() {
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity).func_76348_h();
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity);
										// Damage without the effect bonus = base value + 0.5 ×
										// speed + 3. Base 1 and speed 4 give 1 + 2 + 3 = 6.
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_151518_m().func_76348_h(),
													(float) ((((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * 0.5 + 3)));
										{
											// The push matches the effect block: speed + 1.5 along
											// the stored yaw.
											double _speed = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed + 1.5;
											entityiterator.func_213293_j(
													_speed
															* Math.cos((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)),
													0,
													_speed
															* Math.sin((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)));
										}
									}
								}
							}
						}
					} else {
						{
							// This is the game-rule-true pass. It uses the same 4-block cube and
							// the same nearest-first ordering, but players are included as
							// targets.
							List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								// As in the other pass, the caster's Effects.field_76420_g test
								// picks the damage formula for every neighbour.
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
									if (entityiterator != entity) {
										// At full power this pass uses func_70015_d(2) instead of
										// 3 and applies it to every entity except the caster,
										// players included.
										if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power == 8) {
											entityiterator.func_70015_d(2);
										}
										// Any living entity other than the caster is damaged and
										// pushed here, with no player exclusion.
										if (entityiterator instanceof LivingEntity) {
											new Object() {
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_151518_m();
											new Object() {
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_76348_h();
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity);
											// Damage here weights speed by 0.25 instead of 0.5.
											// Base 1, amplifier 0 and speed 4 give 1 + 3 + 1 + 3 =
											// 8.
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
																if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																	_itemName = _itemStack.func_151000_E();
																if (_attacker != null && _itemName != null) {
																	return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
																} else if (_attacker != null) {
																	return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
																} else {
																	return new TranslationTextComponent("death.attack." + _msgID, _entityName);
																}
															}
														};
													}
												}.get("chargedpunch", entity).func_151518_m().func_76348_h(),
														(float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_70651_bq().stream()
																.filter(effect -> effect.func_188419_a() == Effects.field_76420_g).findFirst().map(EffectInstance::func_76458_c).orElse(0) : 0) + 1) * 3
																+ (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * 0.25 + 3));
											{
												// The push is the same as in the other pass, because
												// the game rule changes only the damage weight and
												// who is hit.
												double _speed = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed + 1.5;
												entityiterator.func_213293_j(
														_speed
																* Math.cos((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)),
														0,
														_speed
																* Math.sin((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)));
											}
										}
									}
									// Stops the no-effect block below from hitting the same
									// neighbour a second time.
									continue;
								}
								// This runs only when the caster lacks the effect. It is the same
								// as the block above minus the amplifier bonus.
								if (!new Object() {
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
								}.check(entity) && entityiterator != entity) {
									// The full-power step uses 2 and applies to players as well,
									// as in the effect block of this pass.
									if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Charging_Punch_Power == 8) {
										entityiterator.func_70015_d(2);
									}
									if (entityiterator instanceof LivingEntity) {
										new Object() {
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity).func_151518_m();
										new Object() {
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity).func_76348_h();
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
														if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
															_itemName = _itemStack.func_151000_E();
														if (_attacker != null && _itemName != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
														} else if (_attacker != null) {
															return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
														} else {
															return new TranslationTextComponent("death.attack." + _msgID, _entityName);
														}
													}
												};
											}
										}.get("chargedpunch", entity);
										// Damage without the effect bonus and with the 0.25
										// weight: base 1 and speed 4 give 1 + 1 + 3 = 5.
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
															if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
																_itemName = _itemStack.func_151000_E();
															if (_attacker != null && _itemName != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player.item", _entityName, _attackerName, _itemName);
															} else if (_attacker != null) {
																return new TranslationTextComponent("death.attack." + _msgID + ".player", _entityName, _attackerName);
															} else {
																return new TranslationTextComponent("death.attack." + _msgID, _entityName);
															}
														}
													};
												}
											}.get("chargedpunch", entity).func_151518_m().func_76348_h(),
													(float) ((((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
															new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * 0.25 + 3)));
										{
											// Victims again move at the caster's speed plus 1.5
											// along the saved yaw.
											double _speed = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed + 1.5;
											entityiterator.func_213293_j(
													_speed
															* Math.cos((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)),
													0,
													_speed
															* Math.sin((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw)+90)*(Math.PI/180)));
										}
									}
								}
							}
						}
					}
					// Reset the charge state and start the cooldown one server tick later
					new Object() {
						// Counts END-phase server ticks seen since registration.
						private int ticks = 0;
						// The delay as given to start; run fires once ticks reaches it.
						private float waitTicks;
						private IWorld world;

						// The helper is created and started once per release. Registering the
						// instance makes Forge deliver server ticks to its annotated tick method
						// until run unregisters it.
						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						// Every server tick reaches this listener while it is registered, whatever
						// player or world it was made for.
						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							// Only END phases count, so a wait of 1 means the end of the first
							// server tick after registration.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// The comparison is >=, so a wait of 0 or 1 both fire on the first
								// counted tick.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// Uses the entity captured from the enclosing call, so the reset goes to
						// the player who released the punch even though it runs from a server
						// tick.
						private void run() {
							{
								// Charge goes back to 20 so the next charge again needs a full 20
								// held ticks for its first level.
								double _setval = 20;
								entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Charging_Punch_Charge = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// Power 0 means a later release without new charging hits the
								// Power-0 path and only removes the effect.
								double _setval = 0;
								entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Charging_Punch_Power = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								// 140 ticks of cooldown, which the top of executeProcedure counts
								// down by one per player tick while keeping the ability off.
								double _setval = 140;
								entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Charging_Punch_Cooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							// Unregistering makes the reset run once; without it, the listener
							// would set cooldown back to 140 on every later server tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 1);
				} else if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(PunchChargingPotionEffect.potion);
			}
		}
	}
}
