// Stand-in for Minecraft's net.minecraft.item.BlockItemUseContext (not the real class): placing a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(PlayerEntity player) {
		super(player);
	}
}
