// Stand-in for Minecraft's net.minecraft.world.IWorldReader (not the real interface).
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;

public interface IWorldReader extends IBlockReader {
	boolean func_201670_d();

	boolean func_175623_d(BlockPos pos);

	boolean func_175667_e(BlockPos pos);
}
