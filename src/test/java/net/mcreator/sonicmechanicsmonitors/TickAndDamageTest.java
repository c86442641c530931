/*
 * Logs players into a fresh Host in each test and sets their variables or state directly. Ticks,
 * attacks or commands then run the mod's subscribed procedures, and the test checks the variables
 * and entities that result. The static helpers attack a player and deliver what that hit synced,
 * count item entities in a fixed box, and spawn the mod's basic_gumball entity. Variables are read
 * from the server copy only, through ModStartTest.vars.
 */
package net.mcreator.sonicmechanicsmonitors;

import static net.mcreator.sonicmechanicsmonitors.ModStartTest.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumPickaxeItem;
import net.mcreator.sonicmechanicsmonitors.item.ScrapIngotItem;
import net.mcreator.sonicmechanicsmonitors.potion.PunchChargingPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.WaterRunCheckPotionEffect;
import net.mcreator.sonicmechanicsmonitors.procedures.RingDamageButtonProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.GameType;
import net.minecraftforge.registries.ForgeRegistries;

/** The self-subscribed procedures run as the game runs: on player ticks, attacks and hurts. */
class TickAndDamageTest {
	/** An attack on the player, as the console's hurt line makes it; what it syncs is delivered. */
	static boolean hurt(Host host, ServerPlayerEntity p, DamageSource source, float amount) {
		// The result is returned after deliver(), so anything synced by the hit reaches the client
		// first; the tests read false as a hit that a listener cancelled or that did not go
		// through.
		boolean hurt = p.func_70097_a(source, amount);
		host.deliver();
		return hurt;
	}

	static boolean hurt(Host host, ServerPlayerEntity p, float amount) {
		// A plain source named generic, with no attacking entity.
		return hurt(host, p, new DamageSource("generic"), amount);
	}

	static long dropped(ServerPlayerEntity p) {
		// Counts ItemEntity instances in the player's world inside the box from (-5, 60, -5) to
		// (5, 70, 5); the box is fixed, not centred on the player, so drops from any player inside
		// it are counted.
		return p.func_71121_q().func_175647_a(ItemEntity.class, new AxisAlignedBB(-5, 60, -5, 5, 70, 5), e -> true).size();
	}

	static LivingEntity mob(Host host, double x) {
		// Looks the entity type up by registry name and creates it in host.server's world; the
		// cast throws if that type is not a LivingEntity.
		LivingEntity mob = (LivingEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("sonicmechanics_monitors:basic_gumball"))
				.func_200721_a(host.server.func_241755_D_());
		// The mob is placed at (x, 64, 0.5) before it is added to the world.
		mob.func_70107_b(x, 64, 0.5);
		host.server.func_241755_D_().func_217376_c(mob);
		return mob;
	}

