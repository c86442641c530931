// Stand-in for Minecraft's net.minecraft.item.PickaxeItem (not the real class): fast on rock.
package net.minecraft.item;

import net.minecraft.block.material.Material;

public class PickaxeItem extends ToolItem {
	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, Material.field_151576_e, properties);
	}
}
