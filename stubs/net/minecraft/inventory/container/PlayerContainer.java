// Stand-in for Minecraft's net.minecraft.inventory.container.PlayerContainer (not the real class): the player's own menu.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftingInventory;

public class PlayerContainer extends Container {
	private final CraftingInventory craftMatrix = new CraftingInventory();

	public PlayerContainer(PlayerInventory inventory) {
		// Adds no slots; Minecraft's adds crafting, armour, inventory and offhand slots.
		super(null, 0);
	}

	public CraftingInventory func_234641_j_() {
		return craftMatrix;
	}

	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
