/*
 * Grants the Sonic ability as the player's opening choice. It sets Sonic enabled, marks its
 * monitor broken, records the speed attribute value and sets Player_First_Time_Join. It then plays
 * the getsonicability sound at the given coordinates, calls func_71053_j on a player, and seeds
 * Player_Lives and Continues from two world game rules. Unlike SonicIconButtonPressProcedure, it
 * leaves the Tails, Knuckles and Amy flags as they are.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.world.StartingContinuesGameRule;
import net.mcreator.sonicmechanicsmonitors.world.StartingLivesGameRule;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class SonicIntroSelectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys must be present and non-null, and the first one that fails stops the
		// procedure before any state changes; a warning is logged only when the key is absent
		// rather than null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SonicIntroSelect!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SonicIntroSelect!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SonicIntroSelect!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SonicIntroSelect!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SonicIntroSelect!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double, where an Integer is widened and any other
		// boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Sonic_Ability_Enabled = true;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Setting Sonic_Monitor_Broken is what lets SonicIconButtonPressProcedure toggle the
			// ability afterwards.
			capability.Sonic_Monitor_Broken = true;
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// This needs a LivingEntity, and it reads the attribute as it stands at the moment of
			// selection.
			capability.Original_Speed_Attribute = ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Player_First_Time_Join = true;
			capability.syncPlayerVariables(entity);
		});
		// When the world is a World and func_201670_d() is false, the sound goes through
		// func_184133_a with a null player at a BlockPos, which floors the doubles, so x 10.7
		// gives 10. Otherwise func_184134_a plays it at the exact coordinates with the final flag
		// false.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:getsonicability")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Non-player entities skip this call but still receive the capability writes around it.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Lives and continues are taken from the world's game-rule values at selection time,
			// overwriting whatever counts the player already had.
			capability.Player_Lives = world.func_72912_H().func_82574_x().func_223592_c(StartingLivesGameRule.gamerule);
			capability.syncPlayerVariables(entity);
		});
		entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Continues = world.func_72912_H().func_82574_x().func_223592_c(StartingContinuesGameRule.gamerule);
			capability.syncPlayerVariables(entity);
		});
	}
}
