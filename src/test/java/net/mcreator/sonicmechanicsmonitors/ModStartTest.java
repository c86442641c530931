/*
 * Checks that a joining player's variables are saved under the player's ForgeCaps tag with their
 * defaults. A command's change reaches the client player, survives a relog, and on respawn
 * Player_Lives is kept while Options_Page and Armor_Cooldown go back to defaults. Other tests
 * reuse the vars lookup.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/** The mod loads and a player who joins has the player variables, which persist and follow the player. */
class ModStartTest {
	static SonicmechanicsMonitorsModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void theModLoadsAndAJoiningPlayerHasTheDefaultVariables() {
		Host host = new Host();
		ServerPlayerEntity player = host.login("Dev", 4);
		// Saving the player to NBT exposes the capability's stored compound under its registry
		// name.
		CompoundNBT saved = player.func_189511_e(new CompoundNBT()).func_74775_l("ForgeCaps").func_74775_l("sonicmechanics_monitors:player_variables");
		assertEquals(5.0, saved.func_74769_h("Ring_Hits"));
		assertEquals(1.0, saved.func_74769_h("Options_Page"));
		assertFalse(saved.func_74767_n("Sonic_Ability_Enabled"));
	}

	@Test
	void variablesSurviveRelogReachTheClientAndFollowTheCloneRulesOnRespawn() {
		Host host = new Host();
		ServerPlayerEntity player = host.login("Dev", 4);
		host.command(player, "/lives Dev 3");
		// The client-side player sees the value straight after the server command, so the change
		// was synced.
		assertEquals(3.0, vars(Minecraft.func_71410_x().field_71439_g).Player_Lives);
		// Relog returns a new player object, so the variable must be reassigned.
		player = host.relog(player);
		assertEquals(3.0, vars(player).Player_Lives);
		vars(player).Options_Page = 3;
		vars(player).Armor_Cooldown = 40;
		player = host.respawn(player);
		assertEquals(3.0, vars(player).Player_Lives);
		assertEquals(1.0, vars(player).Options_Page);
		// On respawn Player_Lives is kept, while Options_Page returns to 1 and Armor_Cooldown to
		// 0.
		assertEquals(0.0, vars(player).Armor_Cooldown);
		assertEquals(3.0, vars(Minecraft.func_71410_x().field_71439_g).Player_Lives);
	}
}
