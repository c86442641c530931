/*
 * Registers one item under the name "dropped_ring" and wires its per-slot update to
 * DroppedRingItemInInventoryTickProcedure. initElements adds a supplier, so ItemCustom is only
 * built when the elements list is consumed. The static holder receives the registered instance
 * afterwards. On every update the item forwards the world, the holder's position, the holder and
 * the stack to the procedure in a string-keyed map.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.DroppedRingItemInInventoryTickProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class DroppedRingItem extends SonicmechanicsMonitorsModElements.ModElement {
	/**
	 * Stays null until Forge injects the item registered under this exact name, so it must match
	 * the name set in ItemCustom's constructor.
	 */
	@ObjectHolder("sonicmechanics_monitors:dropped_ring")
	public static final Item block = null;

	public DroppedRingItem(SonicmechanicsMonitorsModElements instance) {
		super(instance, 376);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("dropped_ring");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public float func_150893_a(ItemStack par1ItemStack, BlockState par2Block) {
			return 1F;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			// The superclass runs first. The coordinates passed on are those of the entity
			// carrying the stack, wherever it stands, not of any block.
			super.func_77663_a(itemstack, world, entity, slot, selected);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The procedure reads its inputs by these string keys, so a renamed key would
				// reach it as a missing entry.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				$_dependencies.put("itemstack", itemstack);
				DroppedRingItemInInventoryTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
