// Stand-in for Minecraft's net.minecraft.entity.projectile.AbstractArrowEntity (not the real class): an arrow that
// damages what it hits and sticks in blocks.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Sets damage on an entity hit, removes the arrow afterwards, and sticks it in blocks.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	protected void func_213868_a(EntityRayTraceResult result) {
		// Critical and knockback are stored but never used here, while the game adds random extra
		// damage to critical arrows and pushes the target back.
		int amount = (int) Math.ceil(func_213322_ci().func_72433_c() * damage);
		if (result.func_216348_a() instanceof LivingEntity living) {
			living.func_70097_a(new IndirectEntityDamageSource("arrow", this, func_234616_v_()), amount);
			living.func_85034_r(living.func_85035_bI() + 1);
			func_184548_a(living);
		}
		func_70106_y();
	}

	@Override
	protected void func_230299_a_(BlockRayTraceResult result) {
		field_70254_i = true;
		func_213317_d(Vector3d.field_186680_a);
	}

	@Override
	public void func_70071_h_() {
		if (!field_70254_i && !field_70170_p.func_201670_d() && fly())
			func_213317_d(func_213322_ci().func_72441_c(0, -0.05, 0).func_186678_a(0.99));
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
