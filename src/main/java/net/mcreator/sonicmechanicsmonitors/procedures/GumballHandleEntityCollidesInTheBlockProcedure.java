/*
 * Turns a gumball machine handle for a given entity. It reads the world, the block coordinates and
 * the entity from a dependency map and plays the handle-turn sound. When a GumballMachineFlapBlock
 * sits two blocks below, it swaps the handle for SpinningGumballHandleBlock and schedules a
 * dispense. The dispense is a one-shot anonymous listener on the Forge event bus. It counts 20
 * end-phase server ticks, spawns one randomly chosen gumball entity, and puts a GumballHandleBlock
 * back, carrying block properties across each swap by name. The handle's direction picks the spawn
 * column: WEST spawns at x, EAST at x + 1, and any other direction only plays the sound.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.block.GumballHandleBlock;
import net.mcreator.sonicmechanicsmonitors.block.GumballMachineFlapBlock;
import net.mcreator.sonicmechanicsmonitors.block.SpinningGumballHandleBlock;
import net.mcreator.sonicmechanicsmonitors.entity.BasicGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.BlueRingGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.BubbleGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.ElectricGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.EmptyGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.FlameGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.OneUpGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.RingGumballEntity;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class GumballHandleEntityCollidesInTheBlockProcedure {
	/**
	 * Each of world, x, y, z and entity must be present and non-null, or the method returns with
	 * no effect. A key that is absent logs a warning first, while a key mapped to null returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure GumballHandleEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure GumballHandleEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure GumballHandleEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure GumballHandleEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure GumballHandleEntityCollidesInTheBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is widened, and anything else is
		// cast to double, so a Long or Float value would throw ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The test reduces to: the entity's world key differs from
		// sonicmechanics_monitors:gumball_machine, or Gumball_True is set. Outside that world
		// every call goes on; inside it, only entities whose flag is true do. An entity without
		// the capability has the flag read from a freshly built PlayerVariables.
		if (!(((entity.field_70170_p.func_234923_W_() == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_monitors:gumball_machine")))) ? true : false)) || ((entity.field_70170_p.func_234923_W_() == (RegistryKey.func_240903_a_(Registry.field_239699_ae_,
				new ResourceLocation("sonicmechanics_monitors:gumball_machine"))))
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Gumball_True)) {
			{
				// The sound plays on every accepted call, before the flap check. When
				// func_201670_d() is true, the nested test fails, so func_184134_a plays it at the
				// raw coordinates with a final false. Volume and pitch are 1 in every call.
				if (world.func_201670_d()) {
					if ((world) instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:gumballmachinehandleturn")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:gumballmachinehandleturn")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				} else {
					// Here func_201670_d() is false, so the World test picks func_184133_a with a
					// null first argument and the BlockPos built from the coordinates.
					if (!world.func_201670_d()) {
						if ((world) instanceof World && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z),
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_monitors:gumballmachinehandleturn")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z,
									(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("sonicmechanics_monitors:gumballmachinehandleturn")),
									SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
				}
			}
			// Nothing beyond the sound happens unless the block at (x, y - 2, z) is a
			// GumballMachineFlapBlock. BlockPos floors the double coordinates, so y = 64.7 checks
			// row 62.
			if (world.func_180495_p(new BlockPos(x, (y - 2), z)).func_177230_c() == GumballMachineFlapBlock.block) {
				// Resolves the handle's direction: a facing property wins, otherwise an axis value
				// is paired with AxisDirection.POSITIVE. Any exception in either lookup returns
				// NORTH, and NORTH matches neither WEST nor EAST below.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState _bs = world.func_180495_p(pos);
							// The cast and null check let a block without facing fall through to
							// the axis lookup rather than return early.
							DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_dp != null)
								return (Direction) _bs.func_177229_b(_dp);
							// A block with neither property ends up in the catch, which falls
							// through to the NORTH default.
							Object _ep = _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"));
							return Direction.func_211699_a((Direction.Axis) _ep, Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
						}
						return Direction.NORTH;
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.WEST) {
					// The handle at the same position is swapped for the spinning variant before
					// the delay starts.
					BlockPos _bp = new BlockPos(x, y, z);
					// Starts from the spinning block's default state. The loop then copies each
					// property of the current state whose name also exists on the new block, so
					// settings such as facing carry over.
					BlockState _bs = SpinningGumballHandleBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						// Only same-named properties are copied; a value the new property rejects
						// throws, is swallowed, and leaves that property at its default.
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The spinning state is written immediately with flag 3, so the later EAST
					// test and the delayed reset both read this state.
					world.func_180501_a(_bp, _bs, 3);
					// Only when func_201670_d() is false is the listener registered; otherwise the
					// handle is swapped and no dispense is scheduled.
					if (!world.func_201670_d()) {
						// After the delay, dispense a random gumball and turn the handle back
						new Object() {
							// ticks counts end-phase server ticks since registration, and
							// waitTicks holds the delay as a float compared against that int
							// counter.
							private int ticks = 0;
							private float waitTicks;
							// This world shadows the method's variable inside the object; run()
							// uses this copy, while x, y, z and entity are captured from the
							// enclosing method.
							private IWorld world;

							// Called once with waitTicks 20. Registering puts tick() on the bus
							// for ServerTickEvent, and world is assigned right after.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							// Each server tick fires both a START and an END event, so counting
							// only END gives one increment per tick. With waitTicks 20, the 20th
							// tick calls run(), about one second at 20 ticks per second.
							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// run() unregisters this object as its last step, so a run
									// that completes happens once.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Chooses and spawns one gumball, then restores the plain handle.
							// Every path reaches the reset and the unregister, including the path
							// where no value matches and nothing spawns.
							private void run() {
								// Math.random() returns values in [0, 1), so the second test
								// always holds. The branch is taken about 87% of the time, and the
								// remaining 13% go to the OneUp else branch.
								if ((Math.random() >= 0.13) && (Math.random() <= 1)) {
									// func_76136_a gets a new Random and bounds 1 and 7, and its
									// result is rounded with Math.round. Only the values 1.0 to
									// 7.0 match a branch below; any other value spawns nothing.
									double _setval = (double) Math.round(MathHelper.func_76136_a(new Random(), 1, 7));
									// The pick is stored in the entity's RandomGumballChance and
									// synced. If the entity lacks the capability, nothing is
									// stored, and the read-back below compares against a new
									// PlayerVariables instead.
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RandomGumballChance = _setval;
										capability.syncPlayerVariables(entity);
									});
									// The mapping is 1 Basic, 2 Bubble, 3 Electric, 4 Empty, 5
									// Flame, 6 Ring and 7 BlueRing. Each branch repeats the same
									// spawn steps and changes only the entity class.
									if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 1.0) {
										// Spawning needs a ServerWorld; with any other world the
										// branch does nothing, but the handle is still reset
										// afterwards.
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new BasicGumballEntity.CustomEntity(BasicGumballEntity.entity, (World) this.world);
											// Position is (x, y - 2, z + 2): a handle at (10, 64,
											// 5) places the gumball at (10, 62, 7), level with the
											// flap and two further along z.
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											// Initial vector (0, -0.05, 0), with only a small
											// negative y component.
											entityToSpawn.func_213293_j(0, -0.05, 0);
											// Only a MobEntity gets func_213386_a, with
											// MOB_SUMMONED and two null arguments, before it is
											// handed to func_217376_c.
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 2.0) {
										if (this.world instanceof ServerWorld) {
											// Value 2 builds a BubbleGumballEntity with the same
											// placement and vector as value 1.
											Entity entityToSpawn = new BubbleGumballEntity.CustomEntity(BubbleGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 3.0) {
										if (this.world instanceof ServerWorld) {
											// Value 3 builds an ElectricGumballEntity at the same
											// spot.
											Entity entityToSpawn = new ElectricGumballEntity.CustomEntity(ElectricGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 4.0) {
										if (this.world instanceof ServerWorld) {
											// Value 4 still creates an entity, EmptyGumballEntity,
											// at the same spot as the others.
											Entity entityToSpawn = new EmptyGumballEntity.CustomEntity(EmptyGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 5.0) {
										if (this.world instanceof ServerWorld) {
											// Value 5 builds a FlameGumballEntity at the same
											// spot.
											Entity entityToSpawn = new FlameGumballEntity.CustomEntity(FlameGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 6.0) {
										if (this.world instanceof ServerWorld) {
											// Value 6 builds a RingGumballEntity at the same spot.
											Entity entityToSpawn = new RingGumballEntity.CustomEntity(RingGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 7.0) {
										if (this.world instanceof ServerWorld) {
											// Value 7 is the last case; no else follows, so an
											// unmatched value falls straight through to the reset.
											Entity entityToSpawn = new BlueRingGumballEntity.CustomEntity(BlueRingGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									}
								} else {
									{
										// This branch skips the random pick, so
										// RandomGumballChance keeps whatever it held before, and a
										// OneUpGumballEntity is spawned at the WEST spot.
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new OneUpGumballEntity.CustomEntity(OneUpGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b(x, (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									}
								}
								// Restores the plain handle from GumballHandleBlock's default
								// state, copying same-named properties from whatever block is at
								// the position by now. This reverses the earlier swap.
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _bs = GumballHandleBlock.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// Written with flag 3, like the swap that started the turn.
								this.world.func_180501_a(_bp, _bs, 3);
								// Unregistering last stops tick() from calling run() again on the
								// following ticks.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 20);
					}
				}
				// The same resolver runs again after the WEST branch and reads the block as it now
				// stands, which may already be the spinning handle.
				if (new Object() {
					public Direction getDirection(BlockPos pos) {
						try {
							BlockState _bs = world.func_180495_p(pos);
							DirectionProperty _dp = (DirectionProperty) _bs.func_177230_c().func_176194_O().func_185920_a("facing");
							if (_dp != null)
								return (Direction) _bs.func_177229_b(_dp);
							Object _ep = _bs.func_177229_b((EnumProperty) _bs.func_177230_c().func_176194_O().func_185920_a("axis"));
							return Direction.func_211699_a((Direction.Axis) _ep, Direction.AxisDirection.POSITIVE);
						} catch (Exception e) {
						}
						return Direction.NORTH;
					}
				}.getDirection(new BlockPos(x, y, z)) == Direction.EAST) {
					// The EAST branch repeats the WEST swap: default spinning state plus
					// properties copied by name.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = SpinningGumballHandleBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
						Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs.func_177229_b(_property) != null)
							try {
								_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The spinning state is stored before scheduling, matching the WEST order.
					world.func_180501_a(_bp, _bs, 3);
					// As in the WEST branch, the delayed dispense is registered only when
					// func_201670_d() is false.
					if (!world.func_201670_d()) {
						// After the delay, dispense a random gumball and turn the handle back
						new Object() {
							// Fields hold the same per-listener state as the WEST listener; each
							// turn creates its own counter.
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							// Invoked once below with a delay of 20 ticks.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// Counts END phases only, one increment per server tick.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// Same selection and probabilities as the WEST run(); only the spawn x
							// differs.
							private void run() {
								if ((Math.random() >= 0.13) && (Math.random() <= 1)) {
									// Rounded pick between the bounds 1 and 7, stored and synced
									// as in the WEST branch.
									double _setval = (double) Math.round(MathHelper.func_76136_a(new Random(), 1, 7));
									entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.RandomGumballChance = _setval;
										capability.syncPlayerVariables(entity);
									});
									if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 1.0) {
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new BasicGumballEntity.CustomEntity(BasicGumballEntity.entity, (World) this.world);
											// EAST gumballs appear at (x + 1, y - 2, z + 2): a
											// handle at (10, 64, 5) puts them at (11, 62, 7).
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 2.0) {
										if (this.world instanceof ServerWorld) {
											// Value 2, BubbleGumballEntity, shifted by one block
											// in x like every EAST spawn.
											Entity entityToSpawn = new BubbleGumballEntity.CustomEntity(BubbleGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 3.0) {
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new ElectricGumballEntity.CustomEntity(ElectricGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 4.0) {
										if (this.world instanceof ServerWorld) {
											// Value 4, EmptyGumballEntity, at the EAST spot.
											Entity entityToSpawn = new EmptyGumballEntity.CustomEntity(EmptyGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 5.0) {
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new FlameGumballEntity.CustomEntity(FlameGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 6.0) {
										if (this.world instanceof ServerWorld) {
											Entity entityToSpawn = new RingGumballEntity.CustomEntity(RingGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomGumballChance == 7.0) {
										if (this.world instanceof ServerWorld) {
											// Value 7 ends the chain, as it does in the WEST
											// branch.
											Entity entityToSpawn = new BlueRingGumballEntity.CustomEntity(BlueRingGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									}
								} else {
									{
										if (this.world instanceof ServerWorld) {
											// The roughly 13% OneUp path for EAST handles, also
											// shifted one block in x.
											Entity entityToSpawn = new OneUpGumballEntity.CustomEntity(OneUpGumballEntity.entity, (World) this.world);
											entityToSpawn.func_70012_b((x + 1), (y - 2), (z + 2), 0, 0);
											entityToSpawn.func_181013_g(0);
											entityToSpawn.func_70034_d(0);
											entityToSpawn.func_213293_j(0, -0.05, 0);
											if (entityToSpawn instanceof MobEntity)
												((MobEntity) entityToSpawn).func_213386_a((ServerWorld) this.world, this.world.func_175649_E(entityToSpawn.func_233580_cy_()),
														SpawnReason.MOB_SUMMONED, null, null);
											this.world.func_217376_c(entityToSpawn);
										}
									}
								}
								// Puts a GumballHandleBlock back, carrying over same-named
								// properties from the current state at the position.
								BlockPos _bp = new BlockPos(x, y, z);
								BlockState _bs = GumballHandleBlock.block.func_176223_P();
								BlockState _bso = this.world.func_180495_p(_bp);
								for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
									Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && _bs.func_177229_b(_property) != null)
										try {
											_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								// Written with flag 3, like the matching WEST reset.
								this.world.func_180501_a(_bp, _bs, 3);
								// Removing the listener last ensures a completed run fires once.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 20);
					}
				}
			}
		}
	}
}
