/*
 * Handles an entity touching a checkpoint block. A player outside the gumball_machine dimension
 * swaps the block at x, y, z for the spinning checkpoint, hears the checkpoint sound, and starts a
 * one-shot server-tick timer. When the timer fires, if the spinning block is still there, it
 * becomes the activated checkpoint. The player's capability then gets the checkpoint dimension,
 * coordinates, Checkpoint_Set true and Checkpoint_Temporary false, each synced as it is written.
 * Separately from that block check, a Ring_Count of 150 or more places the teleporter block two
 * blocks above.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;


import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.block.ActivatedCheckpointBlock;
import net.mcreator.sonicmechanicsmonitors.block.GumballDimensionTeleporterBlock;
import net.mcreator.sonicmechanicsmonitors.block.SpinningCheckpointBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class CheckpointEntityCollidesInTheBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns early, but the warning is logged only when the key is
		// absent, so a key present with a null value stops the procedure silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure CheckpointEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure CheckpointEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure CheckpointEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure CheckpointEntityCollidesInTheBlock!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure CheckpointEntityCollidesInTheBlock!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are unboxed and widened to double; any other non-null value is cast
		// to Double, so another boxed number type would fail the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Only players outside the gumball_machine dimension trigger anything; any other entity,
		// or a player in that dimension, leaves the block untouched.
		if (entity.field_70170_p.func_234923_W_() != RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_monitors:gumball_machine"))
				&& ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity))) {
			{
				BlockPos _bp = new BlockPos(x, y, z);
				BlockState _bs = SpinningCheckpointBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties from the current state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by name because the spinning block has its own
					// Property objects. A name it lacks yields null and is skipped, and a value
					// the new property rejects is swallowed, so that property keeps its default.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception exception) {
						}
				}

				world.func_180501_a(_bp, _bs, 3);
			}
			// The first branch plays the sound through the BlockPos overload with a null first
			// argument; the other plays it at the raw coordinates with the trailing flag false.
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:checkpoint")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			else
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:checkpoint")), SoundCategory.NEUTRAL, (float) 1, (float) 1,
						false);
			// after a short delay, turn the spinning checkpoint into an activated one and store it on the player
			new Object() {
				// Counts server ticks since start; the instance stays registered only until run()
				// unregisters it.
				private int ticks = 0;
				// Set to 17 here from (int) (5f + 12), so run() fires at the end of the 17th
				// server tick after registration.
				private float waitTicks;
				private IWorld world;

				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Once registered, the event bus calls tick on every server tick until the
					// object unregisters itself.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Counting only the END phase makes each server tick add exactly one, not one
					// per phase.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks++;
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The block is read again after the delay, using the x, y, z captured from the
					// enclosing call. If something replaced the spinning checkpoint meanwhile, no
					// activation or checkpoint data is written.
					if (this.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == SpinningCheckpointBlock.block) {
						{
							BlockPos _bp = new BlockPos(x, y, z);
							BlockState _bs = ActivatedCheckpointBlock.block.func_176223_P();
							BlockState _bso = this.world.func_180495_p(_bp);
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
								Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && _bs.func_177229_b(_property) != null)
									try {
										_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception exception) {
									}
							}

							this.world.func_180501_a(_bp, _bs, 3);
						}
						{
							// The dimension key's text has that prefix and the closing bracket
							// removed, so "ResourceKey[minecraft:dimension / ns:path]" is stored
							// as "ns:path".
							String _setval = ("" + ("" + entity.field_70170_p.func_234923_W_()).replace("ResourceKey[minecraft:dimension / ", "")).replace("]", "");
							// Through ifPresent, an entity without the capability receives no
							// data; each of these field writes triggers its own sync.
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_Dimension = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = x;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_X = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_Y = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_Z = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_Set = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = false;
							entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
								capability.Checkpoint_Temporary = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// This check sits outside the block check, so with 150 or more rings the
					// teleporter is placed even when activation was skipped. Without the
					// capability, a fresh PlayerVariables supplies the count.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count >= 150) {
						this.world.func_180501_a(new BlockPos(x, y + 2, z), GumballDimensionTeleporterBlock.block.func_176223_P(), 3);
					}
					// Unregistering here makes the timer fire once.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, (int) (5f + 12));
		}
	}
}
