// Stand-in for Minecraft's net.minecraft.entity.Entity (not the real class): position, motion, rotation, flags, plain
// physics on the block grid (gravity, landing, walls), block and player collisions, persistent data and capabilities.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.INameable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.common.extensions.IForgeEntity;

public abstract class Entity extends CapabilityProvider<Entity> implements INameable, ICommandSource, IForgeEntity {
	private static int nextEntityId = 1;
	private final EntityType<?> type;
	private int entityId = nextEntityId++;
	protected UUID entityUniqueID = UUID.randomUUID();
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70143_R;
	public boolean field_70145_X;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean onGround, sneaking, sprinting;
	public boolean field_70128_L;
	private int fire;
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities(Entity.class);
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public UUID func_110124_au() {
		return entityUniqueID;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public float func_70047_e() {
		return type.func_220345_k() * 0.85F;
	}

	public double func_226280_cw_() {
		return posY + func_70047_e();
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	/**
	 * Ignores partialTicks, so the look vector always comes from the current yaw and pitch.
	 */
	public Vector3d func_70676_i(float partialTicks) {
		double p = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(p), -Math.sin(p), Math.cos(yaw) * Math.cos(p));
	}

	public Vector3d func_70040_Z() {
		return func_70676_i(1.0F);
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	public void func_70034_d(float yaw) {
	}

	public void func_181013_g(float yaw) {
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public AxisAlignedBB func_174813_aQ() {
		double w = type.func_220333_j() / 2.0;
		return new AxisAlignedBB(posX - w, posY, posZ - w, posX + w, posY + type.func_220345_k(), posZ + w);
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public void func_230245_c_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Ignores the flag, which the real entity stores and reports back.
	 */
	public void func_174810_b(boolean silent) {
	}

	/**
	 * Checks one block near the feet, while the real entity tracks fluid over its whole box.
	 */
	public boolean func_70090_H() {
		return blockAtFeet().func_177230_c() == Blocks.field_150355_j;
	}

	public boolean func_180799_ab() {
		return blockAtFeet().func_177230_c() == Blocks.field_150353_l;
	}

	private BlockState blockAtFeet() {
		return field_70170_p.func_180495_p(new BlockPos(posX, posY + 0.1, posZ));
	}

	public void func_70015_d(int seconds) {
		fire = Math.max(fire, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fire > 0;
	}

	/**
	 * Always false here, since no passengers are tracked.
	 */
	public boolean func_184207_aI() {
		return false;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_174812_G() {
		func_70106_y();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	public IPacket<?> func_213297_N() {
		return null;
	}

	@Override
	public ITextComponent func_145748_c_() {
		// Uses the type's registry path rather than the game's translated or custom name.
		return new StringTextComponent(type.getRegistryName() == null ? getClass().getSimpleName() : type.getRegistryName().func_110623_a());
	}

	@Override
	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/** One game tick: fire, movement on the block grid, collisions with the blocks the entity stands in. */
	public void func_70071_h_() {
		if (fire > 0)
			fire--;
		if (!field_70145_X)
			move();
		doBlockCollisions();
	}

	private boolean solid(double x, double y, double z) {
		return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_200132_m();
	}

	/**
	 * Simpler than the game: a wall, probed at two heights only, stops both horizontal axes.
	 * Example: at y 64.2 falling 0.3 over stone at 63, ny is 63.9 and below is 63, so the entity
	 * lands at 64.
	 */
	protected void move() {
		double mx = motion.field_72450_a, my = motion.field_72448_b, mz = motion.field_72449_c;
		double nx = posX + mx, nz = posZ + mz;
		if (solid(nx, posY + 0.01, nz) || solid(nx, posY + 1, nz)) {
			nx = posX;
			nz = posZ;
			mx = 0;
			mz = 0;
		}
		double ny = posY + my;
		double below = Math.floor(ny - 1.0E-3);
		if (my <= 0 && below + 1 <= posY + 1.0E-3 && solid(nx, below, nz)) {
			ny = below + 1;
			if (field_70143_R > 0)
				onLanding();
			onGround = true;
			my = 0;
		} else {
			onGround = false;
			if (my < 0)
				field_70143_R -= my;
		}
		posX = nx;
		posY = ny;
		posZ = nz;
		if (!onGround)
			my = (my - 0.08) * 0.98;
		double drag = onGround ? 0.546 : 0.91;
		motion = new Vector3d(Math.abs(mx * drag) < 0.003 ? 0 : mx * drag, my, Math.abs(mz * drag) < 0.003 ? 0 : mz * drag);
	}

	protected void onLanding() {
		field_70143_R = 0;
	}

	protected void doBlockCollisions() {
		AxisAlignedBB box = func_174813_aQ();
		for (int x = (int) Math.floor(box.field_72340_a + 0.001); x <= (int) Math.floor(box.field_72336_d - 0.001); x++)
			for (int y = (int) Math.floor(box.field_72338_b + 0.001); y <= (int) Math.floor(box.field_72337_e - 0.001); y++)
				for (int z = (int) Math.floor(box.field_72339_c + 0.001); z <= (int) Math.floor(box.field_72334_f - 0.001); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					BlockState state = field_70170_p.func_180495_p(pos);
					state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
					// Stops at the first removal, while the real loop visits every block.
					if (field_70128_L)
						return;
				}
	}

	/** Saves what the host keeps of an entity between sessions: position, persistent data and capabilities. */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// Stores position under separate X, Y and Z keys instead of the game's Pos list, and drops
		// motion, rotation and UUID.
		nbt.func_74780_a("X", posX);
		nbt.func_74780_a("Y", posY);
		nbt.func_74780_a("Z", posZ);
		nbt.func_218657_a("ForgeData", getPersistentData());
		nbt.func_218657_a("ForgeCaps", serializeCaps());
		return nbt;
	}

	public void func_70020_e(CompoundNBT nbt) {
		func_70107_b(nbt.func_74769_h("X"), nbt.func_74769_h("Y"), nbt.func_74769_h("Z"));
		persistentData = nbt.func_74775_l("ForgeData");
		deserializeCaps(nbt.func_74775_l("ForgeCaps"));
	}
}
