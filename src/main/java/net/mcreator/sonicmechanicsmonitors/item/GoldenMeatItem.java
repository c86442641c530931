/*
 * Registers golden_meat as an edible item in the items tab, with a stack limit of 64 and common
 * rarity. Its properties carry a Food built with hunger 4 and saturation 0.3, and eating is left
 * entirely to the base Item class.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsItemsItemGroup;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class GoldenMeatItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:golden_meat")
	public static final Item block = null;

	public GoldenMeatItem(SonicmechanicsMonitorsModElements instance) {
		super(instance, 726);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food object is attached through the item properties, not through any override in
			// this class.
			super(new Item.Properties().func_200916_a(SonicMechanicsMonitorsItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("golden_meat");
		}
	}
}
