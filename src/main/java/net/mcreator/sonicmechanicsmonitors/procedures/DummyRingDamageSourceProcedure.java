/*
 * Vetoes dummy ring hits on players when the AbilitesHurtPlayers game rule is off. The Forge bus
 * calls onEntityAttacked for every LivingAttackEvent; it packs the event and its context into a
 * string-keyed map and passes that to executeProcedure. executeProcedure reads the world, target
 * and source entity back out, checks the rule and the damage source, and cancels the event it
 * finds under the "event" key.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.world.AbilitesHurtPlayersGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DummyRingDamageSourceProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && event.getEntity() != null) {
			// executeProcedure looks up world, entity, sourceentity, damagesource and event by
			// these exact keys, so renaming one here but not there makes the procedure stop early.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
			dependencies.put("sourceentity", event.getSource().func_76346_g());
			dependencies.put("damagesource", event.getSource());
			// The float amount is stored as a Double.
			dependencies.put("amount", (double) event.getAmount());
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each guard returns early on a null value but warns only when the key is absent. A key
		// put with null, such as sourceentity for an attack whose source has no func_76346_g
		// entity, therefore ends the procedure silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure DummyRingDamageSource!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure DummyRingDamageSource!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DummyRingDamageSource!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// When abilities may not hurt players, cancel dummy ring damage against players
		if (!world.func_72912_H().func_82574_x().func_223586_b(AbilitesHurtPlayersGameRule.gamerule)) {
			// Only PlayerEntity or ServerPlayerEntity targets qualify, and the first alternative
			// compares the attack source's func_76355_l() id with "dummyring".
			if (((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) && (((DamageSource) dependencies.get("damagesource"))
					.func_76355_l().equals("dummyring")
					|| new DamageSource("dummyring").func_94541_c() || new Object() {
						public DamageSource get(String _msgID, Entity _directSource) {
							return new EntityDamageSource(_msgID, _directSource) {
								// Builds the death message key from _msgID. With "dummyring" and
								// an attacker whose held stack is non-empty with func_82837_s
								// true, the key is "death.attack.dummyring.player.item" with
								// victim, attacker and item names; an attacker alone gives
								// ".player", and no attacker gives just "death.attack.dummyring".
								@Override
								public ITextComponent func_151519_b(LivingEntity _livingEntity) {
									ITextComponent _attackerName = null;
									ITextComponent _entityName = _livingEntity.func_145748_c_();
									ITextComponent _itemName = null;
									Entity _attacker = this.func_76346_g();
									ItemStack _itemStack = ItemStack.field_190927_a;
									if (_attacker != null) {
										_attackerName = _attacker.func_145748_c_();
										if (_attacker instanceof LivingEntity)
											_itemStack = ((LivingEntity) _attacker).func_184614_ca();
									}
									if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
										_itemName = _itemStack.func_151000_E();
									if (_attacker != null && _itemName != null)
										return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
												_entityName, _attackerName, _itemName);
									else if (_attacker != null)
										return new TranslationTextComponent("death.attack." + _msgID + ".player",
												_entityName, _attackerName);
									else
										return new TranslationTextComponent("death.attack." + _msgID, _entityName);
								}
							};
						}
					}.get("dummyring", sourceentity).func_94541_c()))) {
				// The event is cancelled only if the map holds a cancelable Event, so a map
				// without "event" runs every check but changes nothing.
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
}
