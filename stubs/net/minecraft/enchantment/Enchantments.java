// Stand-in for Minecraft's net.minecraft.enchantment.Enchantments (not the real class).
package net.minecraft.enchantment;

public class Enchantments {
	public static final Enchantment field_185304_p = named("looting");
	public static final Enchantment field_185306_r = named("silk_touch");
	public static final Enchantment field_185308_t = named("fortune");

	private static Enchantment named(String name) {
		return new Enchantment() {
		}.setRegistryName("minecraft:" + name);
	}
}
