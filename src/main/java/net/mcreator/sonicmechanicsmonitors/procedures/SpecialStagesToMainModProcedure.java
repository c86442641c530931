/*
 * Runs at the end of each player tick and reconciles the player's mod variables with counters and
 * flags kept in the entity's persistent data. Pending rings, extra lives and continues stored
 * under the ToMainMod keys are added to the matching variables. A sound plays for each, and the
 * key is zeroed so each amount is counted once. Flags are mirrored both ways: the emerald flag
 * flows into the variables, while ring loss and whether rings are held flow into persistent data.
 * Pending drain and hyper-dash flags spend rings, and the final ring count is copied into
 * RingsAvailable.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class SpecialStagesToMainModProcedure {
	/**
	 * The annotation registers this class on the Forge event bus. It packs the player's world,
	 * position and entity into the dependency map that executeProcedure reads.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per tick rather than at
			// both phases.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				IWorld world = event.player.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * A null dependency ends the call, and the warning is logged only when the key is missing
	 * entirely.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SpecialStagesToMainMod!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SpecialStagesToMainMod!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SpecialStagesToMainMod!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SpecialStagesToMainMod!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SpecialStagesToMainMod!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// A missing key reads as 0, so this block runs only when a positive amount is pending. For
		// example, Ring_Count 10 with RingsIntoMainMod 25 gives 35, and then the key is reset to
		// 0.
		if ((entity.getPersistentData().func_74769_h("RingsIntoMainMod")) > 0) {
			{
				double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count
						+ (entity.getPersistentData().func_74769_h("RingsIntoMainMod")));
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ring_Count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// On the server the sound is broadcast with no excluded player. Otherwise it plays
			// locally at the coordinates with the distance delay turned off.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getring")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getring")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// Zeroing the key stops the same rings from being added again on the next tick.
			entity.getPersistentData().func_74780_a("RingsIntoMainMod", 0);
		}
		// Extra lives follow the same steps as rings: add, play a sound, reset the key.
		if ((entity.getPersistentData().func_74769_h("ExtraLivesToMainMod")) > 0) {
			{
				double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Lives
						+ (entity.getPersistentData().func_74769_h("ExtraLivesToMainMod")));
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Player_Lives = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getlife")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			entity.getPersistentData().func_74780_a("ExtraLivesToMainMod", 0);
		}
		// Continues follow the same add, sound and reset pattern with their own sound.
		if ((entity.getPersistentData().func_74769_h("ExtraContinuesToMainMod")) > 0) {
			{
				double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Continues
						+ (entity.getPersistentData().func_74769_h("ExtraContinuesToMainMod")));
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continues = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:continue")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:continue")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			entity.getPersistentData().func_74780_a("ExtraContinuesToMainMod", 0);
		}
		if ((entity.getPersistentData().func_74769_h("ExtraContinuesToMainMod")) > 0) {
			entity.getPersistentData().func_74780_a("ExtraContinuesToMainMod", 0);
		}
		// Together with the next block, this makes Emeralds_To_Go_Super match the stored boolean,
		// which reads false when the key is absent. A sync happens only when the value actually
		// differs.
		if ((entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod"))
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Emeralds_To_Go_Super == (false))) {
			{
				boolean _setval = true;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Emeralds_To_Go_Super = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (((entity.getPersistentData().func_74767_n("AllChaosEmeraldsInHandToMainMod")) == (false))
				&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Emeralds_To_Go_Super == true)) {
			{
				boolean _setval = false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Emeralds_To_Go_Super = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Mirrors in the other direction: the capability's RingLossActive is copied into
		// persistent data, with a write only on a change.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RingLossActive == true) {
			if ((entity.getPersistentData().func_74767_n("RingLossActiveMainMod")) == (false)) {
				entity.getPersistentData().func_74757_a("RingLossActiveMainMod", (true));
			}
		} else {
			if ((entity.getPersistentData().func_74767_n("RingLossActiveMainMod"))) {
				entity.getPersistentData().func_74757_a("RingLossActiveMainMod", (false));
			}
		}
		// A positive count sets HasRings and lets a pending RingDrainSuper take one ring. At zero
		// rings the drain flag stays set for later ticks and HasRings is cleared. HasRings is
		// decided from the count before the drain. For example, 1 ring with a pending drain leaves
		// 0 rings but HasRings true until the next tick.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count > 0) {
			if ((entity.getPersistentData().func_74767_n("RingDrainSuper"))) {
				entity.getPersistentData().func_74757_a("RingDrainSuper", (false));
				{
					double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count - 1);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Ring_Count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getPersistentData().func_74767_n("HasRings")) == (false)) {
				entity.getPersistentData().func_74757_a("HasRings", true);
			}
		} else {
			if ((entity.getPersistentData().func_74767_n("HasRings"))) {
				entity.getPersistentData().func_74757_a("HasRings", false);
			}
		}
		// A used hyper dash costs 5 rings and is paid only when more than 5 are held. For example,
		// 6 rings leave 1 and clear the flag, while exactly 5 leaves the flag set so later ticks
		// try again.
		if (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count > 5)
				&& (entity.getPersistentData().func_74767_n("HyperDashUsed"))) {
			entity.getPersistentData().func_74757_a("HyperDashUsed", (false));
			{
				double _setval = ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count - 5);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Ring_Count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Written last, so RingsAvailable includes the additions, the drain and the dash cost from
		// this tick.
		entity.getPersistentData()
				.func_74780_a("RingsAvailable", ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count));
	}
}
