// Stand-in for Minecraft's net.minecraft.item.AxeItem (not the real class): fast on wood.
package net.minecraft.item;

import net.minecraft.block.material.Material;

public class AxeItem extends ToolItem {
	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Material.field_151575_d, properties);
	}
}
