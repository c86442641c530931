// Stand-in for Forge's net.minecraftforge.items.wrapper.PlayerInvWrapper (not the real class): the player's slots.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class PlayerInvWrapper implements IItemHandlerModifiable {
	private final PlayerInventory inventory;

	public PlayerInvWrapper(PlayerInventory inventory) {
		this.inventory = inventory;
	}

	@Override
	public int getSlots() {
		return inventory.func_70302_i_();
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return inventory.func_70301_a(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		inventory.func_70299_a(slot, stack);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = inventory.func_70301_a(slot);
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(amount, stack.func_190916_E()));
		if (!simulate)
			stack.func_190918_g(taken.func_190916_E());
		return taken;
	}
}
