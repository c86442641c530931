/*
 * Toggles one of two capability flags, choosing by func_225608_bj_(). When that returns false, it
 * flips Amy_Monitor_Broken. When it returns true, it flips Amy_Ability_Enabled, but only while
 * Amy_Monitor_Broken is already true. After each write it calls syncPlayerVariables, and it sends
 * a matching text message.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class AmyAbilityRemoverRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure AmyAbilityRemoverRightclicked!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");

		// The false branch always toggles the monitor flag; the true branch can do nothing at all
		// if the monitor flag is false.
		if (!entity.func_225608_bj_()) {
			// Reads through orElse, so an entity without the capability reads as defaults. The
			// write below then goes through ifPresent and is skipped for such an entity.
			if (!((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Monitor_Broken)) {
				{
					boolean _setval = (boolean) (true);
					// Syncing inside the lambda follows each assignment, so the change is sent
					// right after it is stored.
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Amy_Monitor_Broken = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The message goes only to a PlayerEntity, and only when the world's
				// func_201670_d() is false.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monitor True"), false);
				}
			} else {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Amy_Monitor_Broken = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Monitor False"), false);
				}
			}
		} else {
			// Amy_Monitor_Broken acts as a gate: Amy_Ability_Enabled can only change once the
			// monitor flag has been set by the other branch.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Monitor_Broken) {
				if (!((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Amy_Ability_Enabled)) {
					{
						boolean _setval = (boolean) (true);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Amy_Ability_Enabled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ability True"), false);
					}
				} else {
					{
						boolean _setval = (boolean) (false);
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Amy_Ability_Enabled = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ability False"), false);
					}
				}
			}
		}
	}
}
