// Stand-in for Minecraft's net.minecraft.item.TieredItem (not the real class): an item made of a tier, worn by use.
package net.minecraft.item;

public class TieredItem extends Item {
	public TieredItem(IItemTier tier, Item.Properties properties) {
		super(properties.func_200918_c(tier.func_200926_a()));
	}
}
