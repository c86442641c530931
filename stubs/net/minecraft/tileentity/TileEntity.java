// Stand-in for Minecraft's net.minecraft.tileentity.TileEntity (not the real class): a block's extra data (ForgeData).
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class TileEntity extends CapabilityProvider<TileEntity> {
	private CompoundNBT customTileData;

	public TileEntity(TileEntityType<?> type) {
	}

	public CompoundNBT getTileData() {
		if (customTileData == null)
			customTileData = new CompoundNBT();
		return customTileData;
	}

	public CompoundNBT func_189515_b(CompoundNBT nbt) {
		// Only ForgeData here; Minecraft's also writes the type id and x, y, z.
		nbt.func_218657_a("ForgeData", getTileData().func_74737_b());
		return nbt;
	}

	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		if (nbt.func_74764_b("ForgeData"))
			customTileData = nbt.func_74775_l("ForgeData").func_74737_b();
	}

	public void func_145843_s() {
	}
}
