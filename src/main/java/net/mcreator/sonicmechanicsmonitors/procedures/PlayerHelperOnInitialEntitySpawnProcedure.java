/*
 * Delays and then hands out the helper's reward. It registers an anonymous listener on the Forge
 * event bus that counts 30 server ticks, then rounds the helper's "effectchance" persistent value
 * to choose one of four rewards. Each reward gives an item stack to a PlayerEntity returned by
 * func_70902_q() and applies an effect to that result when it is a LivingEntity, raising the
 * amplifier by one if the effect is already active. Afterwards the helper is removed, a particle
 * is spawned at its position and the listener unregisters itself, so the whole sequence runs once
 * per call.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.block.EmptyMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.block.RingBlock;
import net.mcreator.sonicmechanicsmonitors.block.SpeedShoeMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.item.GoldenMeatItem;
import net.mcreator.sonicmechanicsmonitors.potion.PityShieldEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerHelperOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure silently when its key exists; only an absent key is
		// logged. This holds for every dependency checked below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure PlayerHelperOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure PlayerHelperOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure PlayerHelperOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure PlayerHelperOnInitialEntitySpawn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerHelperOnInitialEntitySpawn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer coordinate is unboxed and widened; any type other than Integer or Double
		// fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double tick = 0;
		double power = 0;
		// 30 is the delay in server ticks. It is narrowed to int when passed to start below.
		tick = (double) 30;
		// Waits the given number of server ticks, then rewards the owner according to "effectchance" and removes the helper
		new Object() {
			// ticks counts END-phase server ticks since registration. waitTicks holds the delay as
			// a float, so the >= test in tick() is done in floating point.
			private int ticks = 0;
			private float waitTicks;
			// Kept for the particle call in run(). It is separate from the helper's own world
			// field, which decides removal.
			private IWorld world;

			// Registering is what lets tick() receive server tick events. The bus keeps this
			// object until run() unregisters it.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// A server tick posts both a START and an END event, so counting only END adds
				// exactly one per tick. With a delay of 30, run() fires on the 30th tick after
				// registration.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// effectchance holds a value in [0, 3) as written by the ability procedure, and
				// Math.round sorts it into cases: 0.4 → 0, 1.2 → 1, 1.6 → 2, 2.7 → 3. A rounded
				// result outside 0 to 3 matches no case, so the helper is removed without any
				// reward.
				if (Math.round((entity.getPersistentData().func_74769_h("effectchance"))) == 0) {
					// The owner expression is recomputed at each use and is null when the helper
					// is not a TameableEntity. The item goes only to a PlayerEntity, so a null or
					// non-player result skips it.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(SpeedShoeMonitorBlock.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper
								.giveItemToPlayer((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null), _setstack);
					}
					// Scans the owner's active effects for Effects.field_76422_e. A null or
					// non-living owner counts as not having it.
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance potionsitem : _pss) {
									if (potionsitem.func_188419_a() == Effects.field_76422_e)
										return true;
								}
							}
							return false;
						}
					}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
						// Re-applies the effect for 600 ticks at the current amplifier plus one.
						// An active amplifier of 0 becomes 1 and 1 becomes 2, so repeated rewards
						// keep stacking.
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 600, (int) (new Object() {
										// Returns the first matching instance's func_76458_c()
										// value, or 0 when none is found; the + 1 outside turns
										// this into the new amplifier.
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance potionsitem : _pss) {
													if (potionsitem.func_188419_a() == Effects.field_76422_e)
														return potionsitem.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)));
						}
					} else {
						// With the effect not active, it starts at amplifier 0 for 600 ticks.
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 600, (int) 0));
						}
					}
				} else if (Math.round((entity.getPersistentData().func_74769_h("effectchance"))) == 1) {
					// Case 1 gives a stack of 5 RingBlock items, where the other cases give 1. It
					// then follows the same stack-or-start pattern with
					// PityShieldEffectPotionEffect.potion, lasting 900 ticks instead of 600.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(RingBlock.block);
						_setstack.func_190920_e(5);
						ItemHandlerHelper
								.giveItemToPlayer((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null), _setstack);
					}
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance potionsitem : _pss) {
									if (potionsitem.func_188419_a() == PityShieldEffectPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
						// Example: an active amplifier of 2 makes the new instance amplifier 3
						// with a fresh 900-tick duration.
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, (int) 900, (int) (new Object() {
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance potionsitem : _pss) {
													if (potionsitem.func_188419_a() == PityShieldEffectPotionEffect.potion)
														return potionsitem.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)));
						}
					} else {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, (int) 900, (int) 0));
						}
					}
				} else if (Math.round((entity.getPersistentData().func_74769_h("effectchance"))) == 2) {
					// Case 2 gives one EmptyMonitorBlock, then applies Effects.field_76444_x for
					// 600 ticks, stacking the same way.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(EmptyMonitorBlock.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper
								.giveItemToPlayer((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null), _setstack);
					}
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance potionsitem : _pss) {
									if (potionsitem.func_188419_a() == Effects.field_76444_x)
										return true;
								}
							}
							return false;
						}
					}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 600, (int) (new Object() {
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance potionsitem : _pss) {
													if (potionsitem.func_188419_a() == Effects.field_76444_x)
														return potionsitem.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)));
						}
					} else {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 600, (int) 0));
						}
					}
				} else if (Math.round((entity.getPersistentData().func_74769_h("effectchance"))) == 3) {
					// Case 3 gives one GoldenMeatItem, then takes the extra step below before
					// applying the Effects.field_76420_g effect.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof PlayerEntity) {
						ItemStack _setstack = new ItemStack(GoldenMeatItem.block);
						_setstack.func_190920_e(1);
						ItemHandlerHelper
								.giveItemToPlayer((PlayerEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null), _setstack);
					}
					// Passes the owner's func_110143_aJ() value plus 2 to func_70606_j, so 14.0
					// becomes 16.0. The -1 fallback in the ternary is not reached because this
					// test already requires a LivingEntity.
					if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
						(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)
								.func_70606_j(((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity
										? (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null).func_110143_aJ()
										: -1) + (float) 2);
					}
					// Same stacking rule as the other cases, with Effects.field_76420_g for 600
					// ticks.
					if (new Object() {
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance potionsitem : _pss) {
									if (potionsitem.func_188419_a() == Effects.field_76420_g)
										return true;
								}
							}
							return false;
						}
					}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null)) {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 600, (int) (new Object() {
										int check(Entity _entity) {
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> _pss = ((LivingEntity) _entity).func_70651_bq();
												for (EffectInstance potionsitem : _pss) {
													if (potionsitem.func_188419_a() == Effects.field_76420_g)
														return potionsitem.func_76458_c();
												}
											}
											return 0;
										}
									}.check(entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) + 1)));
						}
					} else {
						if ((entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null) instanceof LivingEntity) {
							((LivingEntity) (entity instanceof TameableEntity ? ((TameableEntity) entity).func_70902_q() : null))
									.func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 600, (int) 0));
						}
					}
				}
				// Runs after whichever case matched, or after none, so the helper is removed even
				// when nothing was rewarded. Removal is skipped when the helper's own world
				// reports func_201670_d() true.
				if (!entity.field_70170_p.func_201670_d()) {
					entity.func_70106_y();
				}
				// Uses this.world captured in start and the helper's coordinates, which are read
				// after the removal call.
				if (this.world instanceof ServerWorld)
					((ServerWorld) this.world).func_195598_a(ParticleTypes.field_197594_E, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0, 0.0, 1.0, 0.0, 1);
				// Unregistering stops further ticks. Without it, ticks would keep exceeding
				// waitTicks and run() would repeat on every server tick, granting the reward
				// again.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) tick);
	}
}
