/*
 * Registers a hoe on an anonymous IItemTier whose values match the resistium pickaxe's except the
 * third (1 here, 5 there). It repairs with the resistium ingot and passes 0 and -2.8f as the
 * HoeItem damage and speed arguments. The supplier queued in initElements defers construction, and
 * registry injection later fills the static holder.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class ResistiumHoeItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:resistium_hoe")
	public static final Item block = null;
	public ResistiumHoeItem(SonicmechanicsMonitorsModElements instance) {
		super(instance, 429);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2678;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 19;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(ResistiumIngotItem.block, (int) (1)));
			}
		}, 0, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_234689_a_()) {
		}.setRegistryName("resistium_hoe"));
	}
}
