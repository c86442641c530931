/*
 * Runs on every player tick and repairs damaged items in the player's inventory on a timer stored
 * in the player's capability variables. Each tick, while Tails_Ability_Enabled is set,
 * Tails_Auto_Repair_Charge counts down by one. When it reaches 0, one repair pass runs. If the
 * inventory holds a scrap ingot, the pass costs one ingot, resets the charge to 70 and repairs 5
 * points per hit. Otherwise it resets the charge to 140 and repairs 1 point per hit. Every write
 * to the capability is followed by syncPlayerVariables.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.item.ScrapIngotItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@Mod.EventBusSubscriber
public class TailsAutoRepairProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both phases, so filtering on END makes the countdown drop once
		// per tick rather than twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			// The procedure reads its inputs from this map by key, so the key strings must match
			// the names executeProcedure looks up.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; the warning is logged only
		// when the key is absent altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure TailsAutoRepair!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure TailsAutoRepair!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack fixingitem = ItemStack.field_190927_a;
		boolean scrapfixitem = false;
		boolean scrapfixcooldown = false;
		boolean damageditem = false;
		double diamonds = 0;
		double loopingNumber = 0;
		double itemchecknumber = 0;
		// Everything below is gated on this flag. If the capability is missing, the value comes
		// from a fresh PlayerVariables instance and nothing can be written back, because every
		// write goes through ifPresent.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled) {
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Tails_Auto_Repair_Charge > 0) {
				{
					// The new value is computed from a fresh read and stored inside ifPresent,
					// followed by a sync.
					double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
							.Tails_Auto_Repair_Charge - 1;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tails_Auto_Repair_Charge = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This is checked after the decrement, so a charge of 1 becomes 0 and triggers the
			// repair pass in the same tick. With the charge reset to 70, the pass runs every 70
			// ticks (69, 68, … 0).
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables()))
					.Tails_Auto_Repair_Charge == 0) {
				// The inventory is tested against a one-item scrap ingot stack; this choice picks
				// the 70-tick, 5-point branch over the 140-tick, 1-point one.
				if (entity instanceof PlayerEntity && (((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(ScrapIngotItem.block, (int) (1))))) {
					final AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _iitemhandlerref.set((IItemHandler) capability));
					if (_iitemhandlerref.get() != null) {
						// First pass: itemchecknumber is used as the slot index for the
						// func_77951_h test. scrapfixitem latches true on the first hit and is not
						// reset within the loop.
						for (int i = 0; i < _iitemhandlerref.get().getSlots(); i++) {
							_iitemhandlerref.get().getStackInSlot(i).func_77946_l();
							if (((new Object() {
								// Reads the stack in slot sltid through the item handler
								// capability, returning the func_77946_l result. If the entity has
								// no handler, it falls back to ItemStack.field_190927_a.
								public ItemStack getItemStack(int sltid, Entity _ent) {
									final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
											.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
									return _retval.get();
								}
							}.getItemStack((int) (itemchecknumber), (entity))).func_77951_h()) && (scrapfixitem == false)) {
								scrapfixitem = true;
							}
							itemchecknumber = itemchecknumber + 1;
						}
					}
					// a damaged item was found, so one scrap ingot is used up
					if (scrapfixitem == true) {
						if (entity instanceof PlayerEntity) {
							// The matching predicate compares items only, and the count argument
							// of 1 limits the removal to a single ingot whatever the stack size.
							ItemStack _setstack = new ItemStack(ScrapIngotItem.block);
							((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _setstack.func_77973_b() == p.func_77973_b(), (int) (1),
									((PlayerEntity) entity).field_71069_bz.func_234641_j_());
						}
						scrapfixitem = false;
					}
					// loopingNumber is reused as the slot index for the repair pass, so it must
					// restart from 0 here.
					loopingNumber = 0;
					{
						// The charge is reset before the repair loop runs, so the next countdown
						// starts from 70 regardless of how many items are repaired.
						double _setval = 70;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tails_Auto_Repair_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// 1666 / 46 is integer division: 46 × 36 = 1656, so the outer loop runs 36
					// times, with the inner loop running over every slot on each pass.
					for (int index0 = 0; index0 < (int) (1666 / 46); index0++) {
						final AtomicReference<IItemHandler> _iitemhandlerref1 = new AtomicReference<>();
						entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _iitemhandlerref1.set((IItemHandler) capability));
						if (_iitemhandlerref1.get() != null) {
							for (int i = 0; i < _iitemhandlerref1.get().getSlots(); i++) {
								_iitemhandlerref1.get().getStackInSlot(i).func_77946_l();
								if ((new Object() {
									public ItemStack getItemStack(int sltid, Entity _ent) {
										final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (loopingNumber), (entity))).func_77951_h()) {
									// The slot stack is fetched again rather than reused from the
									// test above, and it becomes the stack that is modified and
									// written back.
									fixingitem = (new Object() {
										public ItemStack getItemStack(int sltid, Entity _ent) {
											final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
											_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
											return _retval.get();
										}
									}.getItemStack((int) (loopingNumber), (entity)));
									{
										// negative damage repairs the item
										ItemStack _ist = fixingitem;
										// When this call reports true, the stack is shrunk by one
										// and its damage is set back to 0.
										if (_ist.func_96631_a((int) -5, new Random(), null)) {
											_ist.func_190918_g(1);
											_ist.func_196085_b(0);
										}
									}
									{
										final int _slotid = (int) (loopingNumber);
										final ItemStack _setstack = fixingitem;
										// The written stack always carries a count of 1, whatever
										// count the slot had before.
										_setstack.func_190920_e(1);
										// If the handler is not an IItemHandlerModifiable, the
										// repaired stack is dropped and the slot keeps its old
										// contents.
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable)
												((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										});
									}
								}
								loopingNumber = loopingNumber + 1;
							}
						}
					}
				} else {
					{
						// With no scrap ingot, the interval doubles to 140 ticks and each repair
						// below uses 1 point instead of 5.
						double _setval = 140;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Tails_Auto_Repair_Charge = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					loopingNumber = 0;
					final AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
					entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> _iitemhandlerref.set((IItemHandler) capability));
					if (_iitemhandlerref.get() != null) {
						for (int i = 0; i < _iitemhandlerref.get().getSlots(); i++) {
							_iitemhandlerref.get().getStackInSlot(i).func_77946_l();
							// The inner loop runs 36 times per slot, and loopingNumber advances on
							// every inner iteration rather than once per slot.
							for (int index1 = 0; index1 < (36); index1++) {
								if ((new Object() {
									public ItemStack getItemStack(int sltid, Entity _ent) {
										final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
										_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
												.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
										return _retval.get();
									}
								}.getItemStack((int) (loopingNumber), (entity))).func_77951_h()) {
									fixingitem = (new Object() {
										public ItemStack getItemStack(int sltid, Entity _ent) {
											final AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.field_190927_a);
											_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
													.ifPresent(capability -> _retval.set(capability.getStackInSlot(sltid).func_77946_l()));
											return _retval.get();
										}
									}.getItemStack((int) (loopingNumber), (entity)));
									{
										// negative damage repairs the item
										ItemStack _ist = fixingitem;
										if (_ist.func_96631_a((int) -1, new Random(), null)) {
											_ist.func_190918_g(1);
											_ist.func_196085_b(0);
										}
									}
									{
										final int _slotid = (int) (loopingNumber);
										final ItemStack _setstack = fixingitem;
										_setstack.func_190920_e(1);
										entity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
											if (capability instanceof IItemHandlerModifiable)
												((IItemHandlerModifiable) capability).setStackInSlot(_slotid, _setstack);
										});
									}
								}
								loopingNumber = loopingNumber + 1;
							}
						}
					}
				}
			}
		}
	}
}
