/*
 * Registers resistium_ingot as a plain item with no behaviour of its own, built by a supplier in
 * the items tab with a stack limit of 64 and common rarity.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsItemsItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class ResistiumIngotItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:resistium_ingot")
	public static final Item block = null;

	public ResistiumIngotItem(SonicmechanicsMonitorsModElements instance) {
		// Sort id 721 makes it initialize before GoldenMeatItem (726) and AmyAbilityRemoverItem
		// (727).
		super(instance, 721);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SonicMechanicsMonitorsItemsItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("resistium_ingot");
		}
	}
}
