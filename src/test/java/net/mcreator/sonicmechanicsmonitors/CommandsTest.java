/*
 * Runs each chat command through a Host where "Dev" is logged in at permission level 4 and "Other"
 * at level 0. Each test then reads the player variables back through the capability. JUnit builds
 * a new instance for every test method, so each test gets its own Host and players. Some tests
 * write variables directly to reach a state, such as out of lives, that the command under test
 * then acts on.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumSwordItem;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;

/** Every command of command/ typed in chat: what it changes, the numbers and names it refuses, and who may use it. */
class CommandsTest {
	private final Host host = new Host();
	/**
	 * Level 4 can run every command tested here. The last test shows level 3 is not enough for
	 * most of them.
	 */
	private final ServerPlayerEntity dev = host.login("Dev", 4);
	private final ServerPlayerEntity other = host.login("Other", 0);

	/**
	 * Returns the live capability object, not a snapshot. Tests write fields on it and the
	 * commands then see those values. A player without the capability yields null, so any field
	 * access would fail.
	 */
	static PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Runs a line and returns (and clears) what the player was told. */
	private List<String> say(ServerPlayerEntity player, String line) {
		// Clearing first keeps earlier commands' output out of the result.
		player.messages.clear();
		host.command(player, line);
		// The copy is needed because the list is emptied on the next line.
		List<String> told = List.copyOf(player.messages);
		player.messages.clear();
		return told;
	}

	@Test
	void ringsSetsTheRingCountOfTheNamedPlayerOnly() {
		host.command(dev, "/rings Other 12");
		// The fractional value shows the count is kept as a double and not rounded.
		host.command(dev, "/rings Dev 150.5");
		// Each command changes only the player it names: Dev's own line leaves Other at 12.
		assertEquals(12.0, vars(other).Ring_Count);
		assertEquals(150.5, vars(dev).Ring_Count);
	}

	@Test
	void blueRingsRefusesANumberBelowZeroAndChangesNothing() {
		host.command(dev, "/bluerings Dev 7");
		// -1 is below the argument's 0.0 floor, so the command is refused during parsing. The
		// count stays at the 7 set just before.
		assertEquals(List.of("Double must not be less than 0.0, found -1.0"), say(dev, "/bluerings Dev -1"));
		assertEquals(7.0, vars(dev).Blue_Ring_Count);
	}

	@Test
	void livesTakesNegativeNumbersDownToItsMinimum() {
		host.command(dev, "/lives Other -5");
		assertEquals(-5.0, vars(other).Player_Lives);
		// The lives argument allows negatives down to -1.0E7. -20000000 is -2.0E7, below that
		// floor, so it is refused and Other keeps -5.
		assertEquals(List.of("Double must not be less than -1.0E7, found -2.0E7"), say(dev, "/lives Other -20000000"));
		assertEquals(-5.0, vars(other).Player_Lives);
	}

	@Test
	void scoreSetSetsTheTotalAndTheExtraLifeScore() {
		host.command(dev, "/scoreset Other 49000");
		assertEquals(49000.0, vars(other).Total_Score);
		// One command sets both scores to the same value.
		assertEquals(49000.0, vars(other).Extra_Life_Score);
	}

	@Test
	void checkpointSetStoresWhereAndInWhichDimensionTheTyperStands() {
		// Other is moved into the mod's dimension first, so the stored checkpoint must come from
		// the typer's own position and dimension.
		host.teleport(other, "sonicmechanics_monitors:gumball_machine", 3, 80, -4);
		host.command(other, "/checkpointset");
		PlayerVariables v = vars(other);
		assertEquals("sonicmechanics_monitors:gumball_machine", v.Checkpoint_Dimension);
		assertEquals(List.of(3.0, 80.0, -4.0), List.of(v.Checkpoint_X, v.Checkpoint_Y, v.Checkpoint_Z));
		assertTrue(v.Checkpoint_Set);
		// A checkpoint set by this command is marked as not temporary.
		assertFalse(v.Checkpoint_Temporary);
		// Only the player who typed the command gets a checkpoint.
		assertFalse(vars(dev).Checkpoint_Set);
	}

	@Test
	void continueSpendsAContinueOnlyWhenOutOfLivesAndContinuesAreUsable() {
		PlayerVariables v = vars(other);
		v.Player_Lives_Active = true;
		v.Player_Lives = 3;
		v.Continues = 1;
		// With 3 lives left the command refuses and spends nothing.
		assertEquals(List.of("You are not out of lives, so no continue is needed."), say(other, "/continue"));
		host.command(dev, "/lives Other 0");
		// At 0 lives with 1 continue, the continue is spent: continues go 1→0 and lives go 0→4.
		host.command(other, "/continue");
		assertEquals(0.0, v.Continues);
		assertEquals(4.0, v.Player_Lives);
		host.command(dev, "/lives Other 0");
		// Lives are back to 0 but continues are now 0, so the command refuses.
		assertEquals(List.of("You have no continues left."), say(other, "/continue"));
		v.Continues = 1;
		// With the rule false the command refuses before spending anything: lives stay 0 and the
		// continue stays at 1.
		host.command(dev, "/gamerule usuableContinues false");
		assertEquals(List.of("Continues cannot be used in this world."), say(other, "/continue"));
		assertEquals(0.0, v.Player_Lives);
		assertEquals(1.0, v.Continues);
	}

