/*
 * Builds up a damage counter for players wearing a full armor set. GlobalTrigger turns each
 * LivingHurtEvent into a dependency map. When a living attacker hits an entity whose
 * Armor_Ability_Able flag is set and who wears all four Resistium or all four Instable pieces, the
 * current health is saved in persistent NBT. One server tick later a self-registering listener
 * reads health again and stores the difference as HealthLost; if Armor_Damage_Frame is 0, it adds
 * that difference to Armor_BuiltUp_Damage (scaled by 1.35 for Instable) and sets the frame to 10.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.item.InstableArmorItem;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumArmorItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ArmorAbilityChargeUpProcedure {
	/**
	 * The annotation registers this on the Forge event bus; it packs the hurt event, its source
	 * entities, amount, position and world into a map and calls executeProcedure.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingHurtEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				// Both source entities are stored, but executeProcedure reads only sourceentity,
				// world and entity.
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("event", event);
				ArmorAbilityChargeUpProcedure.executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure ArmorAbilityChargeUp!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ArmorAbilityChargeUp!");
			return;
		}
		// Damage with no source entity puts a null under a present key, so the procedure returns
		// here silently; only hits that have an attacker continue.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ArmorAbilityChargeUp!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double HealthBefore = 0;
		double HealthAfter = 0;
		double HealthLost = 0;
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		HealthBefore = 0;
		HealthAfter = 0;
		HealthLost = 0;
		// The attacker must be a LivingEntity and the hurt entity must have Armor_Ability_Able
		// set; without the capability the default PlayerVariables is read.
		if (sourceentity instanceof LivingEntity && (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_Ability_Able) {
			// && binds tighter than ||, so this reads as all four slots Resistium or all four
			// slots Instable. A mixed set fails, and so does a non-living entity, which compares
			// the empty stack's item.
			if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.boots)
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.legs)
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.body)
					&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.helmet)
					|| (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.boots)
							&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.legs)
							&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.body)
							&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.helmet)) {
				{
					Entity _ent = entity;
					// LivingHurtEvent fires before the damage is subtracted, so this records the
					// pre-hit health under HealthBefore in the entity's persistent NBT; -1 is
					// stored for non-living entities.
					_ent.getPersistentData().func_74780_a("HealthBefore", entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
				}
				// One tick later, compare health with the stored value to get the damage actually taken
				new Object() {
					// Counts server ticks since registration; tick compares it with waitTicks.
					private int ticks = 0;
					private float waitTicks;
					private IWorld world;

					// Registering this object makes its @SubscribeEvent tick method receive every
					// server tick until run unregisters it.
					public void start(IWorld world, int waitTicks) {
						this.waitTicks = waitTicks;
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Counting only the END phase advances ticks once per server tick, so with
						// waitTicks 1 the first END phase after registration triggers run, after
						// the hit's damage has been applied.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						{
							Entity _ent = entity;
							_ent.getPersistentData().func_74780_a("HealthAfter", entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
						}
						{
							Entity _ent = entity;
							// HealthLost is before minus after: 20 before and 14 after gives 6.
							// Healing in between can make it negative, and a non-living entity
							// gets -1 - -1 = 0.
							_ent.getPersistentData().func_74780_a("HealthLost", (entity.getPersistentData().func_74769_h("HealthBefore") - entity.getPersistentData().func_74769_h("HealthAfter")));
						}
						// Armor_Damage_Frame must be 0 for any gain. Each gain sets it to 10, so
						// later hits add nothing until other code brings the frame back to 0.
						if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_Damage_Frame == 0) {
							// The cap is checked before adding, so the total can pass it: 175
							// stored plus 10 lost passes the < 180 test and leaves 185.
							if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.boots)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.legs)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.body)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == ResistiumArmorItem.helmet)
									&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_BuiltUp_Damage < 180)) {
								{
									final double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_BuiltUp_Damage + entity.getPersistentData().func_74769_h("HealthLost");
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Armor_BuiltUp_Damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = 10;
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Armor_Damage_Frame = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							} else if ((((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.boots)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.legs)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.body)
									&& (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD) : ItemStack.field_190927_a).func_77973_b() == InstableArmorItem.helmet)
									&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_BuiltUp_Damage < 330)) {
								{
									// Instable gains 1.35 times the loss, rounded: 6 lost gives
									// Math.round(8.1) = 8, which is added to the stored double.
									final double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_BuiltUp_Damage
											+ Math.round((entity.getPersistentData().func_74769_h("HealthLost") * 1.35));
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Armor_BuiltUp_Damage = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								{
									final double _setval = 10;
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Armor_Damage_Frame = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
						// Unregistering runs after both branches, so the listener fires once per
						// hit whether or not damage was added.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 1);
			}
		}
	}
}
