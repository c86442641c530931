/*
 * Registers the eggman_goal_post block, its block item and a tile entity type that the block
 * attaches to placed instances. The constructor subscribes a handler on the mod event bus, which
 * builds the TileEntityType from CustomTileEntity::new and the registered block. Both static
 * fields are filled by ObjectHolder under the same name. CustomTileEntity holds no data of its
 * own.
 */
package net.mcreator.sonicmechanicsmonitors.block;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.itemgroup.SonicMechanicsMonitorsBlocksItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class EggmanGoalPostBlock extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:eggman_goal_post")
	public static final Block block = null;
	/**
	 * Shares the block's registry name; the field's type decides which registry ObjectHolder reads
	 * it from.
	 */
	@ObjectHolder("sonicmechanics_monitors:eggman_goal_post")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public EggmanGoalPostBlock(SonicmechanicsMonitorsModElements instance) {
		super(instance, 611);
		// Subscribed at construction so the handler is already on the mod bus when the tile entity
		// registry event is posted.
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
			// block must already be filled here because the builder ties the type to that block;
			// the null argument is the builder's data-fixer type.
			event.getRegistry()
					.register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("eggman_goal_post"));
		}
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1f, 10f));
			setRegistryName("eggman_goal_post");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			// Always true, so the world asks createTileEntity for a CustomTileEntity for this
			// block.
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends TileEntity {
		protected CustomTileEntity() {
			// Reads the static tileEntityType, which is set only after registration; an instance
			// built earlier would pass null.
			super(tileEntityType);
		}
	}
}
