// Stand-in for Minecraft's net.minecraft.block.Blocks (not the real class): the vanilla blocks the mod and the world use.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150348_b = register("stone", Material.field_151576_e);
	public static final Block field_150355_j = register("water", Material.field_151586_h);
	public static final Block field_150353_l = register("lava", Material.field_151587_i);
	public static final Block field_196642_W = register("oak_leaves", Material.field_151584_j);
	public static final Block field_196572_aa = register("acacia_leaves", Material.field_151584_j);
	public static final Block field_196814_hQ = register("magma_block", Material.field_151576_e);
	public static final Block field_201940_ji = register("void_air", Material.field_151579_a);
	public static final Block field_201941_jj = register("cave_air", Material.field_151579_a);

	private static Block register(String name, Material material) {
		// Each block is a plain Block with only its material set; the real water, lava, leaves and
		// magma blocks use their own subclasses.
		Block block = new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
