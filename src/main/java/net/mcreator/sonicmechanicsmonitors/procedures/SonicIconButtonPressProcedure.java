/*
 * Toggles the Sonic ability, but only for a player whose Sonic_Monitor_Broken flag is set;
 * otherwise it does nothing. Turning the ability on also turns off the Tails, Knuckles and Amy
 * flags and stores the func_111125_b value of attribute field_233821_d_ as
 * Original_Speed_Attribute, while turning it off clears only the Sonic flag.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class SonicIconButtonPressProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key warns and then returns, while a null value returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure SonicIconButtonPress!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Monitor_Broken == true) {
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled == false) {
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sonic_Ability_Enabled = true;
					capability.syncPlayerVariables(entity);
				});
				// The other three abilities are switched off so that Sonic is the only one left
				// enabled, and each write syncs separately.
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Tails_Ability_Enabled = false;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Knuckles_Ability_Enabled = false;
					capability.syncPlayerVariables(entity);
				});
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Amy_Ability_Enabled = false;
					capability.syncPlayerVariables(entity);
				});
				// The cast needs a living entity in the dependency map, and the value is read
				// after the flags above have changed.
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Original_Speed_Attribute = ((LivingEntity) entity).func_110148_a(Attributes.field_233821_d_).func_111125_b();
					capability.syncPlayerVariables(entity);
				});
			} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled == true) {
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sonic_Ability_Enabled = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
