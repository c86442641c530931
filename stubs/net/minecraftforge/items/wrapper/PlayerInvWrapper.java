// Stand-in for Forge's net.minecraftforge.items.wrapper.PlayerInvWrapper (not the real class): the player's slots.
package net.minecraftforge.items.wrapper;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Maps slots straight onto the player inventory, while Forge combines separate main, armor and
 * offhand wrappers.
 */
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
}
