/*
 * Builds a second creative tab as a mod element, passing 248 to the base constructor. The
 * ItemGroup is created in initElements and published through the static field.
 */
package net.mcreator.sonicmechanicsmonitors.itemgroup;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.item.DummyRingItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class SonicMechanicsMonitorsItemsItemGroup extends SonicmechanicsMonitorsModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any code that reads the tab must run after that.
	 */
	public static ItemGroup tab;

	public SonicMechanicsMonitorsItemsItemGroup(SonicmechanicsMonitorsModElements instance) {
		super(instance, 248);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsonic_mechanics_monitors_items") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Returns a new ItemStack of DummyRingItem.block on every call.
				return new ItemStack(DummyRingItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
