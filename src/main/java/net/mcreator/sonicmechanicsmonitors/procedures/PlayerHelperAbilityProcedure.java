/*
 * Spends the summoner's helper ability, but only when the player-variables capability has
 * Tails_Ability_Enabled set and PlayerHelperCooldown at exactly 0. It then arms a 4800 cooldown,
 * plays the getbluering sound and, on a ServerWorld, creates a PlayerHelperEntity at x, y, z. The
 * helper is tamed to the summoner when the summoner is a PlayerEntity. A random PlayerHelperBuff
 * in [0, 3) is stored in the summoner's capability and copied to the helper's persistent data as
 * "effectchance" before the helper is added to the world.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.entity.PlayerHelperEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayerHelperAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the procedure, but only a missing key is
		// logged. The same check repeats for x, y, z and entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure PlayerHelperAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure PlayerHelperAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure PlayerHelperAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure PlayerHelperAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure PlayerHelperAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is unboxed and widened; any
		// other boxed type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Both reads go through orElse with a fresh PlayerVariables, so an entity without the
		// capability is judged by that default object's fields. The cooldown must equal 0 exactly,
		// not merely be at or below it.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Tails_Ability_Enabled
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).PlayerHelperCooldown == 0) {
			{
				// Arming the cooldown before anything else means a repeat call in the same state
				// fails the test above. Because of ifPresent, an entity without the capability
				// gets no cooldown stored, and syncPlayerVariables runs after each write.
				double _setval = 4800;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerHelperCooldown = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// In this branch func_201670_d() is true and the inner test negates it, so
			// func_184134_a is the call made here. The else branch calls func_184133_a whenever
			// world is a World.
			if (world.func_201670_d()) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:getbluering")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("sonicmechanics_monitors:getbluering")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
			} else {
				if (!world.func_201670_d()) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:getbluering")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("sonicmechanics_monitors:getbluering")),
								SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
					}
				}
			}
			// On any world that is not a ServerWorld, the cooldown and sound still apply but no
			// helper is created.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = PlayerHelperEntity.entity.func_200721_a((ServerWorld) world);
				// Passes the coordinates, a random float in [0, 360) and 0 to func_70012_b.
				entityToSpawn.func_70012_b(x, y, z, world.func_201674_k().nextFloat() * 360F, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
							((ServerWorld) world).func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED,
							(ILivingEntityData) null, (CompoundNBT) null);
				// Taming happens only when both checks hold. Otherwise the helper is added
				// untamed.
				if (entityToSpawn instanceof TameableEntity && entity instanceof PlayerEntity) {
					((TameableEntity) entityToSpawn).func_70903_f(true);
					((TameableEntity) entityToSpawn).func_193101_c((PlayerEntity) entity);
				}
				if (!world.func_201670_d()) {
					{
						// Math.random() * 3 lies in [0, 3), and the spawn procedure rounds it. For
						// example, 0.4 gives 0, 1.6 gives 2 and 2.7 gives 3, so all four reward
						// cases can occur, with 0 and 3 half as likely as 1 and 2.
						double _setval = (Math.random() * 3);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerHelperBuff = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				{
					// The buff is read back from the capability, not taken from _setval. An entity
					// without the capability therefore passes the default object's
					// PlayerHelperBuff to the helper.
					Entity _ent = entityToSpawn;
					_ent.getPersistentData()
							.func_74780_a("effectchance",
									(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).PlayerHelperBuff);
				}
				((ServerWorld) world).func_217376_c(entityToSpawn);
			}
		}
	}
}
