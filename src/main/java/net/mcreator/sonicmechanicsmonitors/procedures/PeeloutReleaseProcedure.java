/*
 * Runs at the end of each player tick and releases a charged peel-out when the player has
 * PeeloutPotionEffect.potion, func_225608_bj_() is false and the stored Super_Peelout_Power is
 * above zero. GlobalTrigger packs the player, world, coordinates and event into a map and passes
 * it to executeProcedure, which validates the map and does all the work. A release removes the
 * peel-out effect, plays a sound, sets horizontal motion along the stored yaw with a speed that
 * grows with power, then applies effects and movement-attribute increases picked by power tier. It
 * ends by zeroing the power and writing a cooldown of 220. All state lives in the player-variables
 * capability and is synced after each write.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.PeeloutPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds the tick hook and the release logic; the class keeps no state of its own, since every
 * value read or written lives on the player's capability.
 */
public class PeeloutReleaseProcedure {
	/**
	 * The annotation registers this nested class on the Forge event bus, so its static handler is
	 * called without any manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both START and END phases; filtering on END keeps the
			// release from running twice in one tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys put here must match the names executeProcedure looks up, or that method
				// logs a warning and returns without acting.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Reads world, coordinates and entity from the map, then does nothing unless the release
	 * condition holds. When it holds, the steps run in a fixed order: each tier block reads
	 * Super_Peelout_Power, so the power is only zeroed at the very end.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check returns when the value is null, but warns only when the key is missing
		// entirely; a key that is present with a null value makes the method return silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure PeeloutRelease!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure PeeloutRelease!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure PeeloutRelease!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure PeeloutRelease!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure PeeloutRelease!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened,
		// and any other type would fail the cast to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The anonymous check walks the entity's active effects and compares each effect by
		// identity with PeeloutPotionEffect.potion; a non-living entity always yields false. All
		// three conditions must hold, so a power of 0 or less never triggers a release.
		if (((new Object() {
			boolean check(Entity _ent) {
				if (_ent instanceof LivingEntity) {
					Collection<EffectInstance> _pros = ((LivingEntity) _ent).func_70651_bq();
					for (EffectInstance _potEff : _pros) {
						if (_potEff.func_188419_a() == PeeloutPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))) && !(entity.func_225608_bj_())
				&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) > 0)) {
			// Removing the peel-out effect first makes the condition false on later ticks, so one
			// charge produces one release even before the power is reset.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(PeeloutPotionEffect.potion);
			// When func_201670_d() is false the sound goes through func_184133_a at a block
			// position built from the coordinates; otherwise func_184134_a plays it at the raw
			// coordinates.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutrelease")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			{
				// Speed is 0.65 plus 0.05 per power point, read before the power is cleared; for
				// example power 40 gives 0.65 + 2.0 = 2.65, and power 100 gives 5.65. If the
				// capability is absent, reads fall back to a fresh PlayerVariables and ifPresent
				// skips the write.
				double _setval = (double) (0.65 + (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()).Super_Peelout_Power) * 0.05);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Speed = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The current yaw is stored on the capability, and the motion below reads it back
				// from there rather than from the entity.
				double _setval = (double) entity.field_70177_z;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Yaw = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Called with false so the state checked by func_225608_bj_ stays cleared after the
			// release.
			entity.func_226284_e_((boolean) (false));
			// Horizontal motion is speed times cos and sin of (yaw + 90) degrees, while the
			// vertical part keeps the entity's current value. For example yaw 0 gives an angle of
			// 90 degrees, so x becomes 0 and z becomes the full speed; yaw 90 gives 180 degrees,
			// so x becomes minus the speed and z about 0.
			entity.func_213293_j((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
					* Math.cos(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90) * (Math.PI / 180)))), entity.func_213322_ci().func_82617_b(),
					(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
							* Math.sin(((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw) + 90) * (Math.PI / 180)))));
			// Set for every release; powers from just above 0 to below 10 fall into no tier below
			// and get only this flag plus the motion.
			entity.func_70031_b(true);
			// Tier one covers power 10 to 25 inclusive: field_76424_c at amplifier 1 and
			// field_76422_e at amplifier 0, each for 100 ticks. The last two constructor flags are
			// ambient true and show-particles false. Since power is a double, a value such as 25.5
			// or anything above 100 matches none of the tiers.
			if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) >= 10
					&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) <= 25))) {
				entity.func_70031_b(true);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, (int) 1, (boolean) true, (boolean) false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 100, (int) 0, (boolean) true, (boolean) false));
			}
			// Tier two covers power 26 to 50 inclusive and raises field_76424_c to amplifier 2.
			// Unlike tiers three and four, it never writes Running_Charge.
			if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) >= 26
					&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) <= 50))) {
				entity.func_70031_b(true);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, (int) 2, (boolean) true, (boolean) false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 100, (int) 0, (boolean) true, (boolean) false));
				// The phase only moves forward from 0 to 1 here; at phase 1 or above this tier
				// changes no phase or attribute.
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 0)) {
					{
						double _setval = (double) (1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The base value of the movement attribute is read and written back 0.02
					// higher. Because the step is gated on Running_Phase, the base only rises when
					// the phase advances.
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.02;
						_ins.func_111128_a(_amval);
					}
				}
			}
			// Tier three covers power 51 to 75 inclusive and uses field_76424_c at amplifier 3.
			if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) >= 51
					&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) <= 75))) {
				entity.func_70031_b(true);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, (int) 3, (boolean) true, (boolean) false));
				// Detects whether field_76420_g is already active, so the effect can be stacked
				// instead of replaced with a fixed level.
				if ((new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> _pros = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance _potEff : _pros) {
								if (_potEff.func_188419_a() == Effects.field_76420_g)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					// The new amplifier is the current one plus one, for example 1 becomes 2, and
					// the 100-tick duration is applied afresh. The inner check returns 0 when the
					// effect is missing, although this branch only runs when it is present.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100,
								(int) ((new Object() {
									int check(Entity _ent) {
										if (_ent instanceof LivingEntity) {
											Collection<EffectInstance> _pros = ((LivingEntity) _ent).func_70651_bq();
											for (EffectInstance _potEff : _pros) {
												if (_potEff.func_188419_a() == Effects.field_76420_g)
													return (int) _potEff.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity)) + 1),
								(boolean) true, (boolean) false));
				} else {
					// With no field_76420_g active, tier three starts it at amplifier 0.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100, (int) 0, (boolean) true, (boolean) false));
				}
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 100, (int) 1, (boolean) true, (boolean) false));
				// From phase 0 this tier jumps straight to phase 2 and adds 0.06 to the base
				// speed. Running_Charge is set to 50.
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 0)) {
					{
						double _setval = (double) (50);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (2);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.06;
						_ins.func_111128_a(_amval);
					}
				} else if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 1)) {
					{
						double _setval = (double) (50);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (2);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.04;
						_ins.func_111128_a(_amval);
					}
				}
			}
			// Tier four covers power 76 to 100 inclusive; sprint is set again and the stacking
			// check repeats for field_76420_g.
			if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) >= 76
					&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power) <= 100))) {
				entity.func_70031_b(true);
				if ((new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> _pros = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance _potEff : _pros) {
								if (_potEff.func_188419_a() == Effects.field_76420_g)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100,
								(int) ((new Object() {
									int check(Entity _ent) {
										if (_ent instanceof LivingEntity) {
											Collection<EffectInstance> _pros = ((LivingEntity) _ent).func_70651_bq();
											for (EffectInstance _potEff : _pros) {
												if (_potEff.func_188419_a() == Effects.field_76420_g)
													return (int) _potEff.func_76458_c();
											}
										}
										return 0;
									}
								}.check(entity)) + 1),
								(boolean) true, (boolean) false));
				} else {
					// With no field_76420_g active, tier four starts it at amplifier 1, one level
					// above tier three's starting value.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100, (int) 1, (boolean) true, (boolean) false));
				}
				// Tier four applies field_76422_e at amplifier 2 and field_76424_c at amplifier 4,
				// both for 100 ticks.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 100, (int) 2, (boolean) true, (boolean) false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 100, (int) 4, (boolean) true, (boolean) false));
				// From phase 0 the phase goes to 3 with a +0.12 base increase, and Running_Charge
				// is set to 50.
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 0)) {
					{
						double _setval = (double) (50);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (3);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.12;
						_ins.func_111128_a(_amval);
					}
				} else if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 1)) {
					{
						double _setval = (double) (50);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (3);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.1;
						_ins.func_111128_a(_amval);
					}
				} else if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase) == 2)) {
					{
						double _setval = (double) (50);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (3);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof LivingEntity) {
						Attribute _attribute = Attributes.field_233821_d_;
						ModifiableAttributeInstance _ins = ((LivingEntity) entity).func_110148_a(_attribute);
						double _amval = ((LivingEntity) entity).func_110148_a(_attribute).func_111125_b() + 0.06;
						_ins.func_111128_a(_amval);
					}
				}
			}
			{
				// Clearing the power must come after every tier check, since those checks read it;
				// it also keeps the power condition false for later ticks.
				double _setval = (double) 0;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Super_Peelout_Power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The cooldown of 220 is only written here and is not read anywhere in this
				// method.
				double _setval = (double) 220;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Super_Peelout_Cooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
