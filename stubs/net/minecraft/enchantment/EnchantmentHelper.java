// Stand-in for Minecraft's net.minecraft.enchantment.EnchantmentHelper (not the real class): enchantment levels kept in a
// stack's tag.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;

public class EnchantmentHelper {
	public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
		CompoundNBT tag = stack.func_77978_p();
		// Reads Enchantments as a compound from id to level, where the game keeps a list of
		// compounds with id and lvl.
		return tag == null ? 0 : tag.func_74775_l("Enchantments").func_74762_e(String.valueOf(enchantment.getRegistryName()));
	}

	public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
		Map<Enchantment, Integer> map = new LinkedHashMap<>();
		CompoundNBT tag = stack.func_77978_p();
		CompoundNBT all = tag == null ? new CompoundNBT() : tag.func_74775_l("Enchantments");
		for (String name : all.func_150296_c())
			map.put(Enchantments.named(new ResourceLocation(name)), all.func_74762_e(name));
		return map;
	}

	public static void func_82782_a(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		CompoundNBT all = new CompoundNBT();
		enchantments.forEach((e, level) -> all.func_74768_a(String.valueOf(e.getRegistryName()), level));
		stack.func_196082_o().func_218657_a("Enchantments", all);
	}
}
