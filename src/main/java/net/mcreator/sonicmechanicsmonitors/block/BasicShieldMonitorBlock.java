/*
 * Registers a plain block and its block item under basic_shield_monitor. initElements queues
 * suppliers into the shared lists. The item supplier reads the static block field, which
 * ObjectHolder fills once the block has been registered.
 */
package net.mcreator.sonicmechanicsmonitors.block;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class BasicShieldMonitorBlock extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:basic_shield_monitor")
	public static final Block block = null;

	public BasicShieldMonitorBlock(SonicmechanicsMonitorsModElements instance) {
		super(instance, 614);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This supplier must run after block registration, because until then block is null and
		// calling getRegistryName on it throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsMonitorsBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("basic_shield_monitor");
		}
	}
}
