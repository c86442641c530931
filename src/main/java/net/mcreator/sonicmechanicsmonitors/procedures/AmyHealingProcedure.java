/*
 * Reacts to an attack on a living entity. It acts when the entity's player-variables capability
 * has Amy_Ability_Enabled and Amy_Healing_Able set and func_110143_aJ is at or below 30% of
 * func_110138_aP. In that case it plays the amygiggle sound, cancels the attack event and applies
 * a set of effects and boosts. GlobalTrigger packs the event data into a string-keyed map that
 * executeProcedure unpacks. A boolean game rule decides whether every player in a cube reaching 8
 * blocks along each axis is boosted, or only the attacked entity. Either way the ability is then
 * locked by setting Amy_Healing_Able to false and Amy_Healing_Cooldown to 6000, which
 * AmyHealingTimerProcedure counts back down.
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
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class AmyHealingProcedure {
	/**
	 * The annotation subscribes this class to the Forge event bus, so onEntityAttacked runs for
	 * each LivingAttackEvent without being registered by hand.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// These keys must match the names executeProcedure looks up; it reads world, x, y,
				// z, entity and event.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				$_dependencies.put("sourceentity", event.getSource().func_76346_g());
				$_dependencies.put("damagesource", event.getSource());
				$_dependencies.put("amount", (double) event.getAmount());
				$_dependencies.put("x", entity.func_226277_ct_());
				$_dependencies.put("y", entity.func_226278_cu_());
				$_dependencies.put("z", entity.func_226281_cx_());
				$_dependencies.put("world", entity.field_70170_p);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Goes on only when world, x, y, z and entity are all non-null. An absent key logs a warning
	 * first, while a key that is present but null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure AmyHealing!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure AmyHealing!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure AmyHealing!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure AmyHealing!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AmyHealing!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A coordinate may arrive as an Integer or a Double. An Integer is unboxed and widened;
		// anything else is cast to double, so another Number type such as Float would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The capability is fetched again for each flag; when it is absent, orElse supplies a
		// fresh PlayerVariables, so that class's defaults decide. Threshold example: a
		// func_110138_aP of 20 gives round(6.0) = 6, so the branch runs when func_110143_aJ is 6
		// or below. A non-living entity compares -1 with round(-0.3) = 0, which passes, so the two
		// flags alone decide.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Healing_Able
				&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) <= Math
						.round((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110138_aP() : -1) * 0.3)) {
			// Both branches play the same sound at the attack position. When func_201670_d is
			// true, the inner test fails and func_184134_a is called with raw coordinates. When it
			// is false, the inner test passes and func_184133_a is called with a null first
			// argument and a BlockPos.
			if (world.func_201670_d()) {
				if (world instanceof World && !((World) world).func_201670_d())
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:amygiggle")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				else
					((World) world).func_184134_a(x, y, z,
							(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:amygiggle")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			} else {
				if (!world.func_201670_d()) {
					if (world instanceof World && !((World) world).func_201670_d())
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:amygiggle")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					else
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:amygiggle")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			// The game rule is read as a boolean: false selects the area heal below, true heals
			// only the attacked entity in the else branch.
			if (!world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
				{
					// Collects every entity in a 16-block cube centred on the attack position (8
					// either way on each axis), with no filter. It then sorts them by func_70092_e
					// distance to that position, nearest first; the order only decides which
					// entity is handled first.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator
											.comparing((Entity _entcnd) -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Cancelling sits inside the loop, so it repeats once per entity found and
						// does not happen at all if the cube is empty.
						if (dependencies.get("event") != null) {
							Object _obj = dependencies.get("event");
							if (_obj instanceof Event) {
								Event _evt = ((Event) _obj);
								if (_evt.isCancelable())
									_evt.setCanceled(true);
							}
						}
						// Only player entities get the boosts; any other entity in the cube stops
						// after the cancel step.
						if ((entityiterator instanceof PlayerEntity) || (entityiterator instanceof ServerPlayerEntity)) {
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator)
										.func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 30, (int) 4, false, false));
							}
							// Adds 8 to the current func_110143_aJ value and writes it back
							// through func_70606_j; for example, 5 becomes 13.
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_70606_j(
										(float) ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : -1) + 8));
							}
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator)
										.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 70, (int) 2, false, false));
							}
							// The amplifier stacks: check returns the amplifier of any
							// field_76444_x effect the entity already has, or 0 if none, and 3 is
							// added. A first trigger gives 3, and a second while that effect lasts
							// gives 6, each with a duration of 1800.
							if (entityiterator instanceof LivingEntity) {
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 1800,
										(int) (new Object() {
											int check(Entity _ent) {
												if (_ent instanceof LivingEntity) {
													Collection<EffectInstance> _lstE = ((LivingEntity) _ent).func_70651_bq();
													for (EffectInstance effect : _lstE) {
														if (effect.func_188419_a() == Effects.field_76444_x)
															return effect.func_76458_c();
													}
												}
												return 0;
											}
										}.check(entityiterator) + 3), true, false));
							}
							// Sets the func_75114_a value to the func_75116_a value plus 10,
							// capped at 20; 14 becomes 20 and 4 becomes 14.
							if (entityiterator instanceof PlayerEntity) {
								((PlayerEntity) entityiterator).func_71024_bL()
										.func_75114_a((int) Math.min((entityiterator instanceof PlayerEntity
												? ((PlayerEntity) entityiterator).func_71024_bL().func_75116_a()
												: 0) + 10, 20));
							}
							// Writes the private float field_75125_b of the same FoodStats by
							// reflection. The new value is func_75115_e plus 10, but no higher
							// than func_75116_a, which is read after the step above has run.
							if (entityiterator instanceof PlayerEntity) {
								ObfuscationReflectionHelper.setPrivateValue(FoodStats.class,
										((PlayerEntity) entityiterator).func_71024_bL(), (float) Math.min((entityiterator instanceof PlayerEntity
												? ((PlayerEntity) entityiterator).func_71024_bL().func_75115_e()
												: 0) + 10, ((PlayerEntity) entityiterator).func_71024_bL().func_75116_a()),
										"field_75125_b");
							}
						}
					}
				}
				{
					// Starts the lockout. AmyHealingTimerProcedure counts the 6000 down by one at
					// the end of each player tick, and Amy_Healing_Able is set false so the
					// condition above fails until that count reaches 0. Each write is followed by
					// syncPlayerVariables; if the entity lacks the capability, ifPresent skips
					// both.
					double _setval = (double) 6000;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Able = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			} else {
				// Without the area heal, the event is cancelled directly, so cancelling does not
				// depend on which entities are nearby.
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _evt = ((Event) _obj);
						if (_evt.isCancelable())
							_evt.setCanceled(true);
					}
				}
				{
					// Sets the same 6000 lockout as the area branch.
					double _setval = (double) 6000;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Amy_Healing_Able = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 30, (int) 4, false, false));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_70606_j((float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 8));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 70, (int) 2, false, false));
				}
				// Stacks the field_76444_x amplifier as the area branch does, but adds 2, so a
				// first trigger gives amplifier 2 and a second gives 4.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76444_x, (int) 1800, (int) (new Object() {
						int check(Entity _ent) {
							if (_ent instanceof LivingEntity) {
								Collection<EffectInstance> _lstE = ((LivingEntity) _ent).func_70651_bq();
								for (EffectInstance effect : _lstE) {
									if (effect.func_188419_a() == Effects.field_76444_x)
										return effect.func_76458_c();
								}
							}
							return 0;
						}
					}.check(entity) + 2), true, false));
				}
				// Applies the same capped increments as the area branch, here only to the attacked
				// entity and only when it is a player.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71024_bL()
							.func_75114_a((int) Math.min((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) + 10, 20));
				}
				if (entity instanceof PlayerEntity) {
					ObfuscationReflectionHelper.setPrivateValue(FoodStats.class, ((PlayerEntity) entity).func_71024_bL(),
							(float) Math.min((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75115_e() : 0) + 10, ((PlayerEntity) entity).func_71024_bL().func_75116_a()),
							"field_75125_b");
				}
			}
		}
	}
}
