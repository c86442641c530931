// Stand-in for Minecraft's net.minecraft.item.ToolItem (not the real class): digs its material fast.
package net.minecraft.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;

public class ToolItem extends TieredItem {
	private final Material effectiveOn;
	private final float efficiency;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Material effectiveOn, Item.Properties properties) {
		super(tier, properties);
		this.effectiveOn = effectiveOn;
		this.efficiency = tier.func_200928_b();
	}

	@Override
	public float func_150893_a(ItemStack stack, BlockState state) {
		return state.func_185904_a() == effectiveOn ? efficiency : 1.0F;
	}
}
