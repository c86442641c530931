/*
 * Turns a goal post block into one of six reward variants after a delay, and pays a matching
 * reward to each entity whose display name equals the block's stored link. executeProcedure checks
 * the world and coordinate dependencies, then creates a one-shot listener on the Forge event bus
 * that counts server ticks. After 45 ticks the listener runs its payout once and unregisters
 * itself. For each matching entity the payout reads RandomSignpostChance (rerolled first when
 * func_201670_d() is false), swaps the block at x, y, z for the variant the rounded roll picks
 * while keeping shared properties and tile data, and updates that entity's player-variables
 * capability. A final check may summon a special stage ring through a server command.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.block.EggmanGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.block.EmeraldGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.block.KnucklesGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.block.RingGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.block.SonicGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.block.TailsGoalPostBlock;
import net.mcreator.sonicmechanicsmonitors.world.UsuableContinuesGameRule;
import net.minecraft.block.BlockState;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point; all per-call state lives in the anonymous listener object
 * created inside it.
 */
public class SpinningGoalPostBlockAddedProcedure {
	/**
	 * Expects the keys world (an IWorld) and x, y, z (each an Integer or a Double) and returns
	 * nothing; every visible effect happens later on the tick listener, not during this call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key and a key mapped to null both abort the call, but only the absent case
		// logs a warning, so a present null returns silently. The checks run in the order world,
		// x, y, z, so at most one warning is logged per call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SpinningGoalPostBlockAdded!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SpinningGoalPostBlockAdded!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SpinningGoalPostBlockAdded!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SpinningGoalPostBlockAdded!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened, and anything else is cast as a Double, so an
		// Integer 12 becomes 12.0 and a Double 12.5 stays 12.5. These locals are captured by the
		// listener below and reused for every block position, sound and command origin.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// One-shot tick listener: start registers it, tick counts server ticks, and run fires once
		// the count reaches waitTicks, then unregisters it at the end. The instance is not stored
		// anywhere else, so the event bus registration is what keeps it alive until then.
		new Object() {
			// Counts END-phase server ticks since registration and is never reset.
			private int ticks = 0;
			// Stored as a float from the int argument, so with 45 the comparison in tick succeeds
			// on the 45th END phase.
			private float waitTicks;
			// Shadows the enclosing local of the same name; run reads this field, which start
			// fills from its argument.
			private IWorld world;

			// Called once, right after construction, with the world and the 45-tick delay from
			// executeProcedure.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				// Registering an instance subscribes its non-static @SubscribeEvent method tick to
				// server tick events.
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// ServerTickEvent fires in both a START and an END phase each tick; counting only
				// END makes every server tick count once, so 45 means 45 ticks.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// With waitTicks 45, ticks goes 1, 2, … and run is first called when ticks
					// reaches 45.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			private void run() {
				// Iterates over a copy of the list func_217369_A returns, so the loop does not
				// depend on that list staying unchanged while blocks are replaced and commands run
				// during the payout.
				for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
					// An entity gets a payout only when its display-name string equals the
					// PlayerLinked string tag of the tile entity at x, y, z. The tag is read again
					// for each entity, after any earlier swap in this same loop.
					if ((new Object() {
						// Returns the named tag from the tile entity's extra data at pos, and an
						// empty string when pos holds no tile entity.
						public String getValue(IWorld world, BlockPos pos, String tag) {
							TileEntity tileEntity = world.func_175625_s(pos);
							if (tileEntity != null)
								return tileEntity.getTileData().func_74779_i(tag);
							return "";
						}
					}.getValue(world, new BlockPos(x, y, z), "PlayerLinked"))
							.equals((entityiterator.func_145748_c_().getString()))) {
						// The roll is stored only when func_201670_d() is false; otherwise the
						// branches below read whatever RandomSignpostChance the capability already
						// holds.
						if (!world.func_201670_d()) {
							// Draws a value in [0, 5), formats it to at most two decimals with
							// ROOT symbols so the decimal separator is a dot, and parses it back,
							// giving a double such as 3.47. The ROOT symbols matter: with a comma
							// separator Double.parseDouble would reject the text and convert would
							// return 0.
							double _setval = new Object() {
								// Parses the trimmed string, returning 0 for any text
								// Double.parseDouble rejects.
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((Math.random() * (5 - 0))));
							// Writes go through ifPresent, so an entity without this capability
							// keeps nothing. Reads below fall back to a fresh PlayerVariables
							// through orElse, so such an entity is judged on default values.
							entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent((capability) -> {
										capability.RandomSignpostChance = _setval;
										// Every field write in this file is followed by its own
										// syncPlayerVariables call on the same entity, once per
										// changed field.
										capability.syncPlayerVariables(entityiterator);
									});
						}
						// Math.round picks the branch. A roll in [0, 0.5) gives 0, [0.5, 1.5)
						// gives 1, and so on up to [4.5, 5), which gives 5, so 0 and 5 each cover
						// half the range of 1 to 4. For example, a draw of 0.8372 becomes 4.186,
						// is formatted to 4.19 and rounds to 4. The capability is read again for
						// each else-if test.
						if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 0) {
							// Branch 0 plays the playerdies sound before swapping to
							// EggmanGoalPostBlock and changes no player variable.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(
										null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_monitors:playerdies")),
										SoundCategory.BLOCKS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(
										x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_monitors:playerdies")),
										SoundCategory.BLOCKS, (float) 1, (float) 1, false);
							}
							// Block swap, repeated in every branch: start from the new block's
							// default state and copy each property of the current state whose name
							// the new block also defines, so any property both blocks share by
							// name keeps its current value.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = EggmanGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								// Matching by name lets a value carry over even when the new block
								// declares its own Property object under that name. A value the
								// new property rejects throws inside func_206870_a and is skipped,
								// leaving the default for that property.
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							// Saves the old tile entity's data into _bnbt and calls func_145843_s
							// on it before the block changes. Afterwards _bnbt is handed, together
							// with the old state, to func_230337_a_ on whatever tile entity the
							// new block has, so stored tags such as PlayerLinked can carry over.
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							// The new state is set with flag 3. When no tile entity existed
							// before, _bnbt stays null and nothing is restored.
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										// A failure while loading the saved data is swallowed, so
										// the new block stays in place with whatever data its tile
										// entity started with.
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
						} else if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 1) {
							// Branch 1 swaps to RingGoalPostBlock, plays getring and adds 10 to
							// Ring_Count, so for example 37 rings become 47.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = RingGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							// Unlike branch 0, the sound here plays after the swap.
							if (world instanceof World && !world.func_201670_d()) {
								((World) world).func_184133_a(
										null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_monitors:getring")),
										SoundCategory.BLOCKS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(
										x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("sonicmechanics_monitors:getring")),
										SoundCategory.BLOCKS, (float) 1, (float) 1, false);
							}
							{
								// Reads the current Ring_Count, or the default object's value if
								// the capability is absent, and writes the sum back; the read and
								// the write are separate capability lookups.
								double _setval = (entityiterator
										.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count + 10;
								entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent((capability) -> {
											capability.Ring_Count = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
							}
						} else if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 2) {
							// Branch 2 swaps to KnucklesGoalPostBlock. Its reward depends first on
							// the UsuableContinuesGameRule game rule and then on a one-time flag,
							// which gives four outcomes.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = KnucklesGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							// With the rule on, a visit with the flag unset grants one continue
							// and sets First_Time_Continue_Bonus_Signpost; once the flag is set,
							// visits give 25 rings and 5000 to both Total_Score and
							// Extra_Life_Score.
							if (world.func_72912_H().func_82574_x().func_223586_b(UsuableContinuesGameRule.gamerule)) {
								// Once the flag is set below, every later visit with the rule on
								// goes to the rings-and-score branch.
								if (!(entityiterator
										.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).First_Time_Continue_Bonus_Signpost) {
									{
										// Continues is incremented before the flag is set; the two
										// writes are separate ifPresent calls, each with its own
										// sync.
										double _setval = (entityiterator
												.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues + 1;
										entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent((capability) -> {
													capability.Continues = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									// This _setval does not clash with the double one above
									// because that one is scoped to its own braces.
									boolean _setval = (true);
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.First_Time_Continue_Bonus_Signpost = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
									// The continue sound plays only in this first-visit case; the
									// repeat case plays getlife instead.
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(
												null, new BlockPos(x, y, z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_monitors:continue")),
												SoundCategory.BLOCKS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(
												x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_monitors:continue")),
												SoundCategory.BLOCKS, (float) 1, (float) 1, false);
									}
								} else {
									{
										// Repeat visit with the rule on: for example, Ring_Count
										// 10, Total_Score 1000 and Extra_Life_Score 1000 become
										// 35, 6000 and 6000.
										double _setval = (entityiterator
												.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count + 25;
										entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent((capability) -> {
													capability.Ring_Count = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									{
										double _setval = (entityiterator
												.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 5000;
										entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent((capability) -> {
													capability.Total_Score = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									{
										double _setval = (entityiterator
												.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 5000;
										entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent((capability) -> {
													capability.Extra_Life_Score = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
									}
									if (world instanceof World && !world.func_201670_d()) {
										((World) world).func_184133_a(
												null, new BlockPos(x, y, z),
												(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")),
												SoundCategory.BLOCKS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(
												x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
														.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")),
												SoundCategory.BLOCKS, (float) 1, (float) 1, false);
									}
								}
							} else if (!(entityiterator
									.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).First_Time_Life_Bonus_SignPost) {
								{
									// Rule off, flag unset: Player_Lives goes up by one and
									// First_Time_Life_Bonus_SignPost is set, so later visits with
									// the rule off take the branch below.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives + 1;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Player_Lives = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								boolean _setval = (true);
								entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent((capability) -> {
											capability.First_Time_Life_Bonus_SignPost = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
								// getlife plays here for the first extra life, and also for the
								// repeat case when the rule is on.
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							} else {
								{
									// Rule off, repeat visit: 25 rings and 2000 to both scores
									// with the getring sound, a smaller score than with the rule
									// on. For example, Total_Score 1000 becomes 3000.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count + 25;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Ring_Count = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 2000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Total_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 2000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Extra_Life_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getring")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getring")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							}
						} else if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 3) {
							// Branch 3 swaps to SonicGoalPostBlock. A visit with
							// First_Time_Point_Sonic_Bonus_SignPost unset sets it and adds 15000
							// to both scores; later visits add 1500. Both cases play
							// getsonicability.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = SonicGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							if (!(entityiterator
									.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).First_Time_Point_Sonic_Bonus_SignPost) {
								{
									boolean _setval = (true);
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.First_Time_Point_Sonic_Bonus_SignPost = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									// Total_Score and Extra_Life_Score rise by the same amount in
									// every scoring branch, so 2000 and 2000 become 17000 and
									// 17000 here.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 15000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Total_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 15000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Extra_Life_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							} else {
								{
									// Repeat visit: a tenth of the first-visit bonus, so a
									// Total_Score of 2000 becomes 3500.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 1500;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Total_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 1500;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Extra_Life_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							}
						} else if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 4) {
							// Branch 4 mirrors branch 3 with TailsGoalPostBlock and its own flag
							// First_Time_Point_Tails_Bonus_SignPost, so the two first-visit
							// bonuses are tracked separately; it plays the same getsonicability
							// sound.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = TailsGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							// Only the Tails flag is read here, so having claimed the branch 3
							// bonus does not change this choice.
							if (!(entityiterator
									.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).First_Time_Point_Tails_Bonus_SignPost) {
								{
									boolean _setval = (true);
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.First_Time_Point_Tails_Bonus_SignPost = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 15000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Total_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 15000;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Extra_Life_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							} else {
								{
									// Same 1500 repeat payout as branch 3, with no change to
									// rings.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Total_Score + 1500;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Total_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								{
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Life_Score + 1500;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Extra_Life_Score = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
								if (world instanceof World && !world.func_201670_d()) {
									((World) world).func_184133_a(
											null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(
											x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
													.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")),
											SoundCategory.BLOCKS, (float) 1, (float) 1, false);
								}
							}
						} else if (Math.round((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RandomSignpostChance) == 5) {
							// Branch 5 swaps to EmeraldGoalPostBlock. What follows depends on
							// whether a mod with the id sonicmechanics_special_stages is loaded.
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = EmeraldGoalPostBlock.block.func_176223_P();
							BlockState _bso = world.func_180495_p(_bp);
							for (java.util.Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							TileEntity _te = world.func_175625_s(_bp);
							CompoundNBT _bnbt = null;
							if (_te != null) {
								_bnbt = _te.func_189515_b(new CompoundNBT());
								_te.func_145843_s();
							}
							world.func_180501_a(_bp, _bs, 3);
							if (_bnbt != null) {
								_te = world.func_175625_s(_bp);
								if (_te != null) {
									try {
										_te.func_230337_a_(_bso, _bnbt);
									} catch (Exception ignored) {
									}
								}
							}
							// With that mod loaded, a summon command for its special_big_ring runs
							// at x+2, y+1, z+2, so a post at 100, 64, 100 puts the ring at 102,
							// 65, 102. Without the mod, the entity gets 50 rings instead.
							if (ModList.get().isLoaded("sonicmechanics_special_stages")) {
								// The command is run only when world is a ServerWorld. Its source
								// is placed at the offset position with permission level 4, the
								// highest operator level, so the summon command is permitted.
								if (world instanceof ServerWorld) {
									((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
											new Vector3d(x + 2, y + 1, z + 2), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"/summon sonicmechanics_special_stages:special_big_ring");
								}
							} else if (!ModList.get().isLoaded("sonicmechanics_special_stages")) {
								{
									// Fallback without the special stages mod: 50 rings, so 12
									// becomes 62. The check below does not react to this because
									// it also needs that mod.
									double _setval = (entityiterator
											.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count + 50;
									entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent((capability) -> {
												capability.Ring_Count = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
								}
							}
						}
						// Runs after whichever branch was taken: with the special stages mod
						// loaded and at least 50 rings, a big ring is summoned as well. After
						// branch 5 with the mod loaded, this can add a second ring at the same
						// spot. No rings are deducted here.
						if (((entityiterator
								.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count >= 50)
								&& ModList.get().isLoaded("sonicmechanics_special_stages")) {
							// Summons unless both persistent-data flags,
							// AllChaosEmeraldsInHandToMainMod and AllChaosEssenceInHandToMainMod,
							// are true.
							if (!(entityiterator.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod"))
									|| !(entityiterator.getPersistentData().func_74767_n("AllChaosEssenceInHandToMainMod"))) {
								if (world instanceof ServerWorld) {
									((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
											new Vector3d(x + 2, y + 1, z + 2), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
											"/summon sonicmechanics_special_stages:special_big_ring");
								}
							}
						}
					}
				}
				// Unregistering after the loop makes the listener fire once. Every matching entity
				// is handled within this single run, so all of them share the same 45-tick delay
				// and block position.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, (int) 45);
	}
}
