// Stand-in for Minecraft's net.minecraft.item.HoeItem (not the real class): fast on leaves.
package net.minecraft.item;

import net.minecraft.block.material.Material;

public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Material.field_151584_j, properties);
	}
}
