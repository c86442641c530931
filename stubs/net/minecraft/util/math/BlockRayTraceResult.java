// Stand-in for Minecraft's net.minecraft.util.math.BlockRayTraceResult (not the real class): the block a projectile hit.
package net.minecraft.util.math;

public class BlockRayTraceResult extends RayTraceResult {
	private final BlockPos pos;

	public BlockRayTraceResult(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
