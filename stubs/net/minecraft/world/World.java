// Stand-in for Minecraft's net.minecraft.world.World (not the real class): blocks by position over a flat floor (stone
// below y 64), tile entities, entities, the server's game rules, and a record of the block changes, entities, sounds, particles and explosions.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class World extends CapabilityProvider<World> implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(net.minecraft.util.registry.Registry.field_239699_ae_, new net.minecraft.util.ResourceLocation("overworld"));
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final MinecraftServer server;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	/** Sounds, particles and explosions made in this world, in order, for the host to show. */
	public final List<String> happenings = new ArrayList<>();

	protected World(RegistryKey<World> dimension, MinecraftServer server, boolean isRemote) {
		this.dimension = dimension;
		this.server = server;
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return server::func_200252_aR;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	// blocks
	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null)
			return state;
		return (pos.func_177956_o() < 64 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public boolean func_175667_e(BlockPos pos) {
		// Every position counts as loaded here. Minecraft returns false for positions outside the
		// build height or in unloaded chunks.
		return true;
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		blocks.put(pos, state);
		if (!field_72995_K)
			happenings.add("block " + pos + " " + state);
		Block block = state.func_177230_c();
		if (old.func_177230_c() != block)
			tileEntities.remove(pos);
		if (!field_72995_K)
			block.func_220082_b(state, this, pos, old, false);
		if (block.hasTileEntity(state) && !tileEntities.containsKey(pos))
			tileEntities.put(pos, block.createTileEntity(state, this));
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	// entities
	@Override
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		entities.put(entity.func_145782_y(), entity);
		if (!field_72995_K && !(entity instanceof PlayerEntity))
			happenings.add("entity " + entity.func_200600_R().getRegistryName() + " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_());
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.func_145782_y());
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	public List<Entity> entities() {
		return new ArrayList<>(entities.values());
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities.values())
			if (type.isInstance(e) && e.func_70089_S() && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	@Override
	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof PlayerEntity p)
				players.add(p);
		return players;
	}

	// sounds, particles, explosions
	private static String name(SoundEvent sound) {
		return sound == null ? "(none)" : String.valueOf(sound.getRegistryName());
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (!field_72995_K)
			happenings.add("sound " + name(sound));
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		if (!field_72995_K)
			happenings.add("sound " + name(sound));
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		if (field_72995_K)
			happenings.add("sound " + name(sound));
	}

	@Override
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		if (field_72995_K)
			happenings.add("particle " + particle.func_197554_b().getRegistryName());
	}

	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float size, Explosion.Mode mode) {
		return func_230546_a_(exploder, null, null, x, y, z, size, false, mode);
	}

	/**
	 * The context, causesFire and mode arguments are not passed on, so fire and block-breaking
	 * choices have no effect here, unlike Minecraft.
	 */
	public Explosion func_230546_a_(Entity exploder, DamageSource source, ExplosionContext context, double x, double y, double z, float size, boolean causesFire,
			Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, exploder, source, x, y, z, size);
		if (!field_72995_K) {
			happenings.add("explosion " + size + (source == null ? "" : " " + source.func_76355_l()));
			explosion.func_77278_a();
		}
		return explosion;
	}

	/** One game tick of every entity; removed ones are forgotten (players stay until they leave). */
	public void tickEntities() {
		for (Entity e : entities()) {
			if (e.func_70089_S())
				e.func_70071_h_();
			if (!e.func_70089_S() && !(e instanceof PlayerEntity))
				entities.remove(e.func_145782_y());
		}
	}
}
