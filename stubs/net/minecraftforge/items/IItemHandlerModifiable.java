// Stand-in for Forge's net.minecraftforge.items.IItemHandlerModifiable (not the real interface).
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);
}
