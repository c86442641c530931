// Stand-in for Forge's net.minecraftforge.items.IItemHandler (not the real interface).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Takes up to amount from the slot (unless simulated) and returns what was taken. */
	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = getStackInSlot(slot);
		if (stack.func_190926_b() || amount <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(amount, stack.func_190916_E()));
		if (!simulate)
			stack.func_190918_g(taken.func_190916_E());
		return taken;
	}
}
