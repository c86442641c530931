/*
 * Moves stored gumball rewards from a player's capability into slots of the container the player
 * has open. Slots 4, 5 and 6 take Items.field_190929_cY while One_Up_Gumball is above zero. Slots
 * 0 to 3 each take one shield monitor block when its matching boolean flag is set. A slot is
 * filled only when the item of its current stack equals the item of Blocks.field_150350_a. Each
 * fill also updates the capability and calls syncPlayerVariables. Slot access assumes the open
 * container is a Supplier whose get() returns a Map of slot index to Slot, and any other container
 * leaves the slots untouched.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.block.BasicShieldMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.block.BubbleShieldMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.block.ElectricShieldMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.block.FlameShieldMonitorBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class WithdrawGumballsProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call, but the warning is logged only when the key is missing, not
		// when it maps to null.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure WithdrawGumballs!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-up checks form a cascade: each deeper slot is checked only after the one before
		// it was filled in this call. With a count of 2 and slots 4, 5 and 6 all matching, slots 4
		// and 5 are filled, the count ends at 0, and slot 6 fails its check. If slot 4 does not
		// match, slots 5 and 6 are never examined.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball) > 0
				&& (new Object() {
					// This inline helper reads the player's open container, unwraps a Supplier
					// that yields a Map, and returns the stack of the Slot keyed by sltid,
					// autoboxed to Integer. Any other shape returns ItemStack.field_190927_a.
					public ItemStack getItemStack(int sltid) {
						Entity _ent = entity;
						if (_ent instanceof PlayerEntity) {
							Container _current = ((PlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map) {
									return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
								}
							}
						}
						return ItemStack.field_190927_a;
					}
				}.getItemStack((int) 4)).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
			{
				// The next check rereads One_Up_Gumball from the capability, so it sees this
				// decrement.
				double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball - 1);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.One_Up_Gumball = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							ItemStack _setstack = new ItemStack(Items.field_190929_cY);
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) 4)).func_75215_d(_setstack);
							// func_75142_b is called on the container right after each slot write,
							// so it runs once for every slot filled.
							_current.func_75142_b();
						}
					}
				}
			}
			// The second level sits inside the slot 4 branch, so it runs only when slot 4 was just
			// filled, and it reads the count already lowered by one.
			if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball) > 0
					&& (new Object() {
						public ItemStack getItemStack(int sltid) {
							Entity _ent = entity;
							if (_ent instanceof PlayerEntity) {
								Container _current = ((PlayerEntity) _ent).field_71070_bA;
								if (_current instanceof Supplier) {
									Object invobj = ((Supplier) _current).get();
									if (invobj instanceof Map) {
										return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
									}
								}
							}
							return ItemStack.field_190927_a;
						}
					}.getItemStack((int) 5)).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
				{
					// This lowers the count a second time in the same call, so a count of 1 stops
					// here, because the slot 6 check then sees 0.
					double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball - 1);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.One_Up_Gumball = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					Entity _ent = entity;
					if (_ent instanceof PlayerEntity) {
						Container _current = ((PlayerEntity) _ent).field_71070_bA;
						if (_current instanceof Supplier) {
							Object invobj = ((Supplier) _current).get();
							if (invobj instanceof Map) {
								ItemStack _setstack = new ItemStack(Items.field_190929_cY);
								_setstack.func_190920_e((int) 1);
								((Slot) ((Map) invobj).get((int) 5)).func_75215_d(_setstack);
								_current.func_75142_b();
							}
						}
					}
				}
				// This is the third and last level, for slot 6. No further slot is tried even if
				// gumballs remain, so a count above 3 needs repeated calls to drain.
				if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball) > 0
						&& (new Object() {
							public ItemStack getItemStack(int sltid) {
								Entity _ent = entity;
								if (_ent instanceof PlayerEntity) {
									Container _current = ((PlayerEntity) _ent).field_71070_bA;
									if (_current instanceof Supplier) {
										Object invobj = ((Supplier) _current).get();
										if (invobj instanceof Map) {
											return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
										}
									}
								}
								return ItemStack.field_190927_a;
							}
						}.getItemStack((int) 6)).func_77973_b() == Blocks.field_150350_a.func_199767_j()) {
					{
						double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).One_Up_Gumball - 1);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.One_Up_Gumball = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						Entity _ent = entity;
						if (_ent instanceof PlayerEntity) {
							Container _current = ((PlayerEntity) _ent).field_71070_bA;
							if (_current instanceof Supplier) {
								Object invobj = ((Supplier) _current).get();
								if (invobj instanceof Map) {
									ItemStack _setstack = new ItemStack(Items.field_190929_cY);
									_setstack.func_190920_e((int) 1);
									((Slot) ((Map) invobj).get((int) 6)).func_75215_d(_setstack);
									_current.func_75142_b();
								}
							}
						}
					}
				}
			}
		}
		// The four flag checks below are independent of the one-up cascade and of each other. Each
		// pairs one slot with one flag: slot 0 with Bubble_Gumball, slot 1 with Flame_Gumball,
		// slot 2 with Electric_Gumball, and slot 3 with Basic_Gumball.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) 0)).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Bubble_Gumball)) {
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							// The BubbleShieldMonitorBlock stack goes into slot 0 only when the
							// slot matched and the flag was true.
							ItemStack _setstack = new ItemStack(BubbleShieldMonitorBlock.block);
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) 0)).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
			}
			{
				// Clearing the flag is its own step, gated only by the condition above. A later
				// call therefore places no second bubble monitor until something sets the flag
				// again.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Bubble_Gumball = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the slot 1 check: it fires only when slot 1 matches and Flame_Gumball is true.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) 1)).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Flame_Gumball)) {
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							// A FlameShieldMonitorBlock stack is written to slot 1, followed by
							// func_75142_b on the same container.
							ItemStack _setstack = new ItemStack(FlameShieldMonitorBlock.block);
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) 1)).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
			}
			{
				// Clearing Flame_Gumball makes this placement happen at most once per time the
				// flag is set.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flame_Gumball = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the slot 2 check, paired with Electric_Gumball, and evaluated regardless of the
		// outcome for slots 0 and 1.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) 2)).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Electric_Gumball)) {
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							// An ElectricShieldMonitorBlock stack is written into slot 2.
							ItemStack _setstack = new ItemStack(ElectricShieldMonitorBlock.block);
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) 2)).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
			}
			{
				// Electric_Gumball is reset to false and synced, so repeated calls leave slot 2
				// alone.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Electric_Gumball = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This is the slot 3 check, paired with Basic_Gumball, and the last step of the procedure.
		if ((new Object() {
			public ItemStack getItemStack(int sltid) {
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							return ((Slot) ((Map) invobj).get(sltid)).func_75211_c();
						}
					}
				}
				return ItemStack.field_190927_a;
			}
		}.getItemStack((int) 3)).func_77973_b() == Blocks.field_150350_a.func_199767_j()
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Basic_Gumball)) {
			{
				Entity _ent = entity;
				if (_ent instanceof PlayerEntity) {
					Container _current = ((PlayerEntity) _ent).field_71070_bA;
					if (_current instanceof Supplier) {
						Object invobj = ((Supplier) _current).get();
						if (invobj instanceof Map) {
							// A BasicShieldMonitorBlock stack is written into slot 3.
							ItemStack _setstack = new ItemStack(BasicShieldMonitorBlock.block);
							_setstack.func_190920_e((int) 1);
							((Slot) ((Map) invobj).get((int) 3)).func_75215_d(_setstack);
							_current.func_75142_b();
						}
					}
				}
			}
			{
				// Basic_Gumball is reset and synced, ending this flag's single placement.
				boolean _setval = (boolean) false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Basic_Gumball = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
