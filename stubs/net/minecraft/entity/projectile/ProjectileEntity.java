// Stand-in for Minecraft's net.minecraft.entity.projectile.ProjectileEntity (not the real class): a shot entity that
// flies along its motion and hits the first entity (not its shooter) or solid block on its way.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity shooter;

	protected ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world) {
		super(type, world);
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_234616_v_() {
		return shooter;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		Vector3d dir = new Vector3d(x, y, z).func_72432_b().func_186678_a(velocity);
		func_213317_d(dir);
		field_70177_z = (float) Math.toDegrees(Math.atan2(dir.field_72450_a, dir.field_72449_c));
	}

	protected void func_213868_a(EntityRayTraceResult result) {
	}

	protected void func_230299_a_(BlockRayTraceResult result) {
	}

	/** Moves along the motion in small steps; returns false once something was hit. */
	protected boolean fly() {
		Vector3d m = func_213322_ci();
		int steps = Math.max(1, (int) Math.ceil(m.func_72433_c() / 0.25));
		for (int i = 0; i < steps && func_70089_S(); i++) {
			double x = func_226277_ct_() + m.field_72450_a / steps, y = func_226278_cu_() + m.field_72448_b / steps, z = func_226281_cx_() + m.field_72449_c / steps;
			AxisAlignedBB at = new AxisAlignedBB(x - 0.3, y - 0.3, z - 0.3, x + 0.3, y + 0.3, z + 0.3);
			for (LivingEntity e : field_70170_p.func_175647_a(LivingEntity.class, at, e -> e != shooter && e.func_70089_S())) {
				func_70107_b(x, y, z);
				func_213868_a(new EntityRayTraceResult(e));
				return false;
			}
			BlockPos pos = new BlockPos(x, y, z);
			if (field_70170_p.func_180495_p(pos).func_200132_m()) {
				func_230299_a_(new BlockRayTraceResult(pos));
				return false;
			}
			func_70107_b(x, y, z);
		}
		return true;
	}
}
