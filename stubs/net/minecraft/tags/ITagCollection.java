// Stand-in for Minecraft's net.minecraft.tags.ITagCollection (not the real interface).
package net.minecraft.tags;

import net.minecraft.util.ResourceLocation;

public interface ITagCollection<T> {
	ITag<T> func_241834_b(ResourceLocation id);
}
