// Stand-in for Minecraft's net.minecraft.world.Explosion (not the real class): hurts the living entities around it
// (not its exploder); breaks no blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;

public class Explosion {
	private final World world;
	private final Entity exploder;
	private final DamageSource source;
	private final double x, y, z;
	private final float size;

	public Explosion(World world, Entity exploder, DamageSource source, double x, double y, double z, float size) {
		this.world = world;
		this.exploder = exploder;
		this.source = source != null ? source : new DamageSource("explosion").func_94540_d();
		this.x = x;
		this.y = y;
		this.z = z;
		this.size = size;
	}

	public void func_77278_a() {
		double r = size * 2.0;
		for (LivingEntity e : world.func_175647_a(LivingEntity.class, new AxisAlignedBB(x - r, y - r, z - r, x + r, y + r, z + r), e -> e != exploder)) {
			double d = Math.sqrt(e.func_70092_e(x, y, z)) / r;
			if (d <= 1.0) {
				// Exposure counts as full and nothing is knocked back; Minecraft's scales f by the
				// entity's exposure and pushes it away.
				double f = 1.0 - d;
				e.func_70097_a(source, (float) ((int) ((f * f + f) / 2.0 * 7.0 * r + 1.0)));
			}
		}
	}

	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
