// Stand-in for Minecraft's net.minecraft.potion.Effects (not the real class): the vanilla effects the mod uses, plain.
package net.minecraft.potion;

import net.minecraftforge.registries.ForgeRegistries;

public class Effects {
	public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL);
	public static final Effect field_76422_e = register("haste", EffectType.BENEFICIAL);
	public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
	public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL);
	public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL);
	public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL);
	public static final Effect field_76444_x = register("absorption", EffectType.BENEFICIAL);

	private static Effect register(String name, EffectType type) {
		// Colour 0 and no attribute modifiers here; Minecraft's speed, haste and strength each add
		// one.
		Effect effect = new Effect(type, 0).setRegistryName("minecraft:" + name);
		ForgeRegistries.POTIONS.register(effect);
		return effect;
	}
}
