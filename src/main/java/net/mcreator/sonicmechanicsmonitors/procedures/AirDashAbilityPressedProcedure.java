/*
 * Handles the air-dash key press for one entity as a two-press move driven by capability state.
 * The dependency map supplies world, x, y, z and entity, and a press acts only when
 * func_233570_aj_ is false and the capability flags Sonic_Ability_Enabled and AirDash_Able are
 * both set. A press with AirDash_In_Air_Remaining at or below zero zeroes the entity's motion,
 * arms the dash by setting that counter to 65 and plays a charge sound. A press with the counter
 * above zero clears it, launches the entity along its yaw, plays a release sound, damages living
 * entities in a box around (x, y, z), sets AirDash_Cooldown to 245 and adds the fall resistance
 * effect. Every capability write is followed by syncPlayerVariables so the changed values are
 * pushed out right away.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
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
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and stores nothing between calls, so all dash state lives in
 * the entity's player-variables capability.
 */
public class AirDashAbilityPressedProcedure {
	/**
	 * Expects the keys "world" (an IWorld), "x", "y", "z" (Integer or Double) and "entity" (an
	 * Entity), and returns without any effect if any of them is null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null aborts silently; only a key that is absent from
		// the map is logged as a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure AirDashAbilityPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure AirDashAbilityPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure AirDashAbilityPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure AirDashAbilityPressed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AirDashAbilityPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are widened to double; any other non-null value must be a Double, or
		// the cast throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The damage formulas further down cast this entity to LivingEntity.
		Entity entity = (Entity) dependencies.get("entity");
		double xSpeed = 0;
		double ySpeed = 0;
		double zSpeed = 0;
		double amp = 0;
		// Each capability read falls back to a freshly built PlayerVariables when the capability
		// is missing, so the three conditions then test that new object's default values.
		if ((!(entity.func_233570_aj_()) && (entity
				.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled)
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
						.AirDash_Able)) {
			// The counter works as a two-press latch: the first airborne press takes the else
			// branch and sets it to 65, and the next press finds it above zero and releases the
			// dash, unless other code changes the value in between.
			if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.AirDash_In_Air_Remaining) > 0) {
				{
					// Clearing the counter before anything else means a second release cannot
					// follow straight away; the next press goes back to the charge branch.
					double _setval = 0;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AirDash_In_Air_Remaining = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Fixed launch speed; the motion call below reads it back from the capability
					// rather than using this local value.
					double _setval = 1.65;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Captures the current field_70177_z once, so the launch direction is stored
					// in the capability next to the speed.
					double _setval = (double) (entity.field_70177_z);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Horizontal motion is Player_Speed times the cosine and sine of (Player_Yaw + 90)
				// degrees converted to radians, and vertical motion is field_70125_A times -0.014.
				// For yaw 0 and speed 1.65 this gives x = 1.65 × cos 90° = 0 and z = 1.65 × sin
				// 90° = 1.65. For yaw 90 it gives x = -1.65 and z close to 0. A field_70125_A of
				// 30 gives y = -0.42. If the capability is absent, these reads use a fresh
				// PlayerVariables instead of the values just written.
				entity.func_213293_j(
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
								* (Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180))),
						entity.field_70125_A * -0.014,
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
								* (Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180))));
				// Both outer branches run the same inner test, so the call depends only on it. A
				// World for which func_201670_d is false uses func_184133_a with a null player at
				// the block position. Any other case uses func_184134_a at the exact coordinates,
				// with its last argument false.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				} else if (world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				}
				{
					// Collects every entity in the box reaching 4 blocks in each direction from
					// (x, y, z), with no predicate. The list is sorted in ascending order of
					// func_70092_e to that point, so targets are handled in that order.
					List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - 4, y - 4, z - 4, x + 4, y + 4, z + 4), null)
							.stream().sorted(new Object() {
								// Anonymous helper that builds a comparator keyed on func_70092_e,
								// so the coordinates passed in are captured by the lambda.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Entity _entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips a target when it is the dashing entity itself, when it is a
						// TameableEntity whose func_152114_e returns true for the dashing entity,
						// or when its type is in the forge:shieldable_entities tag.
						if (((entity != entityiterator) && (!(entityiterator instanceof TameableEntity && entity instanceof LivingEntity
								&& ((TameableEntity) entityiterator).func_152114_e((LivingEntity) entity))))
								&& !(EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:shieldable_entities")).func_230235_a_(entityiterator.func_200600_R()))) {
							// Only LivingEntity targets take damage; other entities in the box are
							// passed over.
							if ((entityiterator instanceof LivingEntity)) {
								// unless the gamerule allows it, players are not hit
								if (!world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
									// Both type checks keep players out of this branch; when the
									// gamerule is true, the else branch further down damages
									// players with the same formulas.
									if (!(entityiterator instanceof PlayerEntity) && !(entityiterator instanceof ServerPlayerEntity)) {
										// The larger formula applies when the dashing entity has
										// an active effect equal to Effects.field_76420_g; the
										// negated else-if below covers the case without it, so one
										// of the two damage calls runs for each target.
										if (new Object() {
											boolean check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76420_g)
															return true;
													}
												}
												return false;
											}
										}.check(entity)) {
											// Built only for this null test; the damage call
											// builds its own source with the same name "airdash"
											// and the same attacker.
											if ((new Object() {
												public DamageSource get(String sourceName, Entity entity) {
													// Wraps the dashing entity in an EntityDamageSource
													// named "airdash" whose death message is chosen from
													// three translation keys.
													return new EntityDamageSource(sourceName, entity) {
														// Starts from "death.attack.airdash". It appends
														// ".player.item" when func_76346_g is non-null and
														// an item component was found, ".player" when only
														// the killer exists, and nothing when func_76346_g
														// is null.
														public ITextComponent func_151519_b(LivingEntity player) {
															String deathMessage = "death.attack." + sourceName;
															ITextComponent playerName = player.func_145748_c_();
															ITextComponent killerName = null;
															Entity killer = this.func_76346_g();
															ItemStack heldItem = ItemStack.field_190927_a;
															if (killer != null) {
																killerName = killer.func_145748_c_();
															}
															if (killer instanceof LivingEntity) {
																heldItem = ((LivingEntity) killer).func_184614_ca();
															}
															ITextComponent killerItemComponent = null;
															// An item component is taken only when func_190926_b
															// is false and func_82837_s is true for the item
															// from func_184614_ca; otherwise the key without
															// ".item" is used.
															if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																killerItemComponent = heldItem.func_151000_E();
															}
															if (killer != null && killerItemComponent != null) {
																return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
															} else if (killer != null) {
																return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
															} else {
																return new TranslationTextComponent(deathMessage, playerName);
															}
														}
													};
												}
											}.get("airdash", entity)) != null)
												entityiterator.func_70097_a((new Object() {
													// Same damage source as above; the amount passed
													// with it comes from the dashing entity's
													// field_233823_f_ attribute.
													public DamageSource get(String sourceName, Entity entity) {
														return new EntityDamageSource(sourceName, entity) {
															public ITextComponent func_151519_b(LivingEntity player) {
																String deathMessage = "death.attack." + sourceName;
																ITextComponent playerName = player.func_145748_c_();
																ITextComponent killerName = null;
																Entity killer = this.func_76346_g();
																ItemStack heldItem = ItemStack.field_190927_a;
																if (killer != null) {
																	killerName = killer.func_145748_c_();
																}
																if (killer instanceof LivingEntity) {
																	heldItem = ((LivingEntity) killer).func_184614_ca();
																}
																ITextComponent killerItemComponent = null;
																if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																	killerItemComponent = heldItem.func_151000_E();
																}
																if (killer != null && killerItemComponent != null) {
																	return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
																} else if (killer != null) {
																	return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
																} else {
																	return new TranslationTextComponent(deathMessage, playerName);
																}
															}
														};
													}
												}.get("airdash", entity)), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5
														+ (new Object() {
															// Returns the func_76458_c amplifier of the first
															// field_76420_g effect found. The damage is the
															// func_111125_b value of field_233823_f_ + 5 +
															// (amplifier + 1) × 3; with a value of 1 and
															// amplifier 0 that is 1 + 5 + 3 = 9, and with
															// amplifier 1 it is 12.
															int check(Entity _ent) {
																if (_ent instanceof LivingEntity) {
																	Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
																	for (EffectInstance effect : effects) {
																		if (effect.func_188419_a() == Effects.field_76420_g)
																			return effect.func_76458_c();
																	}
																}
																return 0;
															}
														}.check(entity) + 1) * 3));
										} else if (!new Object() {
											// Same effect test, negated, so exactly one of the two
											// branches runs for a given dashing entity.
											boolean check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76420_g)
															return true;
													}
												}
												return false;
											}
										}.check(entity)) {
											// Without the effect, the amount is only the
											// field_233823_f_ value plus 5; with a value of 1 that
											// gives 6.
											if ((new Object() {
												public DamageSource get(String sourceName, Entity entity) {
													return new EntityDamageSource(sourceName, entity) {
														public ITextComponent func_151519_b(LivingEntity player) {
															String deathMessage = "death.attack." + sourceName;
															ITextComponent playerName = player.func_145748_c_();
															ITextComponent killerName = null;
															Entity killer = this.func_76346_g();
															ItemStack heldItem = ItemStack.field_190927_a;
															if (killer != null) {
																killerName = killer.func_145748_c_();
															}
															if (killer instanceof LivingEntity) {
																heldItem = ((LivingEntity) killer).func_184614_ca();
															}
															ITextComponent killerItemComponent = null;
															if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																killerItemComponent = heldItem.func_151000_E();
															}
															if (killer != null && killerItemComponent != null) {
																return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
															} else if (killer != null) {
																return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
															} else {
																return new TranslationTextComponent(deathMessage, playerName);
															}
														}
													};
												}
											}.get("airdash", entity)) != null)
												entityiterator.func_70097_a((new Object() {
													public DamageSource get(String sourceName, Entity entity) {
														return new EntityDamageSource(sourceName, entity) {
															public ITextComponent func_151519_b(LivingEntity player) {
																String deathMessage = "death.attack." + sourceName;
																ITextComponent playerName = player.func_145748_c_();
																ITextComponent killerName = null;
																Entity killer = this.func_76346_g();
																ItemStack heldItem = ItemStack.field_190927_a;
																if (killer != null) {
																	killerName = killer.func_145748_c_();
																}
																if (killer instanceof LivingEntity) {
																	heldItem = ((LivingEntity) killer).func_184614_ca();
																}
																ITextComponent killerItemComponent = null;
																if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																	killerItemComponent = heldItem.func_151000_E();
																}
																if (killer != null && killerItemComponent != null) {
																	return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
																} else if (killer != null) {
																	return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
																} else {
																	return new TranslationTextComponent(deathMessage, playerName);
																}
															}
														};
													}
												}.get("airdash", entity)), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5));
										}
									}
								} else {
									// With the gamerule on, players are no longer excluded, so the
									// same two formulas apply to every living target that passed
									// the filter above.
									if (new Object() {
										boolean check(Entity _ent) {
											if (_ent instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) {
										// Same source construction as in the player-excluding
										// branch; it serves only as the null test before the
										// damage call.
										if ((new Object() {
											public DamageSource get(String sourceName, Entity entity) {
												return new EntityDamageSource(sourceName, entity) {
													public ITextComponent func_151519_b(LivingEntity player) {
														String deathMessage = "death.attack." + sourceName;
														ITextComponent playerName = player.func_145748_c_();
														ITextComponent killerName = null;
														Entity killer = this.func_76346_g();
														ItemStack heldItem = ItemStack.field_190927_a;
														if (killer != null) {
															killerName = killer.func_145748_c_();
														}
														if (killer instanceof LivingEntity) {
															heldItem = ((LivingEntity) killer).func_184614_ca();
														}
														ITextComponent killerItemComponent = null;
														if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
															killerItemComponent = heldItem.func_151000_E();
														}
														if (killer != null && killerItemComponent != null) {
															return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
														} else if (killer != null) {
															return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
														} else {
															return new TranslationTextComponent(deathMessage, playerName);
														}
													}
												};
											}
										}.get("airdash", entity)) != null)
											entityiterator.func_70097_a((new Object() {
												public DamageSource get(String sourceName, Entity entity) {
													return new EntityDamageSource(sourceName, entity) {
														public ITextComponent func_151519_b(LivingEntity player) {
															String deathMessage = "death.attack." + sourceName;
															ITextComponent playerName = player.func_145748_c_();
															ITextComponent killerName = null;
															Entity killer = this.func_76346_g();
															ItemStack heldItem = ItemStack.field_190927_a;
															if (killer != null) {
																killerName = killer.func_145748_c_();
															}
															if (killer instanceof LivingEntity) {
																heldItem = ((LivingEntity) killer).func_184614_ca();
															}
															ITextComponent killerItemComponent = null;
															if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																killerItemComponent = heldItem.func_151000_E();
															}
															if (killer != null && killerItemComponent != null) {
																return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
															} else if (killer != null) {
																return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
															} else {
																return new TranslationTextComponent(deathMessage, playerName);
															}
														}
													};
												}
											}.get("airdash", entity)), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5
													+ (new Object() {
														// As above, the amplifier of the first field_76420_g
														// effect; amplifier 2 adds (2 + 1) × 3 = 9 damage on
														// top of the attribute value plus 5.
														int check(Entity _ent) {
															if (_ent instanceof LivingEntity) {
																Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
																for (EffectInstance effect : effects) {
																	if (effect.func_188419_a() == Effects.field_76420_g)
																		return effect.func_76458_c();
																}
															}
															return 0;
														}
													}.check(entity) + 1) * 3));
									} else if (!new Object() {
										// Negated effect test; together with the branch above it
										// picks exactly one damage call per target.
										boolean check(Entity _ent) {
											if (_ent instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _ent).func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == Effects.field_76420_g)
														return true;
												}
											}
											return false;
										}
									}.check(entity)) {
										// Flat amount, the same as in the branch that excludes
										// players.
										if ((new Object() {
											public DamageSource get(String sourceName, Entity entity) {
												return new EntityDamageSource(sourceName, entity) {
													public ITextComponent func_151519_b(LivingEntity player) {
														String deathMessage = "death.attack." + sourceName;
														ITextComponent playerName = player.func_145748_c_();
														ITextComponent killerName = null;
														Entity killer = this.func_76346_g();
														ItemStack heldItem = ItemStack.field_190927_a;
														if (killer != null) {
															killerName = killer.func_145748_c_();
														}
														if (killer instanceof LivingEntity) {
															heldItem = ((LivingEntity) killer).func_184614_ca();
														}
														ITextComponent killerItemComponent = null;
														if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
															killerItemComponent = heldItem.func_151000_E();
														}
														if (killer != null && killerItemComponent != null) {
															return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
														} else if (killer != null) {
															return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
														} else {
															return new TranslationTextComponent(deathMessage, playerName);
														}
													}
												};
											}
										}.get("airdash", entity)) != null)
											entityiterator.func_70097_a((new Object() {
												public DamageSource get(String sourceName, Entity entity) {
													return new EntityDamageSource(sourceName, entity) {
														public ITextComponent func_151519_b(LivingEntity player) {
															String deathMessage = "death.attack." + sourceName;
															ITextComponent playerName = player.func_145748_c_();
															ITextComponent killerName = null;
															Entity killer = this.func_76346_g();
															ItemStack heldItem = ItemStack.field_190927_a;
															if (killer != null) {
																killerName = killer.func_145748_c_();
															}
															if (killer instanceof LivingEntity) {
																heldItem = ((LivingEntity) killer).func_184614_ca();
															}
															ITextComponent killerItemComponent = null;
															if (!heldItem.func_190926_b() && heldItem.func_82837_s()) {
																killerItemComponent = heldItem.func_151000_E();
															}
															if (killer != null && killerItemComponent != null) {
																return new TranslationTextComponent(deathMessage + ".player.item", playerName, killerName, killerItemComponent);
															} else if (killer != null) {
																return new TranslationTextComponent(deathMessage + ".player", playerName, killerName);
															} else {
																return new TranslationTextComponent(deathMessage, playerName);
															}
														}
													};
												}
											}.get("airdash", entity)), (float) (((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111125_b() + 5));
									}
								}
							}
						}
					}
				}
				{
					// Written after the damage pass; this procedure only sets AirDash_Cooldown and
					// never reads it.
					double _setval = 245;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AirDash_Cooldown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Adds FallResistancePotionEffect at amplifier 0 for 1000000 ticks with both
				// boolean flags false; a non-living entity gets no effect.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, (int) 1000000, (int) 0, (false), (false)));
			} else {
				// Charge branch: the entity's motion is set to zero at the moment the dash is
				// armed.
				entity.func_213293_j(0, 0, 0);
				{
					// Any value above zero arms the release branch for the next press; this
					// procedure only compares the counter with zero.
					double _setval = 65;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.AirDash_In_Air_Remaining = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same sound dispatch as in the release branch, with the charge sound instead of
				// the release sound.
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				} else if (world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL,
								(float) 1, (float) 1, false);
					}
				}
			}
		}
	}
}
