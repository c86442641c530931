// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient (not the real class): a repair ingredient, which nothing here reads.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public final class Ingredient {
	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient();
	}
}
