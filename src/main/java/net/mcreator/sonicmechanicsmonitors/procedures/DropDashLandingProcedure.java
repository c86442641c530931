/*
 * On the end phase of every player tick, gathers the player, its world and its position into a map
 * and runs a landing check that launches the player forward when a drop dash is pending. The check
 * reads and writes the player's capability variables. It fires only while Drop_Dash_Active is true
 * and Drop_Dash_Cooldown is 0. It then clears Drop_Dash_Active and Drop_Dash_On_Ground, stores a
 * speed of 1.75 and the current field_70177_z as the yaw, sets horizontal motion from them, plays
 * a sound and sets the cooldown to 30. Clearing Drop_Dash_Active makes later ticks fail the check
 * until something sets it true again.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.block.material.Material;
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

public class DropDashLandingProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Player tick events fire in both a START and an END phase; keeping only END stops the
			// procedure from running twice per tick.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The keys must match the ones executeProcedure looks up; a key left out makes it
				// log a warning and return without doing anything.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key logs a warning and returns, while a
		// key present with a null value returns silently. Nothing past these checks runs unless
		// all five values are non-null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure DropDashLanding!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure DropDashLanding!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure DropDashLanding!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure DropDashLanding!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure DropDashLanding!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer cannot be cast straight to double, so integer values are unboxed as int
		// and then widened; any other type is cast as a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Tests two block positions under the entity, at its y minus 0.01 and at y minus 1, each
		// floored by BlockPos; for y 64.0 both are block 63, for y 64.5 they are 64 and 63. The
		// entity must pass func_233570_aj_ or have a block one down that fails func_175623_d. Both
		// positions must fail func_175623_d, have a material other than Material.field_151579_a
		// and pass func_200132_m. Without a capability, Drop_Dash_Active is read from a fresh
		// PlayerVariables.
		if ((((entity.func_233570_aj_() || !world.func_175623_d(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_()))) && !world.func_175623_d(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 0.01), entity.func_226281_cx_())) && world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_())).func_185904_a() != Material.field_151579_a && world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 0.01), entity.func_226281_cx_())).func_185904_a() != Material.field_151579_a && world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 0.01), entity.func_226281_cx_())).func_200132_m()
				&& world.func_180495_p(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() - 1), entity.func_226281_cx_())).func_200132_m())
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Drop_Dash_Active == true)) {
			// Both branches run the same steps; func_201670_d only selects which copy runs.
			if (!world.func_201670_d()) {
				// A non-zero cooldown skips the whole launch but leaves Drop_Dash_Active set, so
				// the check repeats on every later tick until the cooldown reads 0.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Drop_Dash_Cooldown == 0) {
					{
						// Each write sits in its own block so the name _setval can be reused while
						// staying effectively final for the lambda. ifPresent turns every write
						// into a no-op when the capability is absent, and syncPlayerVariables runs
						// after each single field.
						boolean _setval = false;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_On_Ground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_Active = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 1.75;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Captures the yaw at the moment of landing, so the launch direction
						// follows where the entity faces on this tick.
						double _setval = (double) (entity.field_70177_z);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Re-reads Player_Speed and Player_Yaw from the capability just written and
					// converts yaw plus 90 degrees to radians. The middle component is copied from
					// func_213322_ci, so only the two horizontal ones change. With yaw 0 the angle
					// is 90 degrees, giving about 0 and 1.75; with yaw 90 it is 180 degrees,
					// giving -1.75 and about 0.
					entity.func_213293_j((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)),
							entity.func_213322_ci().func_82617_b(), (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					// Plays the landing sound at the x, y, z taken from the dependency map, looked
					// up in the Forge sound registry by its resource location.
					if (!world.func_201670_d()) {
						if (world instanceof World && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					} else {
						if (world instanceof World && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
					entity.func_70031_b((boolean) true);
					{
						// Set last, after the launch and the sound, so later checks fail the
						// Drop_Dash_Cooldown == 0 test; this procedure never lowers the value
						// itself.
						double _setval = (double) 30;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_Cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				// Same sequence as the branch above: clear both flags, set speed and yaw, launch,
				// play the sound and set the cooldown to 30.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Drop_Dash_Cooldown == 0) {
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_On_Ground = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = false;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_Active = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 1.75;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (entity.field_70177_z);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Player_Yaw = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					entity.func_213293_j((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.cos(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)),
							entity.func_213322_ci().func_82617_b(), (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Speed * Math.sin(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_Yaw + 90) * (Math.PI / 180)));
					if (!world.func_201670_d()) {
						if (world instanceof World && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					} else {
						if (world instanceof World && !((World) world).func_201670_d()) {
							((World) world).func_184133_a(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
						} else {
							((World) world).func_184134_a(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:dropdashland")), SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
						}
					}
					entity.func_70031_b((boolean) true);
					{
						double _setval = (double) 30;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Drop_Dash_Cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
