/*
 * Drives the mod's ability keys through Host on a logged-in player and checks the player
 * variables, effects, motion, item enchantments and spawned entities the key procedures leave
 * behind. Most tests call play first, which closes the client screen, applies their variable
 * changes, syncs them and ticks once; press then sends a key-down and the asserts read the state
 * straight after. The Sonic, Tails, Knuckles and Amy tests each switch on one character flag; the
 * shield tests set shield health values instead; the last test checks that the keys change nothing
 * when no character or shield is on.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsmonitors.entity.BasicGumballEntity;
import net.mcreator.sonicmechanicsmonitors.entity.PlayerHelperEntity;
import net.mcreator.sonicmechanicsmonitors.item.DummyRingItem;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumPickaxeItem;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingDownPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ClimbingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.FallResistancePotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.ForceMomentumPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.GlidingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.InstaShieldFramesPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.PeeloutPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.server.ServerWorld;

/** The character ability, shield ability and monitors keys run their procedures for the character and shield that are on. */
class AbilityKeysTest {
	/**
	 * JUnit creates a new test instance per test method, so each test gets its own Host, player
	 * and world.
	 */
	private final Host host = new Host();
	private final ServerPlayerEntity p = host.login("Dev", 4);
	private final ServerWorld world = p.func_71121_q();

	private PlayerVariables vars() {
		return ModStartTest.vars(p);
	}

	/** Closes the character select the first login opens, sets the player's variables and lets one tick settle them. */
	private void play(Consumer<PlayerVariables> set) {
		Minecraft.func_71410_x().field_71439_g.func_71053_j();
		set.accept(vars());
		vars().syncPlayerVariables(p);
		host.tick(1);
	}

	private void press(String key) {
		// Sends only the key-down; the monitors test shows the release being sent separately with
		// host.key(key, false).
		host.key(key, true);
	}

	private void sneak(boolean sneaking) {
		p.func_226284_e_(sneaking);
		host.follow();
	}

	private void fly() {
		// Puts the player at y 80, well above the y 64 the other entities in these tests stand at,
		// so the in-air branches of the abilities are taken.
		host.teleport(p, null, 0.5, 80, 0.5);
		host.tick(1);
	}

	/**
	 * A 40 by 60 by 40 region around the origin that holds the player and everything these
	 * abilities spawn; count and the helper lookup only see entities inside it.
	 */
	private final AxisAlignedBB box = new AxisAlignedBB(-20, 40, -20, 20, 100, 20);

	private int count(Class<? extends Entity> type) {
		return world.func_175647_a(type, box, null).size();
	}

	@Test
	void sonicInTheAirHoversThenAirDashesForwardAndStartsTheCooldown() {
		// The first press only starts the hover with AirDash_In_Air_Remaining 65; the second
		// spends it, setting the z part of the motion (field_72449_c) to 1.65, starting
		// AirDash_Cooldown and adding fall resistance.
		play(v -> v.Sonic_Ability_Enabled = true);
		fly();
		press("character_ability");
		assertEquals(65.0, vars().AirDash_In_Air_Remaining);
		press("character_ability");
		assertEquals(0.0, vars().AirDash_In_Air_Remaining);
		assertEquals(1.65, p.func_213322_ci().field_72449_c, 1e-9);
		assertTrue(vars().AirDash_Cooldown > 0);
		assertNotNull(p.func_70660_b(FallResistancePotionEffect.potion));
		// Five more ticks run with the cooldown and fall-resistance effect active, so an exception
		// in their per-tick handling fails the test.
		host.tick(5);
	}

	@Test
	void sonicSneakingOnTheGroundChargesTheSuperPeeloutAndReleasesIt() {
		play(v -> v.Sonic_Ability_Enabled = true);
		sneak(true);
		press("character_ability");
		press("character_ability");
		// Two presses while sneaking charge the power to 20; releasing sneak and one tick spend it
		// into Player_Speed 1.65, a vanilla effect at amplifier 1 and a Super_Peelout_Cooldown of
		// 220, with the peel-out effect removed.
		assertEquals(20.0, vars().Super_Peelout_Power);
		sneak(false);
		host.tick(1);
		assertEquals(0.0, vars().Super_Peelout_Power);
		assertNull(p.func_70660_b(PeeloutPotionEffect.potion));
		assertEquals(1.65, vars().Player_Speed, 1e-9);
		assertEquals(1, p.func_70660_b(Effects.field_76424_c).func_76458_c());
		assertEquals(220.0, vars().Super_Peelout_Cooldown);
		host.tick(5);
	}

