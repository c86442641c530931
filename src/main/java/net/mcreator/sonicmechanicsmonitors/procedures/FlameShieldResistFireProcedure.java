/*
 * Cancels living-entity attacks for players with shield health. GlobalTrigger receives every
 * LivingAttackEvent on the Forge event bus, packs the entity, damage source, amount, position,
 * world and the event itself into a dependency map, and passes it to executeProcedure. The
 * condition there combines four shield-health fields with a test of the attack's source against
 * four fixed DamageSource constants. When the condition holds, the original event is cancelled so
 * the attack does not proceed.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class FlameShieldResistFireProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && event.getEntity() != null) {
				// The keys in this map are the names executeProcedure looks up, so renaming one
				// here requires the same change there.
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
				// The event is stored so executeProcedure can cancel it without depending on the
				// event type.
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Both damagesource and entity are required; a null in either leaves the event
		// uncancelled. The warning is logged only when the key is absent.
		if (dependencies.get("damagesource") == null) {
			if (!dependencies.containsKey("damagesource"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency damagesource for procedure FlameShieldResistFire!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure FlameShieldResistFire!");
			return;
		}
		DamageSource damagesource = (DamageSource) dependencies.get("damagesource");
		Entity entity = (Entity) dependencies.get("entity");
		// Every shield-health field is read through its own capability lookup, with defaults when
		// the capability is missing. Sources are compared by the string each returns from
		// func_76355_l rather than by identity, so any DamageSource instance carrying the same
		// string also matches.
		if (((((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Flame_Shield_Health > 0
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Flame_Shield_Health > 0)
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Elemental_Shield_Health > 0)
				|| (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Elemental_Shield_Health > 0)
				&& (((damagesource.func_76355_l().equals(DamageSource.field_190095_e.func_76355_l())
						|| damagesource.func_76355_l().equals(DamageSource.field_76372_a.func_76355_l()))
						|| damagesource.func_76355_l().equals(DamageSource.field_76371_c.func_76355_l()))
						|| damagesource.func_76355_l().equals(DamageSource.field_76370_b.func_76355_l()))) {
			// Cancelling needs an object that is an Event and reports isCancelable.
			// LivingAttackEvent from GlobalTrigger meets both, and a cancelled LivingAttackEvent
			// stops the attack from being applied.
			if (dependencies.get("event") != null) {
				Object _obj = dependencies.get("event");
				if (_obj instanceof Event) {
					Event _evt = (Event) _obj;
					if (_evt.isCancelable()) {
						_evt.setCanceled(true);
					}
				}
			}
		}
	}
}
