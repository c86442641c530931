/*
 * Runs a flame move for an entity whose player capability shows a positive Flame_Shield_Health or
 * Enhanced_Flame_Shield_Health. The world, position and entity come from a dependency map. Each
 * tier tests the blocks at y+1 and y+2 and a FlameCooldown value in the entity's persistent data.
 * When the tests pass, the tier stores a new Player_Speed and Player_Yaw in the capability, builds
 * a horizontal vector from those stored values for func_213293_j, and applies func_70015_d and an
 * onFire EntityDamageSource to entities in a box. It then writes FlameCooldown back as 20 and
 * plays the flameattack sound. The two tiers run one after the other in a single call and share
 * the FlameCooldown entry, while the ShieldsHurtPlayers game rule decides whether players in range
 * are spared.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.world.ShieldsHurtPlayersGameRule;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own: every call gets all of its inputs through the map, so any caller that
 * fills the five keys can use it.
 */
public class FlameShieldAbilityProcedure {

	/**
	 * Expects the keys world (an IWorld), x, y and z (each an Integer or a Double) and entity (an
	 * Entity). The plain tier is tested first and the enhanced tier second, within the same call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also ends the call, but only a key missing from
		// the map logs the warning. The same pattern repeats for x, y, z and entity, so a null
		// value returns silently with nothing changed.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure FlameShieldAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure FlameShieldAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure FlameShieldAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure FlameShieldAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure FlameShieldAbility!");
			return;
		}
		// These casts assume the types listed above; a world value that is not an IWorld, or an
		// entity value that is not an Entity, throws ClassCastException before any effect takes
		// place.
		IWorld world = (IWorld) dependencies.get("world");
		// Only Integer and Double are handled: an Integer is unboxed and widened to double, and
		// anything else is cast to Double. A Float or Long value would throw ClassCastException
		// here, and the same holds for y and z.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");

		// orElse supplies a newly built PlayerVariables when the capability is absent, so the test
		// then reads that fresh object's Flame_Shield_Health instead of failing.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Flame_Shield_Health > 0) {
			// The OR list passes if any of these holds: the block state at (x, y+2, z) returns
			// true from func_200132_m; that block is an IPlantable whose plant type there is
			// PLAINS, DESERT, BEACH, CAVE, WATER, NETHER or CROP; or the block at (x, y+1, z)
			// equals one of the three listed Blocks fields. FlameCooldown must also equal exactly
			// 0, so a stored 0.5 blocks the move just as 20 does.
			if (((world.func_180495_p(new BlockPos(x, (y + 2), z)).func_200132_m())
					|| (new Object() {
						// Each anonymous object holds one plant-type test, and the tests differ
						// only in the PlantType constant they compare. A block that is not
						// IPlantable yields false without getPlantType being called.
						public boolean checkPlantType(IWorld world, BlockPos pos) {
							Block block = world.func_180495_p(pos).func_177230_c();
							return block instanceof net.minecraftforge.common.IPlantable
									? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.PLAINS
									: false;
						}
					}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.DESERT
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.BEACH
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z)))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.CAVE
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.WATER
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.NETHER
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.CROP
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_150350_a
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_201940_ji
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_201941_jj)
					&& entity.getPersistentData().func_74769_h("FlameCooldown") == 0) {
				{
					// Speed is written first and read back when the vector below is built, so when
					// the capability is present the horizontal length is 2.3. syncPlayerVariables
					// runs inside ifPresent, so nothing is synced when the capability is absent.
					double _setval = (double) 2.3;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The entity's field_70177_z is copied into Player_Yaw, which sets the
					// direction of the vector below. Each of the two writes triggers its own sync.
					double _setval = (double) entity.field_70177_z;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The first and third components are speed times cos and sin of (Player_Yaw + 90)
				// degrees converted to radians. The middle component keeps the second component of
				// func_213322_ci(). For yaw 0 the angle is 90°, giving about 0 and 2.3; for yaw 90
				// it is 180°, giving -2.3 and about 0. Without the capability, these reads come
				// from fresh PlayerVariables objects, not from the values just set.
				entity.func_213293_j(
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
										* Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)),
						entity.func_213322_ci().func_82617_b(),
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
										* Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
				// When the ShieldsHurtPlayers rule reads false, this branch leaves out any
				// PlayerEntity or ServerPlayerEntity. When it reads true, the else branch reaches
				// every entity in the box except the one that triggered the move.
				if (!world.func_72912_H().func_82574_x().func_223586_b(ShieldsHurtPlayersGameRule.gamerule)) {
					// The box spans ±2.5 around (x, y, z) on each axis, a cube 5 blocks wide. The
					// matches are collected into a new list sorted ascending by func_70092_e from
					// that point, so the loop handles entities in that order and works over this
					// list rather than the live world.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (2.5), y - (2.5), z - (2.5), x + (2.5), y + (2.5), z + (2.5)), null).stream()
									.sorted(new Object() {
										// The anonymous object exists only to capture the centre
										// coordinates in a comparator factory.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											// The key is boxed to Double for Comparator.comparing,
											// so two entities with equal keys keep the order the
											// search returned them in, since the stream sort is
											// stable for ordered input.
											return Comparator.comparing((Function<Entity, Double>) (_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z))
									.collect(Collectors.toList())) {
						// An entity matching either type is skipped entirely in this branch and
						// gets neither func_70015_d nor func_70097_a.
						if (!(entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity)) {
							// The reference check keeps the triggering entity out of its own
							// effect in case it falls inside the box.
							if ((entity) != (entityiterator)) {
								// func_70015_d receives 4 here and 8 in the enhanced tier. It is
								// called before the null check on the source below, so it runs
								// even when func_70097_a is not reached.
								entityiterator.func_70015_d((int) (4));
								// The override chooses the death message in three cases. If the
								// source entity holds a stack that is non-empty and passes
								// func_82837_s, it uses "death.attack.onFire.player" with the
								// victim, the source and that stack's func_151000_E text. If the
								// source entity has no such stack, it uses the same key with the
								// victim and the source. If there is no source entity, it uses
								// "death.attack.onFire" with the victim alone.
								DamageSource damageSource = new EntityDamageSource("onFire", entity) {
									@Override
									public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
										ITextComponent itextcomponent = null;
										ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
										ITextComponent itextcomponent2 = null;
										// This local entity comes from func_76346_g on the source
										// and shadows the outer procedure variable inside the
										// override.
										Entity entity = func_76346_g();
										ItemStack itemstack = ItemStack.field_190927_a;
										if (entity != null) {
											itextcomponent = entity.func_145748_c_();
										}
										if (entity instanceof LivingEntity) {
											// The stack starts as ItemStack.field_190927_a and is
											// replaced only for a LivingEntity source, so a source
											// that is not living never adds the third argument.
											itemstack = ((LivingEntity) entity).func_184614_ca();
										}
										if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
											itextcomponent2 = itemstack.func_151000_E();
										}
										// The order of the checks matters: the three-argument form
										// must be tested first, because its condition also
										// satisfies the two-argument branch.
										if (entity != null && itextcomponent2 != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
										} else if (entity != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
										} else {
											return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
										}
									}
								}.func_76348_h().func_76361_j();
								// func_70097_a receives a newly built source of the same kind,
								// with the two chained calls applied, and an amount of 2; the
								// enhanced tier passes 4.
								if (damageSource != null) {
									entityiterator.func_70097_a(new EntityDamageSource("onFire", entity) {
										@Override
										public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
											ITextComponent itextcomponent = null;
											ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
											ITextComponent itextcomponent2 = null;
											Entity entity = func_76346_g();
											ItemStack itemstack = ItemStack.field_190927_a;
											if (entity != null) {
												itextcomponent = entity.func_145748_c_();
											}
											if (entity instanceof LivingEntity) {
												itemstack = ((LivingEntity) entity).func_184614_ca();
											}
											if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
												itextcomponent2 = itemstack.func_151000_E();
											}
											if (entity != null && itextcomponent2 != null) {
												return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
											} else if (entity != null) {
												return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
											} else {
												return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
											}
										}
									}.func_76348_h().func_76361_j(), (float) 2);
								}
							}
						}
					}
				} else {
					// This is the same sweep as above without the player filter. Every entity in
					// the 5-wide box except the triggering one gets 4 from func_70015_d and a
					// source with amount 2.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (2.5), y - (2.5), z - (2.5), x + (2.5), y + (2.5), z + (2.5)), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z))
									.collect(Collectors.toList())) {
						if ((entity) != (entityiterator)) {
							entityiterator.func_70015_d((int) (4));
							// The death-message override here follows the same three cases as in
							// the filtered sweep, keyed on the source entity and its held stack.
							DamageSource damageSource = new EntityDamageSource("onFire", entity) {
								@Override
								public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
									ITextComponent itextcomponent = null;
									ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
									ITextComponent itextcomponent2 = null;
									Entity entity = func_76346_g();
									ItemStack itemstack = ItemStack.field_190927_a;
									if (entity != null) {
										itextcomponent = entity.func_145748_c_();
									}
									if (entity instanceof LivingEntity) {
										itemstack = ((LivingEntity) entity).func_184614_ca();
									}
									if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
										itextcomponent2 = itemstack.func_151000_E();
									}
									if (entity != null && itextcomponent2 != null) {
										return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
									} else if (entity != null) {
										return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
									} else {
										return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
									}
								}
							}.func_76348_h().func_76361_j();
							// The null check guards only the func_70097_a call. func_70015_d has
							// already run for this entity by this point.
							if (damageSource != null) {
								entityiterator.func_70097_a(new EntityDamageSource("onFire", entity) {
									@Override
									public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
										ITextComponent itextcomponent = null;
										ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
										ITextComponent itextcomponent2 = null;
										Entity entity = func_76346_g();
										ItemStack itemstack = ItemStack.field_190927_a;
										if (entity != null) {
											itextcomponent = entity.func_145748_c_();
										}
										if (entity instanceof LivingEntity) {
											itemstack = ((LivingEntity) entity).func_184614_ca();
										}
										if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
											itextcomponent2 = itemstack.func_151000_E();
										}
										if (entity != null && itextcomponent2 != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
										} else if (entity != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
										} else {
											return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
										}
									}
								}.func_76348_h().func_76361_j(), (float) 2);
							}
						}
					}
				}
				// The tier writes 20 only after the sweep. Because the enhanced tier repeats the
				// identical block test against this same entry, it cannot fire later in this call.
				// If this tier fired, the entry now reads 20; if it did not, nothing has changed
				// since the shared test failed. An entity with both healths above 0 therefore only
				// ever gets the plain tier's values.
				entity.getPersistentData().func_74780_a("FlameCooldown", (double) 20);
				// Inside each branch the sound call is chosen by the inner test. A World whose
				// func_201670_d returns false gets func_184133_a with a null player and the
				// BlockPos; otherwise func_184134_a gets the raw coordinates and a final false.
				// Both calls use the sonicmechanics_monitors:flameattack registry entry, category
				// PLAYERS, volume 1 and pitch 1.
				if (world.func_201670_d()) {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
					}
				} else {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
					}
				}
			}
		}
		// The enhanced tier runs after the plain one within the same call. As above, a missing
		// capability makes orElse supply a fresh PlayerVariables to read from.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Enhanced_Flame_Shield_Health > 0) {
			// This is the same surroundings and cooldown test as the plain tier, so the enhanced
			// values apply only when the plain tier was skipped because its health check failed.
			if (((world.func_180495_p(new BlockPos(x, (y + 2), z)).func_200132_m())
					|| (new Object() {
						public boolean checkPlantType(IWorld world, BlockPos pos) {
							Block block = world.func_180495_p(pos).func_177230_c();
							return block instanceof net.minecraftforge.common.IPlantable
									? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.PLAINS
									: false;
						}
					}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.DESERT
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.BEACH
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z)))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.CAVE
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.WATER
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.NETHER
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| new Object() {
								public boolean checkPlantType(IWorld world, BlockPos pos) {
									Block block = world.func_180495_p(pos).func_177230_c();
									return block instanceof net.minecraftforge.common.IPlantable
											? ((net.minecraftforge.common.IPlantable) block).getPlantType(world, pos) == net.minecraftforge.common.PlantType.CROP
											: false;
								}
							}.checkPlantType(world, new BlockPos(x, (y + 2), z))
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_150350_a
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_201940_ji
							|| (world.func_180495_p(new BlockPos(x, (y + 1), z))).func_177230_c() == Blocks.field_201941_jj)
					&& entity.getPersistentData().func_74769_h("FlameCooldown") == 0) {
				{
					// 4.2 replaces 2.3, so with the capability present the horizontal vector has
					// length 4.2.
					double _setval = (double) 4.2;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Speed = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// As in the plain tier, field_70177_z is stored before the vector is built, so
					// the direction always matches the entity's value at activation time.
					double _setval = (double) entity.field_70177_z;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Player_Yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The formula is the same as in the plain tier. For yaw 180 the angle is 270°, so
				// the first component is about 0 and the third is -4.2. For yaw -90 the angle is
				// 0°, giving 4.2 and 0.
				entity.func_213293_j(
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
										* Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)),
						entity.func_213322_ci().func_82617_b(),
						((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed)
										* Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
				// The same game rule split applies: players are spared only while the rule reads
				// false.
				if (!world.func_72912_H().func_82574_x().func_223586_b(ShieldsHurtPlayersGameRule.gamerule)) {
					// The box here spans ±3.5 on each axis, a cube 7 blocks wide instead of 5, and
					// is again sorted ascending by func_70092_e from the centre.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (3.5), y - (3.5), z - (3.5), x + (3.5), y + (3.5), z + (3.5)), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z))
									.collect(Collectors.toList())) {
						if (!(entityiterator instanceof PlayerEntity || entityiterator instanceof ServerPlayerEntity)) {
							if ((entity) != (entityiterator)) {
								// func_70015_d receives 8 here, double the plain tier's 4, and
								// again before the guarded func_70097_a call.
								entityiterator.func_70015_d((int) (8));
								// The death text follows the same three cases as the plain tier's
								// sources, so the enhanced tier produces the same message keys.
								DamageSource damageSource = new EntityDamageSource("onFire", entity) {
									@Override
									public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
										ITextComponent itextcomponent = null;
										ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
										ITextComponent itextcomponent2 = null;
										Entity entity = func_76346_g();
										ItemStack itemstack = ItemStack.field_190927_a;
										if (entity != null) {
											itextcomponent = entity.func_145748_c_();
										}
										if (entity instanceof LivingEntity) {
											itemstack = ((LivingEntity) entity).func_184614_ca();
										}
										if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
											itextcomponent2 = itemstack.func_151000_E();
										}
										if (entity != null && itextcomponent2 != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
										} else if (entity != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
										} else {
											return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
										}
									}
								}.func_76348_h().func_76361_j();
								// func_70097_a gets a newly built source of the same kind with an
								// amount of 4, double the plain tier's 2.
								if (damageSource != null) {
									entityiterator.func_70097_a(new EntityDamageSource("onFire", entity) {
										@Override
										public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
											ITextComponent itextcomponent = null;
											ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
											ITextComponent itextcomponent2 = null;
											Entity entity = func_76346_g();
											ItemStack itemstack = ItemStack.field_190927_a;
											if (entity != null) {
												itextcomponent = entity.func_145748_c_();
											}
											if (entity instanceof LivingEntity) {
												itemstack = ((LivingEntity) entity).func_184614_ca();
											}
											if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
												itextcomponent2 = itemstack.func_151000_E();
											}
											if (entity != null && itextcomponent2 != null) {
												return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
											} else if (entity != null) {
												return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
											} else {
												return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
											}
										}
									}.func_76348_h().func_76361_j(), (float) 4);
								}
							}
						}
					}
				} else {
					// This is the unfiltered enhanced sweep: every entity in the 7-wide box except
					// the triggering one gets 8 and an amount of 4, players included.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (3.5), y - (3.5), z - (3.5), x + (3.5), y + (3.5), z + (3.5)), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Function<Entity, Double>) (_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z))
									.collect(Collectors.toList())) {
						// The identity check keeps the triggering entity out here as well, even
						// though the player filter is absent in this branch.
						if ((entity) != (entityiterator)) {
							entityiterator.func_70015_d((int) (8));
							DamageSource damageSource = new EntityDamageSource("onFire", entity) {
								@Override
								public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
									ITextComponent itextcomponent = null;
									ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
									ITextComponent itextcomponent2 = null;
									Entity entity = func_76346_g();
									ItemStack itemstack = ItemStack.field_190927_a;
									if (entity != null) {
										itextcomponent = entity.func_145748_c_();
									}
									if (entity instanceof LivingEntity) {
										itemstack = ((LivingEntity) entity).func_184614_ca();
									}
									if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
										itextcomponent2 = itemstack.func_151000_E();
									}
									if (entity != null && itextcomponent2 != null) {
										return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
									} else if (entity != null) {
										return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
									} else {
										return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
									}
								}
							}.func_76348_h().func_76361_j();
							if (damageSource != null) {
								entityiterator.func_70097_a(new EntityDamageSource("onFire", entity) {
									@Override
									public ITextComponent func_151519_b(LivingEntity entityLivingBaseIn) {
										ITextComponent itextcomponent = null;
										ITextComponent itextcomponent1 = entityLivingBaseIn.func_145748_c_();
										ITextComponent itextcomponent2 = null;
										Entity entity = func_76346_g();
										ItemStack itemstack = ItemStack.field_190927_a;
										if (entity != null) {
											itextcomponent = entity.func_145748_c_();
										}
										if (entity instanceof LivingEntity) {
											itemstack = ((LivingEntity) entity).func_184614_ca();
										}
										if (!itemstack.func_190926_b() && itemstack.func_82837_s()) {
											itextcomponent2 = itemstack.func_151000_E();
										}
										if (entity != null && itextcomponent2 != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent, itextcomponent2 });
										} else if (entity != null) {
											return new TranslationTextComponent("death.attack.onFire.player", new Object[] { itextcomponent1, itextcomponent });
										} else {
											return new TranslationTextComponent("death.attack.onFire", new Object[] { itextcomponent1 });
										}
									}
								}.func_76348_h().func_76361_j(), (float) 4);
							}
						}
					}
				}
				// The enhanced tier writes the same 20 as the plain tier, so both tiers leave the
				// same FlameCooldown value.
				entity.getPersistentData().func_74780_a("FlameCooldown", (double) 20);
				// The sound selection matches the plain tier: the inner World and func_201670_d
				// test picks between func_184133_a and func_184134_a, with the same sound entry,
				// category, volume and pitch.
				if (world.func_201670_d()) {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
					}
				} else {
					// When the world is not a World, the else path still casts it to World for
					// func_184134_a.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:flameattack")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
					}
				}
			}
		}
	}
}
