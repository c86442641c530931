/*
 * Absorbs attacks on players through a set of per-player shield counters kept in the
 * SonicmechanicsMonitorsModVariables player capability. GlobalTrigger packs each LivingAttackEvent
 * into a string-keyed map and hands it to executeProcedure. For a qualifying player,
 * executeProcedure cancels the event and takes one point from every shield counter that is at
 * least 1. A player holding TemporaryShieldPotionEffect or PityShieldEffectPotionEffect spends
 * that effect instead of any counter. Each cancelling path also applies an Effects.field_76429_m
 * instance at level 4, and that instance is what the entry gate reads to block further spending
 * while it lasts. A final block lets entities other than ServerPlayerEntity spend the pity effect
 * as well.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.PityShieldEffectPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.TemporaryShieldPotionEffect;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Keeps no state of its own. All state lives in the entity's capability and its active effects, so
 * calls for different entities do not affect each other.
 */
public class ShieldsGetsDamagedProcedure {
	/**
	 * Expects world as IWorld, x, y and z as Integer or Double, and entity as Entity; event is
	 * optional. When a required key is null, the method returns without changing anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns silently, while a missing key also logs a warning. The
		// checks run in the order world, x, y, z, entity, so only the first gap is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure ShieldsGetsDamaged!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ShieldsGetsDamaged!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure ShieldsGetsDamaged!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ShieldsGetsDamaged!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ShieldsGetsDamaged!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a boxed Integer or Double; any other boxed type fails the cast with a
		// ClassCastException. GlobalTrigger supplies doubles, so the second branch is the one
		// taken from the event path.
		double x = dependencies.get("x") instanceof Integer ? (int)dependencies.get("x") : (double)dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int)dependencies.get("y") : (double)dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int)dependencies.get("z") : (double)dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Used only in the pity branch, to hold the pity effect's level while it is lowered by
		// one.
		double pitylevel = 0;
		// Entry gate for the player path. The entity must be a PlayerEntity whose
		// Effects.field_76429_m level is below 4, not in creative or spectator mode, and with
		// field_71075_bZ.field_75098_d false. Each cancelling branch below applies that effect at
		// level 4, so later attacks during its duration fail this test and spend nothing here.
		if (entity instanceof PlayerEntity
				&& (((new Object() {
					// Returns the level of the first matching effect, or 0 when the effect is
					// absent. An effect at level 0 and no effect therefore look the same, and both
					// pass the below-4 test.
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance _effect : _col) {
								if (_effect.func_188419_a() == Effects.field_76429_m)
									return _effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)) < 4) && (!((new Object() {
					// Server players are checked through their game-mode manager. On the client,
					// players are looked up in the connection's player info by profile id, and a
					// player with no entry counts as not creative. Any other entity returns false.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity))) && !((new Object() {
					// Same lookup as the creative test, but matching GameType.SPECTATOR.
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayerEntity) {
							return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.SPECTATOR;
						} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
									.func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
							return _npi != null && _npi.func_178848_b() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity))) && !(((PlayerEntity) entity).field_71075_bZ.field_75098_d)))) {
			// Counters are spent only when neither TemporaryShieldPotionEffect nor
			// PityShieldEffectPotionEffect is active. If both are active, the temporary branch
			// below wins and the pity effect is left unchanged.
			if (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance _effect : _col) {
							if (_effect.func_188419_a() == TemporaryShieldPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) && (!(new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance _effect : _col) {
							if (_effect.func_188419_a() == PityShieldEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity)))) {
				// Each shield is tested on its own rather than as an else-if chain, so one attack
				// takes a point from every counter at 1 or more. For example, Basic 2 and Bubble 1
				// become Basic 1 and Bubble 0 on the same hit. Reads fall back to a fresh
				// PlayerVariables when the capability is absent, but ifPresent then writes
				// nothing, so such an entity never loses points.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Golden_Electric_Shield_Health >= 1) {
					// The cancel step is repeated in every shield block; cancelling an already
					// cancelled event changes nothing. If the event is missing or not cancelable,
					// the counter still drops but the attack is not stopped.
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						// The new value comes from a fresh read just before the write. The write
						// is followed by syncPlayerVariables, so the player's synced copy matches
						// the capability.
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Golden_Electric_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Golden_Electric_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// A 70-tick instance at level 4 with the ambient and particle flags off. Being
					// level 4, it makes the entry gate fail for the rest of its duration.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Basic_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Basic_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Basic_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// Flame-type shields add a hazard clause. The point is spent when none of the four
				// hazards holds (func_70027_ad, func_180799_ab, Blocks.field_196814_hQ one or two
				// blocks below), or when Effects.field_76426_n is absent. It is kept only when a
				// hazard holds and that effect is present. Example: standing on
				// Blocks.field_196814_hQ without the effect still costs a point; with the effect
				// it costs none.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Flame_Shield_Health >= 1
						&& ((!entity.func_70027_ad() && !entity.func_180799_ab() && (world.func_180495_p(new BlockPos(x, (y - 2), z))
								.func_177230_c() != Blocks.field_196814_hQ) && (world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_177230_c() != Blocks.field_196814_hQ)) || !((new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance _effect : _col) {
														if (_effect.func_188419_a() == Effects.field_76426_n)
															return true;
													}
												}
												return false;
											}
										}.check(entity))))) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Flame_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Flame_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// Plain counter with no extra condition; it follows the same read, cancel,
				// decrement, sync and level-4 pattern as the blocks above.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Bubble_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Bubble_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Bubble_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Electric_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Electric_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Electric_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// The force shield shares the plain pattern, but it can refill once when emptied.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Force_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Force_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Force_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
					// The value is re-read after the decrement above, so reaching 0 here means
					// this hit spent the last point. If Force_Shield_First_Life_On is set, the
					// flag is cleared and the counter is refilled to 2. Example: a counter at 1
					// with the flag set ends this hit at 2, and the next time it empties it stays
					// at 0 because the flag is now false.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Force_Shield_Health == 0
							&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Force_Shield_First_Life_On) {
						{
							// The flag is cleared before the refill. Each write syncs on its own,
							// so two sync calls follow on this path.
							boolean _setval = (false);
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Force_Shield_First_Life_On = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (2);
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Force_Shield_Health = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Bubble_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Bubble_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Enhanced_Bubble_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// Uses the same hazard-and-effect rule as the flame shield, with its own counter.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Flame_Shield_Health >= 1
						&& ((!entity.func_70027_ad() && !entity.func_180799_ab() && (world.func_180495_p(new BlockPos(x, (y - 2), z))
								.func_177230_c() != Blocks.field_196814_hQ) && (world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_177230_c() != Blocks.field_196814_hQ)) || !((new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance _effect : _col) {
														if (_effect.func_188419_a() == Effects.field_76426_n)
															return true;
													}
												}
												return false;
											}
										}.check(entity))))) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Flame_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Enhanced_Flame_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Wind_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Wind_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Wind_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Golden_Wind_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Golden_Wind_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Golden_Wind_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// The block positions come from the attacked entity's coordinates, and BlockPos
				// floors them. With y = 64.5, the blocks checked are at heights 62 and 63.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Elemental_Shield_Health >= 1
						&& ((!entity.func_70027_ad() && !entity.func_180799_ab() && (world.func_180495_p(new BlockPos(x, (y - 2), z))
								.func_177230_c() != Blocks.field_196814_hQ) && (world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_177230_c() != Blocks.field_196814_hQ)) || !((new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance _effect : _col) {
														if (_effect.func_188419_a() == Effects.field_76426_n)
															return true;
													}
												}
												return false;
											}
										}.check(entity))))) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Elemental_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Elemental_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// Same hazard-and-effect rule again, applied to the enhanced elemental counter.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Elemental_Shield_Health >= 1
						&& ((!entity.func_70027_ad() && !entity.func_180799_ab() && (world.func_180495_p(new BlockPos(x, (y - 2), z))
								.func_177230_c() != Blocks.field_196814_hQ) && (world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_177230_c() != Blocks.field_196814_hQ)) || !((new Object() {
											boolean check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
													for (EffectInstance _effect : _col) {
														if (_effect.func_188419_a() == Effects.field_76426_n)
															return true;
													}
												}
												return false;
											}
										}.check(entity))))) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Elemental_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Enhanced_Elemental_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
				// The armageddon shield spends points like the others, but it can also trigger a
				// one-time blast when emptied.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armageddon_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armageddon_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Armageddon_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
					// Runs only on the hit that drains the counter to 0 while
					// Armageddon_Explode_Ready is set. Clearing the flag first means later hits at
					// 0 cannot trigger the blast again.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armageddon_Shield_Health == 0
							&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armageddon_Explode_Ready) {
						{
							boolean _setval = (false);
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Armageddon_Explode_Ready = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// A second level-4 Effects.field_76429_m instance, 40 ticks long, is
						// applied after the 70-tick one added just above.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 4, false, false));
						}
						// Adds FallResistancePotionEffect at level 0 for 10000000 ticks, without
						// particles.
						if (entity instanceof LivingEntity) {
							((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, 10000000, 0, false, false));
						}
						// On a non-remote World, the sound is played at the entity's block
						// position with no player excluded. Otherwise the local playback call is
						// used at the exact coordinates.
						if (world instanceof World && !world.func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:armageddonexplode")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:armageddonexplode")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
						// The explosion is created only when the world is not remote. It uses the
						// attacked entity as exploder, strength 4, the fire flag off and
						// Explosion.Mode.NONE.
						if (world instanceof World && !((World) world).func_201670_d())
							((World) world).func_230546_a_(entity, new DamageSource("dummyring"), null, x, y, z, (float) (4), false, Explosion.Mode.NONE);
					}
				}
				// Gold shield is the last counter checked; it follows the plain pattern.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Gold_Shield_Health >= 1) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _evt = (Event) _obj;
							if (_evt.isCancelable()) {
								_evt.setCanceled(true);
							}
						}
					}
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Gold_Shield_Health - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Gold_Shield_Health = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 70, 4, false, false));
					}
				}
			} else if ((new Object() {
				// Reached when at least one of the two effects is active. The temporary effect is
				// tested first, so it takes priority.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance _effect : _col) {
							if (_effect.func_188419_a() == TemporaryShieldPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				// The temporary shield absorbs exactly one attack. The event is cancelled, a
				// shorter 50-tick level-4 Effects.field_76429_m is applied, and the effect is
				// removed whatever its level or remaining time.
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _evt = (Event) _obj;
						if (_evt.isCancelable()) {
							_evt.setCanceled(true);
						}
					}
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 50, 4, false, false));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(TemporaryShieldPotionEffect.potion);
				}
			} else if ((new Object() {
				// Reached only when the temporary effect is absent and the pity effect is present.
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance _effect : _col) {
							if (_effect.func_188419_a() == PityShieldEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) {
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _evt = (Event) _obj;
						if (_evt.isCancelable()) {
							_evt.setCanceled(true);
						}
					}
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 50, 4, false, false));
				}
				// The pity level counts the remaining hits minus one. Level 2 becomes level 1,
				// level 1 becomes level 0, and level 0 is removed outright, so a level-n effect
				// absorbs n + 1 attacks on this path.
				if ((new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance _effect : _col) {
								if (_effect.func_188419_a() == PityShieldEffectPotionEffect.potion) {
									return _effect.func_76458_c();
								}
							}
						}
						return 0;
					}
				}.check(entity)) > 0) {
					// The level is read a second time rather than reused from the test above; both
					// reads return the first matching effect.
					pitylevel = ((new Object() {
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance _effect : _col) {
									if (_effect.func_188419_a() == PityShieldEffectPotionEffect.potion) {
										return _effect.func_76458_c();
									}
								}
							}
							return 0;
						}
					}.check(entity)));
					// The old instance is removed first, then re-added one level lower with a
					// fresh duration of 10000000 ticks.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195063_d(PityShieldEffectPotionEffect.potion);
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(PityShieldEffectPotionEffect.potion, 10000000, (int) (pitylevel - 1), false, false));
					}
				} else if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(PityShieldEffectPotionEffect.potion);
				}
			}
		}
		// This is not an else of the player path; it runs after that path on every attack. The
		// left test is true for any entity that is not a ServerPlayerEntity, so mobs and
		// client-side player entities carrying the pity effect spend it here. They lose it in one
		// hit, whatever its level, and also get the 50-tick level-4 effect.
		if ((!(entity instanceof ServerPlayerEntity) || !(entity instanceof PlayerEntity)) && ((new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> _col = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance _effect : _col) {
						if (_effect.func_188419_a() == PityShieldEffectPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity)))) {
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 50, 4, false, false));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195063_d(PityShieldEffectPotionEffect.potion);
			}
		}
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onEntityAttacked runs for
	 * every LivingAttackEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// A new map is built for each attack. executeProcedure reads only entity, x, y, z,
				// world and event; the source and amount entries are filled but not read there.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				// Positions are boxed as Double, so the procedure's Integer branch is not taken
				// for this caller.
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				// field_70170_p is passed as world; the procedure reads it as IWorld for block
				// lookups and casts it to World for sound and explosion.
				dependencies.put("world", entity.field_70170_p);
				// Passing the event is what lets executeProcedure cancel the attack. Without this
				// key, shields would still lose points while the damage went through.
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}
}
