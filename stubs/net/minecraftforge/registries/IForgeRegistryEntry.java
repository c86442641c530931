// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry (not the real interface).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();
}