	@Test
	void ringsAreLostWhenHurtWithRingLossOnAndTheHitIsFollowedByResistance() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// RingDamageButtonProcedure gets a map whose only key is entity; the losses below follow
		// from that call.
		RingDamageButtonProcedure.executeProcedure(Map.of("entity", p));
		host.command(p, "/rings Dev 20");
		// Worked case: with 20 rings a hit of 4 is cancelled (false), Ring_Count drops to 15,
		// Ring_Hits drops from 5 to 4, one item entity lands in the box and func_110143_aJ stays
		// at 20.
		assertFalse(hurt(host, p, 4));
		assertEquals(15.0, vars(p).Ring_Count);
		assertEquals(4.0, vars(p).Ring_Hits);
		assertEquals(1, dropped(p));
		assertEquals(20f, p.func_110143_aJ());
		// The next hit goes through (true), yet it costs no rings and leaves the same value at 20.
		assertTrue(hurt(host, p, 4));
		assertEquals(15.0, vars(p).Ring_Count);
		assertEquals(20f, p.func_110143_aJ());
		host.tick(41);
	}

	@Test
	void nothingIsLostWithRingLossOffNoRingsOrInCreativeOrSpectator() {
		Host host = new Host();
		// Each player lacks one condition: Off has rings but ring loss off, None has ring loss on
		// but no rings set, and Creative and Spectator have both but get those game modes.
		ServerPlayerEntity off = host.login("Off", 4), none = host.login("None", 4), creative = host.login("Creative", 4), spectator = host.login("Spectator", 4);
		for (ServerPlayerEntity p : new ServerPlayerEntity[]{none, creative, spectator})
			vars(p).RingLossActive = true;
		for (ServerPlayerEntity p : new ServerPlayerEntity[]{off, creative, spectator})
			vars(p).Ring_Count = 20;
		creative.func_71033_a(GameType.CREATIVE);
		spectator.func_71033_a(GameType.SPECTATOR);
		for (ServerPlayerEntity p : new ServerPlayerEntity[]{off, none, creative, spectator}) {
			// Ring_Hits stays at 5 for all four, so no ring hit is spent.
			hurt(host, p, 2);
			assertEquals(5.0, vars(p).Ring_Hits);
		}
		assertEquals(20.0, vars(off).Ring_Count);
		// Off and None take the 2 and go from 20 to 18, and none of the four drops anything into
		// the box.
		assertEquals(18f, off.func_110143_aJ());
		assertEquals(18f, none.func_110143_aJ());
		assertEquals(20.0, vars(creative).Ring_Count);
		assertEquals(0, dropped(off));
	}

	@Test
	void aShieldAbsorbsAHitInSurvivalOnly() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4), creative = host.login("Creative", 4);
		// Both start with a Basic_Shield_Health of 2; in survival a hit of 5 is cancelled and
		// takes one point off it, leaving the other value at 20, while the creative player's
		// shield stays at 2.
		vars(p).Basic_Shield_Health = 2;
		vars(creative).Basic_Shield_Health = 2;
		creative.func_71033_a(GameType.CREATIVE);
		assertFalse(hurt(host, p, 5));
		assertEquals(1.0, vars(p).Basic_Shield_Health);
		assertEquals(20f, p.func_110143_aJ());
		hurt(host, creative, 5);
		assertEquals(2.0, vars(creative).Basic_Shield_Health);
	}

	@Test
	void cooldownsAndTimersCountDownAndReEnableTheirAbility() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		PlayerVariables v = vars(p);
		// A Ring_Hits of 0 starts the recharge on the next tick; the command then sets its
		// cooldown to 1.
		v.Ring_Hits = 0;
		host.tick(1);
		assertTrue(v.Ring_Hit_Recharging);
		host.command(p, "/ringhitcooldown Dev 1");
		// Each cooldown starts at 3: after one tick the air dash and wind shield are disabled and
		// the spin punch count is 2, one less per tick; after 20 more ticks all of them are 0, the
		// abilities are back and Ring_Hits is refilled to 5.
		v.AirDash_Cooldown = 3;
		v.Knuckles_Spin_Punch_Cooldown = 3;
		v.Resistium_Sword_Cooldown = 3;
		v.Wind_Shield_Cooldown = 3;
		host.tick(1);
		assertFalse(v.AirDash_Able);
		assertFalse(v.Wind_Shield_Ready);
		assertEquals(2.0, v.Knuckles_Spin_Punch_Cooldown);
		host.tick(20);
		assertEquals(5.0, v.Ring_Hits);
		assertFalse(v.Ring_Hit_Recharging);
		assertTrue(v.AirDash_Able);
		assertTrue(v.Wind_Shield_Ready);
		assertEquals(0.0, v.Knuckles_Spin_Punch_Cooldown + v.Resistium_Sword_Cooldown + v.Wind_Shield_Cooldown);
		// After 8 ticks the state holds 1 minus its old value, so 0 becomes 1 and 1 becomes 0.
		double state = v.Continue_Sprite_State;
		host.tick(8);
		assertEquals(1 - state, v.Continue_Sprite_State);
	}

	@Test
	void sonicRunningBuildsSpeedWhileSprintingAndRunsOnWater() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// Sonic is enabled with Running_Charge 50 and func_70031_b(true); 50 ticks bring
		// Running_Phase to 1 and that attribute's base to 0.13, and 50 more bring the phase to 2.
		vars(p).Sonic_Ability_Enabled = true;
		vars(p).Running_Charge = 50;
		p.func_70031_b(true);
		host.tick(50);
		assertEquals(1.0, vars(p).Running_Phase);
		assertEquals(0.13, p.func_110148_a(net.minecraft.entity.ai.attributes.Attributes.field_233821_d_).func_111125_b(), 1e-9);
		host.tick(50);
		assertEquals(2.0, vars(p).Running_Phase);
		// After a block is placed at (0, 63, 0) and one tick passes, WaterRunCheckPotionEffect is
		// on and Player_Speed is 1.
		p.func_71121_q().func_180501_a(new BlockPos(0, 63, 0), Blocks.field_150355_j.func_176223_P(), 3);
		host.tick(1);
		assertNotNull(p.func_70660_b(WaterRunCheckPotionEffect.potion));
		assertEquals(1.0, vars(p).Player_Speed);
		// Turning func_70031_b off resets Running_Phase to 0 and the attribute base to 0.1 within
		// one tick.
		p.func_70031_b(false);
		host.tick(1);
		assertEquals(0.0, vars(p).Running_Phase);
		assertEquals(0.1, p.func_110148_a(net.minecraft.entity.ai.attributes.Attributes.field_233821_d_).func_111125_b(), 1e-9);
	}

	@Test
	void dropDashFiresOnLandingOnSolidGround() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// A tick passes before Drop_Dash_Active is set; the next tick clears the flag, sets
		// Player_Speed to 1.75 and Drop_Dash_Cooldown to 30, and makes func_70051_ag true.
		host.tick(1);
		vars(p).Drop_Dash_Active = true;
		host.tick(1);
		assertFalse(vars(p).Drop_Dash_Active);
		assertEquals(1.75, vars(p).Player_Speed);
		assertEquals(30.0, vars(p).Drop_Dash_Cooldown);
		assertTrue(p.func_70051_ag());
	}

	@Test
	void tailsAutoRepairSpendsAScrapIngotOnADamagedItem() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// The pickaxe gets func_196085_b(100) and goes in slot 0, with two scrap ingots in slot 1;
		// one tick with Tails on takes the value to 95, spends one ingot and leaves
		// Tails_Auto_Repair_Charge at 70.
		ItemStack pick = new ItemStack(ResistiumPickaxeItem.block);
		pick.func_196085_b(100);
		p.field_71071_by.field_70462_a.set(0, pick);
		p.field_71071_by.field_70462_a.set(1, new ItemStack(ScrapIngotItem.block, 2));
		vars(p).Tails_Ability_Enabled = true;
		host.tick(1);
		assertEquals(95, p.field_71071_by.field_70462_a.get(0).func_77952_i());
		assertEquals(1, p.field_71071_by.field_70462_a.get(1).func_190916_E());
		assertEquals(70.0, vars(p).Tails_Auto_Repair_Charge);
	}

	@Test
	void armorAbilityIsDisabledWhileItsCooldownRuns() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// With Armor_Cooldown at 2, the first tick disables the ability and two more ticks enable
		// it again.
		vars(p).Armor_Ability_Able = true;
		vars(p).Armor_Cooldown = 2;
		host.tick(1);
		assertFalse(vars(p).Armor_Ability_Able);
		host.tick(2);
		assertTrue(vars(p).Armor_Ability_Able);
	}

	@Test
	void aChargedPunchBuildsPowerThenHitsMobsButSetsNoPlayerOnFire() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4), other = host.login("Other", 4);
		// Other is placed at x 2.5 and the gumball mob at x -1.5, so the punch has one player and
		// one mob besides the puncher around it.
		other.func_70107_b(2.5, 64, 0.5);
		LivingEntity mob = mob(host, -1.5);
		mob.func_195064_c(new EffectInstance(Effects.field_76429_m, 1000, 4));
		// The charging effect plus func_226284_e_(true) raise Charging_Punch_Power to 1 in one
		// tick; the power is then set to 8 and func_226284_e_(false) releases it.
		p.func_195064_c(new EffectInstance(PunchChargingPotionEffect.potion, 1000, 0));
		p.func_226284_e_(true);
		host.tick(1);
		assertEquals(1.0, vars(p).Charging_Punch_Power);
		vars(p).Charging_Punch_Power = 8;
		p.func_226284_e_(false);
		host.tick(2);
		// Two ticks later the effect is gone, the power is 0 and Charging_Punch_Cooldown is 139;
		// the mob is below func_110138_aP and func_70027_ad is true for it, while Other stays at
		// 20 with func_70027_ad false.
		assertNull(p.func_70660_b(PunchChargingPotionEffect.potion));
		assertTrue(mob.func_110143_aJ() < mob.func_110138_aP());
		assertTrue(mob.func_70027_ad());
		assertFalse(other.func_70027_ad());
		assertEquals(20f, other.func_110143_aJ());
		assertEquals(0.0, vars(p).Charging_Punch_Power);
		assertEquals(139.0, vars(p).Charging_Punch_Cooldown);
	}

	@Test
	void amyTimersRefillTheHeartsWhenTheCooldownEnds() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// With hearts at 0 and a cooldown of 2, two ticks refill them to 3 and restart the
		// cooldown at 300.
		vars(p).Amy_Heart_Count = 0;
		vars(p).Amy_Heart_Cooldown = 2;
		host.tick(2);
		assertEquals(3.0, vars(p).Amy_Heart_Count);
		assertEquals(300.0, vars(p).Amy_Heart_Cooldown);
	}

	@Test
	void amyHealsInsteadOfTakingAHitAtLowHealth() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		vars(p).Amy_Ability_Enabled = true;
		vars(p).Amy_Healing_Able = true;
		// A hit of 10 from 20 is taken normally and leaves healing available.
		hurt(host, p, 10);
		assertEquals(10f, p.func_110143_aJ());
		assertTrue(vars(p).Amy_Healing_Able);
		// From 5, a hit of 2 is cancelled and the value rises to 13 instead, using up the heal and
		// starting a cooldown of 6000.
		p.func_70606_j(5);
		assertFalse(hurt(host, p, 2));
		assertEquals(13f, p.func_110143_aJ());
		assertFalse(vars(p).Amy_Healing_Able);
		assertEquals(6000.0, vars(p).Amy_Healing_Cooldown);
		ServerPlayerEntity rings = host.login("Rings", 4);
		// The chained assignment turns all three flags on for a second player with 40 rings, so
		// the Amy heal or ring loss could each answer the hit.
		vars(rings).Amy_Ability_Enabled = vars(rings).Amy_Healing_Able = vars(rings).RingLossActive = true;
		vars(rings).Ring_Count = 40;
		rings.func_70606_j(5);
		assertFalse(hurt(host, rings, 2));
		// If ring loss ran, the count is 31 and healing is still available (true equals true); if
		// the heal ran, healing is used up and the rings stay at 40 (false equals false); if both
		// ran, false would meet true.
		assertEquals(vars(rings).Amy_Healing_Able, vars(rings).Ring_Count == 31, "one listener cancels the hit, the later ones are not called");
	}

	@Test
	void specialStagesHandTheirRewardsOverAndSonicDoesNotRunThere() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// A dimension under the special stage's name is added, and the player is moved into it
		// before the rewards are set.
		host.server.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("sonicmechanics_special_stages:blue_sphere_special_stage")));
		host.teleport(p, "sonicmechanics_special_stages:blue_sphere_special_stage", 0.5, 64, 0.5);
		host.command(p, "/rings Dev 10");
		// Persistent data carries 30 rings and 2 lives in; one tick adds the rings to the 10 held
		// for 40, sets Player_Lives to 2, zeroes RingsIntoMainMod and records 40 under
		// RingsAvailable.
		p.getPersistentData().func_74780_a("RingsIntoMainMod", 30);
		p.getPersistentData().func_74780_a("ExtraLivesToMainMod", 2);
		// Sonic is on and func_70031_b(true) is set, yet Running_Phase stays 0 in this dimension.
		vars(p).Sonic_Ability_Enabled = true;
		p.func_70031_b(true);
		host.tick(1);
		assertEquals(40.0, vars(p).Ring_Count);
		assertEquals(2.0, vars(p).Player_Lives);
		assertEquals(0.0, p.getPersistentData().func_74769_h("RingsIntoMainMod"));
		assertEquals(40.0, p.getPersistentData().func_74769_h("RingsAvailable"));
		assertEquals(0.0, vars(p).Running_Phase);
	}

	@Test
	void dummyRingDamageSparesPlayersUnlessAbilitiesMayHurtThem() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4), tails = host.login("Tails", 4);
		// A dummyring source whose entity is another player is cancelled by default; once the
		// gamerule abilitesHurtPlayers is true, the same 4 goes through, taking 20 to 16.
		assertFalse(hurt(host, p, new EntityDamageSource("dummyring", tails), 4));
		assertEquals(20f, p.func_110143_aJ());
		host.command(p, "/gamerule abilitesHurtPlayers true");
		assertTrue(hurt(host, p, new EntityDamageSource("dummyring", tails), 4));
		assertEquals(16f, p.func_110143_aJ());
	}
}
