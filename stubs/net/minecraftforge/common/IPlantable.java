// Stand-in for Forge's net.minecraftforge.common.IPlantable (not the real interface): plants (none in the stand-in world).
package net.minecraftforge.common;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public interface IPlantable {
	PlantType getPlantType(IBlockReader world, BlockPos pos);
}
