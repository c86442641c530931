// Stand-in for Minecraft's net.minecraft.item.ShovelItem (not the real class): fast on earth.
package net.minecraft.item;

import net.minecraft.block.material.Material;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Material.field_151578_c, properties);
	}
}
