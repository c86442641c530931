// Stand-in for Minecraft's net.minecraft.block.BlockState (not the real class).
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;

import net.minecraft.state.Property;

public class BlockState extends AbstractBlock.AbstractBlockState {
	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		super(block, values);
	}

	@Override
	protected BlockState make(ImmutableMap<Property<?>, Comparable<?>> values) {
		return new BlockState(field_235892_c_, values);
	}

	@Override
	public String toString() {
		// Starts with the bare registry name, where the real text starts with Block{name}.
		StringBuilder text = new StringBuilder(String.valueOf(field_235892_c_.getRegistryName()));
		func_206871_b().forEach((property, value) -> text.append(text.indexOf("[") < 0 ? "[" : ",").append(property.func_177701_a()).append('=').append(String.valueOf(value).toLowerCase()));
		return text + (func_206871_b().isEmpty() ? "" : "]");
	}
}