	@Test
	void sonicInstaShieldGivesFramesStartsItsCooldownAndHitsMobsWhenStrong() {
		play(v -> v.Sonic_Ability_Enabled = true);
		// The gumball mob stands two blocks east of the player; the vanilla effect added below is
		// the condition the test name calls strong, and the mob's health dropping under its
		// maximum proves the shield hit it.
		LivingEntity mob = (LivingEntity) BasicGumballEntity.entity.func_200721_a(world);
		mob.func_70012_b(2.5, 64, 0.5, 0, 0);
		world.func_217376_c(mob);
		p.func_195064_c(new EffectInstance(Effects.field_76420_g, 200, 0));
		press("character_ability");
		assertEquals(120.0, vars().Insta_Shield_Cooldown);
		assertNotNull(p.func_70660_b(InstaShieldFramesPotionEffect.potion));
		assertTrue(mob.func_110143_aJ() < mob.func_110138_aP());
		host.tick(5);
	}

	@Test
	void tailsSummonsATamedHelperAndThrowsDummyRingsUntilTheCooldown() {
		play(v -> v.Tails_Ability_Enabled = true);
		// Tails starts with three dummy rings. The first press summons a helper owned by p, sets
		// PlayerHelperCooldown to 4800 and throws one ring. Of the three further presses, only two
		// throw, so the count stops at 0 with three rings in the box and a single helper.
		assertEquals(3.0, vars().Dummy_Ring_Count);
		press("character_ability");
		// get(0) throws, failing the test, if no helper was spawned inside the box.
		PlayerHelperEntity.CustomEntity helper = world.func_175647_a(PlayerHelperEntity.CustomEntity.class, box, null).get(0);
		assertTrue(helper.func_152114_e(p));
		assertEquals(4800.0, vars().PlayerHelperCooldown);
		assertEquals(2.0, vars().Dummy_Ring_Count);
		assertEquals(1, count(DummyRingItem.ArrowCustomEntity.class));
		press("character_ability");
		press("character_ability");
		press("character_ability");
		assertEquals(0.0, vars().Dummy_Ring_Count);
		assertEquals(3, count(DummyRingItem.ArrowCustomEntity.class));
		assertEquals(1, count(PlayerHelperEntity.CustomEntity.class));
		host.tick(1);
		assertEquals(179.0, vars().Dummy_Ring_Cooldown);
		host.tick(40);
	}

	@Test
	void knucklesGlidesInTheAirStopsOnTheNextPressAndJumpsOffAWallHeClimbs() {
		play(v -> v.Knuckles_Ability_Enabled = true);
		fly();
		// In the air the first press starts gliding and clears Knuckles_Glide_Ready, and the
		// second ends the glide. With the climbing effect on, a press jumps off the wall: climbing
		// and gliding are both removed, Knuckles_Glide_Ready is set again and the vertical motion
		// (field_72448_b) is 0.5.
		press("character_ability");
		assertNotNull(p.func_70660_b(GlidingPotionEffect.potion));
		assertFalse(vars().Knuckles_Glide_Ready);
		press("character_ability");
		assertNull(p.func_70660_b(GlidingPotionEffect.potion));
		p.func_195064_c(new EffectInstance(ClimbingPotionEffect.potion, 200, 0));
		press("character_ability");
		assertNull(p.func_70660_b(ClimbingPotionEffect.potion));
		assertNull(p.func_70660_b(GlidingPotionEffect.potion));
		assertTrue(vars().Knuckles_Glide_Ready);
		assertEquals(0.5, p.func_213322_ci().field_72448_b);
	}

