// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityType (not the real class): a registered tile entity type
// (the blocks make their tile entities themselves).
package net.minecraft.tileentity;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class TileEntityType<T extends TileEntity> extends ForgeRegistryEntry<TileEntityType<?>> {
	public static final class Builder<T extends TileEntity> {
		public static <T extends TileEntity> Builder<T> func_223042_a(Supplier<? extends T> factory, Block... validBlocks) {
			return new Builder<>();
		}

		public TileEntityType<T> func_206865_a(com.mojang.datafixers.types.Type<?> datafixerType) {
			return new TileEntityType<>();
		}
	}
}
