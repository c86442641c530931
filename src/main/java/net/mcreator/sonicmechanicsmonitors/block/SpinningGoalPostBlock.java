/*
 * Registers the spinning_goal_post block, its block item and a tile entity type that the block
 * attaches to placed instances, in the same way as the Eggman goal post. A handler on the mod
 * event bus builds the TileEntityType from CustomTileEntity::new and the registered block, and
 * ObjectHolder fills both static fields. The block also overrides the hook that runs when it is
 * added to a world, where it passes the world and the block coordinates to
 * SpinningGoalPostBlockAddedProcedure. The tile entity holds no data.
 */
package net.mcreator.sonicmechanicsmonitors.block;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsBlocksItemGroup;
import net.mcreator.sonicmechanicsmonitors.procedures.SpinningGoalPostBlockAddedProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class SpinningGoalPostBlock extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:spinning_goal_post")
	public static final Block block = null;
	@ObjectHolder("sonicmechanics_monitors:spinning_goal_post")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public SpinningGoalPostBlock(SonicmechanicsMonitorsModElements instance) {
		// Sort id 607 places this initElements between CheckpointBlock (600) and
		// EggmanGoalPostBlock (611).
		super(instance, 607);
		// Subscribed at construction so the handler is already on the mod bus when the tile entity
		// registry event arrives.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(SonicMechanicsMonitorsBlocksItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			event.getRegistry()
					.register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("spinning_goal_post"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("spinning_goal_post");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Always true, which makes the world call createTileEntity for this block.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// Base handling runs before the procedure; this hook has no entity parameter, so the
			// map carries only world and coordinates, with no "entity" key.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map for each placement, holding the block's integer coordinates taken from
				// pos.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				SpinningGoalPostBlockAddedProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class CustomTileEntity extends TileEntity {
		protected CustomTileEntity() {
			// Uses the static tileEntityType, which is null until registration has completed.
			super(tileEntityType);
		}
	}
}
