/*
 * Applies the mod's potion effects to a player and ticks the Host to check what each effect does
 * when it starts, each tick and when it ends: player variables, motion and other effects. Then
 * sets the mod's game rules with /gamerule and checks that the character pick and the insta shield
 * follow them. Each test builds its own Host. Tests that need two rule settings use a second Host
 * so the first rule does not carry over.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.FlightCancelPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ForceShieldPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.GlideCancelPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.RocketShoesPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ShieldRemoverPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.TiredPotionEffect;
import net.mcreator.sonicmechanicsmonitors.world.StartingLivesGameRule;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;

/** The mod's potion effects run their hooks, its game rules are read and set by /gamerule and steer the procedures. */
class EffectsAndGameRulesTest {
	static SonicmechanicsMonitorsModVariables.PlayerVariables vars(ServerPlayerEntity p) {
		// Reuses the capability lookup shared from ModStartTest.
		return ModStartTest.vars(p);
	}

	static void give(Host host, ServerPlayerEntity p, Effect effect, int ticks) {
		// Amplifier 0; the duration is in ticks.
		p.func_195064_c(new EffectInstance(effect, ticks, 0));
		// The assertions that follow read the start hook's results right after this call.
		host.deliver();
	}

	@Test
	void shieldEffectsSetTheirShieldWhenStartedAndAddShieldRemoverForOneTick() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		give(host, p, ForceShieldPotionEffect.potion, 40);
		assertEquals(5.0, vars(p).Force_Shield_Health);
		assertTrue(vars(p).Force_Shield_First_Life_On);
		// Starting a shield effect also adds a shield remover effect alongside it.
		assertNotNull(p.func_70660_b(ShieldRemoverPotionEffect.potion));
		host.tick(1);
		assertNull(p.func_70660_b(ShieldRemoverPotionEffect.potion));
		// One tick later the remover is gone but the shield health it came with is still 5.
		assertEquals(5.0, vars(p).Force_Shield_Health);
	}

	@Test
	void tiredPullsThePlayerDownEachTickAndWaterTurnsItIntoFlightCancel() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		give(host, p, TiredPotionEffect.potion, 100);
		host.tick(1);
		// One tick of Tired sets vertical motion to exactly -0.1.
		assertEquals(-0.1, p.func_213322_ci().field_72448_b, 1e-9);
		assertNotNull(p.func_70660_b(TiredPotionEffect.potion));
		// Flag 3 applies the block change with updates and sends it to clients.
		p.field_70170_p.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
		host.tick(1);
		// One tick with water at that block replaces Tired with Flight Cancel.
		assertNull(p.func_70660_b(TiredPotionEffect.potion));
		assertNotNull(p.func_70660_b(FlightCancelPotionEffect.potion));
	}

	@Test
	void rocketShoesPushThePlayerAlongItsFacingAndGiveFallResistance() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		give(host, p, RocketShoesPotionEffect.potion, 100);
		host.tick(2);
		assertEquals(1.0, vars(p).Player_Speed);
		// After two ticks the z position is 1.5, which is the push along the player's facing.
		// Player_Speed is also set to 1.0.
		assertEquals(1.5, p.func_226281_cx_(), 1e-6);
		assertNotNull(p.func_70660_b(FallResistancePotionEffect.potion));
	}

	@Test
	void glideCancelReadiesTheGlideOnlyWhenItRunsOut() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		give(host, p, GlideCancelPotionEffect.potion, 20);
		host.tick(19);
		// With a 20-tick effect, the glide is still not ready after 19 ticks.
		assertFalse(vars(p).Knuckles_Glide_Ready);
		host.tick(1);
		// It becomes ready on the tick the effect expires.
		assertTrue(vars(p).Knuckles_Glide_Ready);
		assertNull(p.func_70660_b(GlideCancelPotionEffect.potion));
		vars(p).Knuckles_Glide_Ready = false;
		give(host, p, GlideCancelPotionEffect.potion, 200);
		// Removing the effect early also readies the glide, so the removal path sets the flag too,
		// not only expiry.
		p.func_195063_d(GlideCancelPotionEffect.potion);
		host.deliver();
		assertTrue(vars(p).Knuckles_Glide_Ready);
	}

	@Test
	void startingLivesIsThreeUntilSetAndTheCharacterPickReadsIt() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// The rule reads 3 before any /gamerule is run.
		assertEquals(3, p.field_70170_p.func_72912_H().func_82574_x().func_223592_c(StartingLivesGameRule.gamerule));
		host.command(p, "/gamerule startingLives 5");
		// Picking Sonic reads the rule at that moment, giving 5 lives.
		pickSonic(host);
		assertEquals(5.0, vars(p).Player_Lives);
	}

	/** Clicks Sonic on the intro screen that opens at the first join. */
	static void pickSonic(Host host) {
		// Button index 1 is the Sonic button. The screen exists only because this Host's player
		// has just joined, so each Host can pick once.
		Minecraft.func_71410_x().field_71462_r.buttons().get(1).func_230930_b_();
		host.deliver();
	}

	/** Dev picks Sonic (after setting the rule given true) and presses the character ability key beside Alex; returns Alex. */
	static ServerPlayerEntity instaShieldBesideAlex(Host host, ServerPlayerEntity p, String ruleSetTrue) {
		// Alex logs in before the key press so she is present when the ability fires.
		ServerPlayerEntity alex = host.login("Alex", 0);
		// Null leaves every rule at its default.
		if (ruleSetTrue != null)
			host.command(p, "/gamerule " + ruleSetTrue + " true");
		pickSonic(host);
		host.key("character_ability", true);
		// A press and a release make one full key use.
		host.key("character_ability", false);
		// Three ticks let the ability and its effects play out before the checks.
		host.tick(3);
		return alex;
	}

	@Test
	void shieldsHurtPlayersSetsTheInstaShieldCooldownAndItsParticlesAreSent() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		instaShieldBesideAlex(host, p, null);
		// The world records each particle it sends as a happening string, so all three insta
		// shield particles can be checked here.
		assertTrue(p.func_71121_q().happenings.containsAll(List.of("particle sonicmechanics_monitors:insta_shield1 x1",
				"particle sonicmechanics_monitors:insta_shield2 x1", "particle sonicmechanics_monitors:insta_shield3 x1")));
		Host host2 = new Host();
		ServerPlayerEntity p2 = host2.login("Dev", 4);
		instaShieldBesideAlex(host2, p2, "shieldsHurtPlayers");
		// With shieldsHurtPlayers true, using the insta shield sets its cooldown to 160.
		assertEquals(160.0, vars(p2).Insta_Shield_Cooldown);
	}

	@Test
	void abilitesHurtPlayersDecidesWhetherTheInstaShieldHitsAnotherPlayer() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// By default Alex keeps her full 20 health.
		assertEquals(20.0f, instaShieldBesideAlex(host, p, null).func_110143_aJ());
		Host host2 = new Host();
		ServerPlayerEntity p2 = host2.login("Dev", 4);
		// With abilitesHurtPlayers true the insta shield damages her.
		assertTrue(instaShieldBesideAlex(host2, p2, "abilitesHurtPlayers").func_110143_aJ() < 20.0f);
	}
}
