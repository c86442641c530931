// Stand-in for Minecraft's net.minecraft.enchantment.Enchantments (not the real class): the vanilla enchantments, one
// instance a name.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Enchantments {
	private static final Map<ResourceLocation, Enchantment> BY_NAME = new HashMap<>();
	public static final Enchantment field_185304_p = named(new ResourceLocation("looting"));
	public static final Enchantment field_185306_r = named(new ResourceLocation("silk_touch"));
	public static final Enchantment field_185308_t = named(new ResourceLocation("fortune"));

	static Enchantment named(ResourceLocation name) {
		return BY_NAME.computeIfAbsent(name, n -> new Enchantment() {
		}.setRegistryName(n));
	}
}
