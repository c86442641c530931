/*
 * Defines a block registered as checkpoint plus its block item. The block's hook that receives an
 * entity at its position forwards the world, the block's integer coordinates and that entity to
 * CheckpointEntityCollidesInTheBlockProcedure as a string-keyed map. Registration goes through
 * suppliers in the shared lists, as it does for the other element classes.
 */
package net.mcreator.sonicmechanicsmonitors.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsBlocksItemGroup;
import net.mcreator.sonicmechanicsmonitors.procedures.CheckpointEntityCollidesInTheBlockProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class CheckpointBlock extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:checkpoint")
	public static final Block block = null;

	public CheckpointBlock(SonicmechanicsMonitorsModElements instance) {
		// Sort id 600 is the lowest among the blocks here, so this initElements runs before those
		// with 607, 611 and 614.
		super(instance, 600);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsMonitorsBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("checkpoint");
		}

		@Override
		public void func_196262_a(BlockState blockstate, World world, BlockPos pos, Entity entity) {
			// The superclass behaviour runs first, then the procedure; x, y and z come from the
			// block position, not from the entity's own position.
			super.func_196262_a(blockstate, world, pos, entity);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map is built on every call, so nothing carries over from one entity's
				// contact to the next.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				CheckpointEntityCollidesInTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