	@Test
	void knucklesSneakingRaisesTheFortuneOfHisToolOnceAndKeepsItsOtherEnchantments() {
		play(v -> v.Knuckles_Ability_Enabled = true);
		ItemStack pick = new ItemStack(ResistiumPickaxeItem.block);
		// The enchantments go in as a compound of id to level; after two sneaking presses the
		// fortune level read through EnchantmentHelper must be 4 while the efficiency entry still
		// reads 5.
		CompoundNBT enchantments = new CompoundNBT();
		enchantments.func_74768_a("minecraft:fortune", 1);
		enchantments.func_74768_a("minecraft:efficiency", 5);
		pick.func_196082_o().func_218657_a("Enchantments", enchantments);
		p.func_184611_a(Hand.MAIN_HAND, pick);
		sneak(true);
		press("character_ability");
		press("character_ability");
		assertEquals(4, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, pick));
		assertEquals(5, pick.func_77978_p().func_74775_l("Enchantments").func_74762_e("minecraft:efficiency"));
	}

	@Test
	void amyThrowsAHeartStandingAndBouncesOnHerHammerSneaking() {
		// Alex stands one block east so the thrown heart reaches him, and the abilitesHurtPlayers
		// rule lets it damage players. Standing, a press spends one heart (3 to 2) and leaves the
		// hammer cooldown at 0. Sneaking, a press keeps the heart count, sets
		// Amy_Hammer_Bounce_Cooldown to 60 and the vertical motion to 0.77.
		ServerPlayerEntity alex = host.login("Alex", 0);
		alex.func_70107_b(1.5, 64, 0.5);
		host.command(p, "/gamerule abilitesHurtPlayers true");
		play(v -> v.Amy_Ability_Enabled = true);
		assertEquals(3.0, vars().Amy_Heart_Count);
		press("character_ability");
		assertEquals(2.0, vars().Amy_Heart_Count);
		assertTrue(alex.func_110143_aJ() < 20);
		assertEquals(0.0, vars().Amy_Hammer_Bounce_Cooldown);
		sneak(true);
		press("character_ability");
		assertEquals(2.0, vars().Amy_Heart_Count);
		assertEquals(60.0, vars().Amy_Hammer_Bounce_Cooldown);
		assertEquals(0.77, p.func_213322_ci().field_72448_b);
		host.tick(5);
	}

	@Test
	void theShieldKeyUsesEveryShieldThePlayerHas() {
		play(v -> {
			// Three shields are set at once, so one press must fire all three: the force momentum
			// effect, the Armageddon shield spent to 0 with a 4.0 explosion recorded in
			// world.happenings, and FlameCooldown 20 in the player's persistent data.
			v.Force_Shield_Health = 5;
			v.Armageddon_Shield_Health = 3;
			v.Flame_Shield_Health = 2;
		});
		press("shield_ability");
		assertNotNull(p.func_70660_b(ForceMomentumPotionEffect.potion));
		assertEquals(0.0, vars().Armageddon_Shield_Health);
		assertTrue(world.happenings.contains("explosion 4.0 dummyring"));
		assertEquals(20.0, p.getPersistentData().func_74769_h("FlameCooldown"));
	}

	@Test
	void theShieldsHurtPlayersRuleDecidesWhetherTheFlameAttackHurtsAnotherPlayer() {
		for (boolean rule : new boolean[]{false, true}) {
			// A fresh Host per rule value keeps damage from the first run out of the second; Alex
			// loses health exactly when the rule is true.
			Host host = new Host();
			ServerPlayerEntity dev = host.login("Dev", 4);
			ServerPlayerEntity alex = host.login("Alex", 0);
			alex.func_70107_b(1.5, 64, 0.5);
			host.command(dev, "/gamerule shieldsHurtPlayers " + rule);
			Minecraft.func_71410_x().field_71439_g.func_71053_j();
			// The flame shield is the only shield given health here, so any damage to Alex can
			// only come from the flame attack.
			ModStartTest.vars(dev).Flame_Shield_Health = 2;
			host.key("shield_ability", true);
			assertEquals(rule, alex.func_110143_aJ() < 20);
		}
	}

	@Test
	void releasingTheMonitorsKeyTurnsClimbingDownIntoClimbing() {
		play(v -> {
		});
		p.func_195064_c(new EffectInstance(ClimbingDownPotionEffect.potion, 200, 0));
		// While the key is held, the climbing-down effect stays; only the key-up swaps it for
		// plain climbing.
		press("monitors");
		assertNotNull(p.func_70660_b(ClimbingDownPotionEffect.potion));
		host.key("monitors", false);
		assertNull(p.func_70660_b(ClimbingDownPotionEffect.potion));
		assertNotNull(p.func_70660_b(ClimbingPotionEffect.potion));
	}

	@Test
	void keysDoNothingForACharacterOrShieldThatIsNotOn() {
		play(v -> {
		});
		// Gliding is added before the presses so the test can check that a key does not cancel an
		// effect already running. The NBT snapshot taken after fly must match after the four
		// presses, the player must keep exactly that one effect, and the world must hold a single
		// entity.
		p.func_195064_c(new EffectInstance(GlidingPotionEffect.potion, 200, 0));
		fly();
		CompoundNBT before = p.func_189511_e(new CompoundNBT());
		press("character_ability");
		press("shield_ability");
		sneak(true);
		press("character_ability");
		assertEquals(before, p.func_189511_e(new CompoundNBT()));
		assertNotNull(p.func_70660_b(GlidingPotionEffect.potion));
		assertEquals(1, p.func_70651_bq().size());
		assertEquals(1, world.entities().size());
	}
}
