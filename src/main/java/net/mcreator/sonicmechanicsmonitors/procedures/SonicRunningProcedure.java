/*
 * Drives a per-tick running speed-up for players. A Forge player-tick hook packs the player, its
 * world and its coordinates into a dependency map and passes it to executeProcedure. That method
 * checks the map and then, outside two special-stage worlds, runs one of two near-identical state
 * machines on the capability fields Running_Phase and Running_Charge. While func_70051_ag() holds
 * and the Peelout effect is absent, Running_Charge counts down from 50 once per tick. Each time it
 * reaches 0, the phase advances and the field_233821_d_ attribute is raised by a step. Otherwise
 * the phase, the charge and the attribute go back to the saved Original_Speed_Attribute.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.PeeloutPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Holds no state of its own: all running state lives in the player capability, and every read and
 * write goes back through getCapability.
 */
public class SonicRunningProcedure {
	/**
	 * Forge registers the static handler below on its event bus through this annotation, with no
	 * explicit registration call.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Forge fires this event at both the START and the END of each player tick. Filtering
			// to END runs the procedure once per tick, which keeps the charge countdown at one
			// step per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				// The keys must match the names executeProcedure looks up. x, y and z are boxed as
				// Double here, so its instanceof Integer checks fall through to the double cast.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", i);
				dependencies.put("y", j);
				dependencies.put("z", k);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// The handler does not check which logical side fired the event, so it runs
				// wherever the event is posted.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Shared entry point for the tick hook and for any caller that builds the same map. It returns
	 * without changes if a required key is null. The entity must be a LivingEntity, because the
	 * speed updates cast it and would otherwise throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key mapped to null returns silently; only a key absent from the map is logged.
			// Checks stop at the first failing key, in the order world, x, y, z, entity.
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SonicRunning!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SonicRunning!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SonicRunning!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SonicRunning!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SonicRunning!");
			return;
		}
		// The world is only forwarded to the water procedure below; the dimension test reads the
		// entity's own world instead.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. Any other boxed type, such as Float or
		// Long, fails the double cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Converts the result of func_234923_W_() on the entity's world to a string and skips
		// every step below when it contains either special-stage id. Because this is a substring
		// test, any longer id that contains one of these also skips.
		if ((!("" + entity.field_70170_p.func_234923_W_()).contains("sonicmechanics_special_stages:half_pipe_special_stage")
				&& !("" + entity.field_70170_p.func_234923_W_()).contains("sonicmechanics_special_stages:blue_sphere_special_stage"))) {
			// Reads fall back to a fresh PlayerVariables when no capability is attached, while
			// every write goes through ifPresent. Without the capability, nothing is stored or
			// synced. syncPlayerVariables runs after each single field write, so one tick can send
			// several syncs.
			if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled))) {
				// Reset rule: func_70051_ag() is false, or the entity carries the Peelout effect.
				// With the effect present, the reset fires even while func_70051_ag() is true. The
				// countdown below then only brings the charge to 49 each tick, so the phase never
				// advances.
				if ((!(entity.func_70051_ag()) || (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PeeloutPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)))) {
					// Resets only when the state has left idle (phase 0, charge 50), and restores
					// field_233821_d_ to Original_Speed_Attribute. An idle player keeps whatever
					// value the attribute already has.
					if (((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase > 0)
							|| (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge != 50))))) {
						{
							// The phase is zeroed before the attribute restore. The restore reads
							// Original_Speed_Attribute as captured at the last phase-0 tick.
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
					// Repeats the reset keyed on the phase alone, writing the charge before the
					// phase.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase > 0) {
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
					// Also resets when only the charge has moved away from 50.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge != 50) {
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
				}
				// Countdown: one per tick while func_70051_ag() holds and the charge is positive,
				// so a charge of 50 reaches 0 after 50 ticks. At 0 it stops here until a phase
				// step below refills it.
				if ((entity.func_70051_ag()) && (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge > 0) {
					{
						// The new value is computed from a read taken before the ifPresent write,
						// so the decrement starts from the stored value or from the default
						// object's value.
						double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Phase steps are checked in ascending order, and each one refills the charge to
				// 50. At most one step fires per tick: after 0→1, the 1→2 check sees charge 50.
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 0)
						&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0))) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Example: a base value b at phase 0 becomes b+0.03 here, b+0.09 after the
						// step to phase 2, and b+0.18 at phase 3. These land at 50, 100 and 150
						// ticks after the countdown began.
						double _setval = (double) 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.03);
				}
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 1)
						&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0))) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 2;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.06);
				}
				// Phase 3 has no further step. Once the charge counts down to 0 again it stays at
				// 0, and the attribute keeps its highest value until a reset.
				if ((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 2)
						&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0))) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 3;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.09);
				}
				// Refreshed on every tick the phase is 0, after the step checks. On the tick that
				// enters phase 1 the raised value is not captured, so the saved value stays the
				// pre-boost one from the previous tick.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 0) {
					{
						double _setval = (double) ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Original_Speed_Attribute = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// From phase 2 onward, every tick forwards world, x, y, z and entity to
				// SonicRunningOnWaterStartProcedure in a new HashMap with the same keys this
				// method requires.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase >= 2) {
					// x, y and z go in as the double values unpacked above, so an Integer passed
					// by the caller arrives there as Double.
					SonicRunningOnWaterStartProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
									new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
			// Second machine for Tails, Knuckles or Amy, checked independently of
			// Sonic_Ability_Enabled. Both branches use the same Running_Phase and Running_Charge
			// fields. With Sonic and one of these enabled, both branches run in one tick and the
			// charge drops by two per tick.
			if (((((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled)
					|| (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled))
					|| (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled))) == true)))) {
				// Same reset rule as the Sonic branch, including the Peelout effect check.
				if ((!(entity.func_70051_ag()) || (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == PeeloutPotionEffect.potion) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)))) {
					// Restoring Original_Speed_Attribute here also undoes steps the Sonic branch
					// added, since both branches share that field.
					if (((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase > 0)
							|| (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge != 50))))) {
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase > 0) {
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge != 50) {
						{
							double _setval = (double) 50;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Charge = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 0;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Running_Phase = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
								.func_111128_a((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Original_Speed_Attribute);
					}
				}
				// Second decrement point. It reads the charge after the Sonic branch may already
				// have lowered it this tick.
				if ((entity.func_70051_ag()) && (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge > 0) {
					{
						double _setval = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Steps here add 0.02, 0.02 and 0.07. From base b, the attribute goes to b+0.02,
				// b+0.04 and b+0.11 at 50, 100 and 150 ticks of func_70051_ag().
				if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 0) && ((entity
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0)) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.02);
				}
				if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 1) && ((entity
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0)) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 2;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.02);
				}
				// Phase 3 is terminal here as well. This branch has no phase-based call to the
				// water procedure.
				if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 2) && ((entity
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Charge == 0)) {
					{
						double _setval = (double) 50;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 3;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Running_Phase = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_)
							.func_111128_a(((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b() + 0.07);
				}
				// Same capture as in the Sonic branch: it is the value that the resets above
				// restore.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Running_Phase == 0) {
					{
						double _setval = (double) ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Original_Speed_Attribute = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
