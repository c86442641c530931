/*
 * When the entity's Armageddon_Shield_Health is above zero, this ends the shield. It passes the
 * shield effect to func_195063_d, zeroes the shield health and clears Armageddon_Explode_Ready in
 * the player-variables capability, and applies two hidden effects. It then sets off a
 * non-destructive explosion and plays a sound at the given coordinates. It undoes the state that
 * ArmageddonShieldEffectStartedappliedProcedure sets up, which is health 3 and the ready flag set
 * to true.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.potion.ArmageddonShieldPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ArmageddonShieldAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check warns only when the key is absent, while a key present with a null
		// value returns silently; either way nothing after it runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure ArmageddonShieldAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ArmageddonShieldAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure ArmageddonShieldAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ArmageddonShieldAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ArmageddonShieldAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double, and the ternary unboxes whichever it
		// is; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability reads a fresh PlayerVariables default here, and the
		// ifPresent writes below do nothing for it.
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armageddon_Shield_Health > 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(ArmageddonShieldPotionEffect.potion);
			{
				double _setval = 0;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Armageddon_Shield_Health = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) 40, (int) 4, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(FallResistancePotionEffect.potion, (int) 1000000, (int) 0, (false), (false)));
			{
				boolean _setval = false;
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Armageddon_Explode_Ready = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof World && !((World) world).func_201670_d())
				((World) world).func_230546_a_(entity, new DamageSource("dummyring"), (null), x, y, z, (float) 4, false, Explosion.Mode.NONE);
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:armageddonexplode")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:armageddonexplode")), SoundCategory.NEUTRAL, (float) 1,
						(float) 1, false);
			}
		}
	}
}
