// Stand-in for Minecraft's net.minecraft.item.BlockItem (not the real class): the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		mapBlock(block, this);
	}
}