	@Test
	void continueWithACheckpointRestoresThreeLives() {
		PlayerVariables v = vars(other);
		v.Player_Lives_Active = true;
		v.Continues = 2;
		// An enabled checkpoint changes how many lives the continue gives back.
		v.Checkpoint_Enabled = true;
		host.command(other, "/checkpointset");
		// Lives start at 0 for a new player, so the continue is allowed. It gives 3 lives instead
		// of the 4 seen without a checkpoint and takes continues from 2 to 1.
		host.command(other, "/continue");
		assertEquals(3.0, v.Player_Lives);
		assertEquals(1.0, v.Continues);
	}

	@Test
	void reviveGivesAnOutOfLivesPlayerTheStartingLivesAndSurvivalBack() {
		PlayerVariables v = vars(other);
		v.Player_Lives_Active = true;
		v.Can_Change_Into_Survival_Mode = true;
		v.Continue_Spawnable = true;
		// The two flags plus spectator mode describe a player who ran out of lives.
		other.func_71033_a(GameType.SPECTATOR);
		// Revive reads this rule, so it restores 5 lives rather than the default.
		host.command(dev, "/gamerule startingLives 5");
		host.command(dev, "/revive Other");
		assertEquals(5.0, v.Player_Lives);
		assertEquals(GameType.SURVIVAL, other.field_71134_c.func_73081_b());
		// Reviving clears both out-of-lives flags.
		assertFalse(v.Can_Change_Into_Survival_Mode || v.Continue_Spawnable);
		// A second revive finds the player no longer out of lives and leaves the 5 lives
		// untouched.
		assertEquals(List.of("Other is not out of lives and was not revived."), say(dev, "/revive Other"));
		assertEquals(5.0, v.Player_Lives);
	}

	@Test
	void removeShieldsEmptiesEveryShieldOfTheNamedPlayer() {
		vars(other).Gold_Shield_Health = 4;
		vars(other).Armageddon_Shield_Health = 3;
		vars(other).Armageddon_Explode_Ready = true;
		vars(dev).Force_Shield_Health = 5;
		host.command(dev, "/removeshields Other");
		// A sum of zero proves both shields were emptied.
		assertEquals(0.0, vars(other).Gold_Shield_Health + vars(other).Armageddon_Shield_Health);
		assertFalse(vars(other).Armageddon_Explode_Ready);
		// Dev's own shield is left alone: only the named player is affected.
		assertEquals(5.0, vars(dev).Force_Shield_Health);
	}

	@Test
	void damageItemDamagesAndRepairsTheHeldItemAndBreaksIt() {
		// A new sword starts at damage 0.
		dev.func_184611_a(Hand.MAIN_HAND, new ItemStack(ResistiumSwordItem.block));
		host.command(dev, "/damageitem Dev 5");
		assertEquals(5, dev.func_184614_ca().func_77952_i());
		// A negative amount repairs, 5 - 3 = 2. The @e selector also reaches Dev's held item.
		host.command(dev, "/damageitem @e -3");
		assertEquals(2, dev.func_184614_ca().func_77952_i());
		host.command(dev, "/damageitem Dev 2676");
		// A damage this large breaks the sword, leaving the main hand empty.
		assertTrue(dev.func_184614_ca().func_190926_b());
	}

	@Test
	void armorAbilityChargeSetsTheBuiltUpDamageAndClearsTheCooldown() {
		vars(other).Armor_Cooldown = 40;
		host.command(dev, "/armorabilitycharge Other 300");
		assertEquals(300.0, vars(other).Armor_BuiltUp_Damage);
		// The same command also resets the cooldown from 40 to 0.
		assertEquals(0.0, vars(other).Armor_Cooldown);
	}

	@Test
	void ringHitCooldownSetsTheCooldownInTicks() {
		host.command(dev, "/ringhitcooldown Other 2.5");
		// The argument is in seconds: 2.5 × 20 = 50 ticks.
		assertEquals(50.0, vars(other).Ring_Hit_Cooldown);
	}

	@Test
	void levelFourCommandsAreUnknownBelowLevelFourWhileTheOpenOnesRun() {
		ServerPlayerEntity three = host.login("Three", 3);
		// All eight of these answer "Unknown command" at level 3, so none of them is available
		// below level 4.
		for (String line : List.of("/rings Three 5", "/bluerings Three 5", "/lives Three 5", "/scoreset Three 5", "/removeshields Three",
				"/damageitem Three 5", "/armorabilitycharge Three 5", "/ringhitcooldown Three 5"))
			assertEquals(List.of("Unknown command"), say(three, line), line);
		// A sum of zero shows that none of the refused lines changed anything.
		assertEquals(0.0, vars(three).Ring_Count + vars(three).Player_Lives + vars(three).Total_Score);
		// Revive runs at level 3 and gets as far as its out-of-lives check.
		assertEquals(List.of("Three is not out of lives and was not revived."), say(three, "/revive Three"));
		host.command(three, "/checkpointset");
		assertTrue(vars(three).Checkpoint_Set);
	}
}
