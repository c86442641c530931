// Stand-in for Minecraft's net.minecraft.tags.EntityTypeTags (not the real class): no data pack tags are loaded, so
// every tag is empty.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public final class EntityTypeTags {
	public static ITagCollection<EntityType<?>> func_219762_a() {
		return id -> type -> false;
	}
}
