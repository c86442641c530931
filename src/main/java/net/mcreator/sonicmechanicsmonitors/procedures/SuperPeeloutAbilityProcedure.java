/*
 * Charges a super peelout for the entity passed in the dependency map (world, x, y, z, entity).
 * When every gate in one combined condition holds, it sets Super_Peelout_Enabled, plays the charge
 * sound, applies the peelout effect and adds 10 to Super_Peelout_Power. All player state lives in
 * PLAYER_VARIABLES_CAPABILITY, and each write is followed by syncPlayerVariables. The gate needs
 * Super_Peelout_Cooldown at 0 and power at most 90, so a call starting at 90 reaches 100, and any
 * value above 90 is refused.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.PeeloutPotionEffect;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperPeeloutAbilityProcedure {
	/**
	 * Each of the five required keys is checked in turn, and the first failure ends the call with
	 * no effect. A warning is logged only when the key is absent, so a key that is present with a
	 * null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure SuperPeeloutAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure SuperPeeloutAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure SuperPeeloutAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure SuperPeeloutAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SuperPeeloutAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. The Integer case is unboxed and
		// widened, while any other type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Every gate below reads the capability through orElse with a fresh PlayerVariables, so an
		// entity without the capability is judged against that object's default field values
		// rather than throwing.
		Entity entity = (Entity) dependencies.get("entity");
		// Charging requires sneaking on solid ground, plant-supporting ground, or one of two specific blocks
		if (entity.func_225608_bj_() && ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled
				&& (((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Cooldown == 0
						&& ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power <= 90
								&& (world.func_180495_p(new BlockPos(x, (y - 1), z)).func_200132_m() || (new Object() {
									// Each anonymous checker reads the block at the given position
									// and matches only when that block implements IPlantable and
									// reports the single plant type being tested; any other block
									// gives false. The seven checkers differ only in that type,
									// and all look at the block one below y.
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.PLAINS : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.DESERT : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.BEACH : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.CAVE : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.WATER : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.NETHER : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || (new Object() {
									public boolean checkPlantType(IWorld world, BlockPos pos) {
										Block block = world.func_180495_p(pos).func_177230_c();
										return block instanceof IPlantable ? ((IPlantable) block).getPlantType(world, pos) == PlantType.CROP : false;
									}
								}.checkPlantType(world, new BlockPos(x, (y - 1), z)) || world.func_180495_p(new BlockPos(x, (y - 1), z))
										.func_177230_c() == Blocks.field_196572_aa
										|| world.func_180495_p(new BlockPos(x, (y - 1), z)).func_177230_c() == Blocks.field_196642_W))))))))))))) {
			// Reached only when the func_225608_bj_ check, the ability flag, a zero cooldown,
			// power of at most 90 and a qualifying block below all hold. The flag write is skipped
			// if the capability is absent.
			boolean enabled = true;
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Super_Peelout_Enabled = enabled;
				capability.syncPlayerVariables(entity);
			});
			// When the world is a World and func_201670_d is false, the sound goes through
			// func_184133_a with no source entity at the block position. Otherwise func_184134_a
			// plays it at the exact coordinates, with its final flag false.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL,
						(float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:superpeeloutcharge")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The effect uses amplifier 0 with both boolean flags false and lasts 1000000 ticks,
			// which is 50000 seconds or about 13.9 hours at 20 ticks per second.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(PeeloutPotionEffect.potion, (int) 1000000, (int) 0, (false), (false)));
			// Power is read before it is written, so starting from 0 it takes ten qualifying calls
			// to reach 100, after which the power <= 90 gate stops further charging.
			double power = (double) ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Super_Peelout_Power + 10);
			entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Super_Peelout_Power = power;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
