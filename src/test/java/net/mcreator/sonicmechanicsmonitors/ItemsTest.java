/*
 * Uses items as a right-click would: puts a stack in the main hand, calls the held item's use
 * method, then ticks the Host. Checks player variables, health, the stack left in hand, dummy ring
 * projectiles and recorded world events. Passing a null item keeps the stack already in hand, so
 * later calls use the same stack and tests can watch its count, damage and cooldowns change.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.item.AmyAbilityRemoverItem;
import net.mcreator.sonicmechanicsmonitors.item.DroppedRingItem;
import net.mcreator.sonicmechanicsmonitors.item.DummyRingItem;
import net.mcreator.sonicmechanicsmonitors.item.InstableSwordItem;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumArmorItem;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumSwordItem;
import net.mcreator.sonicmechanicsmonitors.item.RingHitRechargerItem;
import net.mcreator.sonicmechanicsmonitors.item.UniversalGoldenHeartItem;
import net.mcreator.sonicmechanicsmonitors.item.UniversalHeartItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;

/** Items: rings, dummy ring, Instable and Resistium gear and the right-click items, used as a player would. */
class ItemsTest {
	static SonicmechanicsMonitorsModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** `hold <item> [count]` then `use`; returns the stack in hand. */
	static ItemStack use(Host host, ServerPlayerEntity p, Item item, int count) {
		if (item != null)
			p.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
		// Calls the held item's use method with the player's own world and the main hand.
		p.func_184614_ca().func_77973_b().func_77659_a(p.func_71121_q(), p, Hand.MAIN_HAND);
		host.deliver();
		// Returns the stack in hand after use, which may be shrunk or empty.
		return p.func_184614_ca();
	}

	static long rings(ServerPlayerEntity p) {
		// Counts the dummy ring projectiles in the player's world, which shows whether a shot was
		// removed.
		return p.func_71121_q().entities().stream().filter(e -> e instanceof DummyRingItem.ArrowCustomEntity).count();
	}

	@Test
	void aDroppedRingInTheInventoryGoesOntoTheRingCounterOnce() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DroppedRingItem.block, 3));
		host.tick(3);
		// All 3 rings go onto the counter within three ticks and the stack is used up, so none is
		// counted twice.
		assertEquals(3.0, vars(p).Ring_Count);
		assertTrue(p.func_184614_ca().func_190926_b());
	}

	@Test
	void aDummyRingShotAtAPlayerExplodesOnlyWhenAbilitiesMayHurtPlayers() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerPlayerEntity target = host.login("Target", 0);
		// The target stands 4 blocks along z.
		host.teleport(target, null, 0.5, 64, 4.5);
		use(host, p, DummyRingItem.block, 1);
		host.tick(3);
		// With the rule at its default the target keeps full health, and the projectile is gone
		// after three ticks.
		assertEquals(20.0f, target.func_110143_aJ());
		assertEquals(0, rings(p));
		host.command(p, "/gamerule abilitesHurtPlayers true");
		use(host, p, null, 1);
		host.tick(3);
		assertTrue(target.func_110143_aJ() < 20.0f);
		// With the rule true the target is hurt but the shooter is not.
		assertEquals(20.0f, p.func_110143_aJ());
		assertEquals(0, rings(p));
		// Each of the two shots added one point of damage to the same stack.
		assertEquals(2, p.func_184614_ca().func_77952_i());
	}

	@Test
	void aDummyRingHittingABlockIsRemovedWithoutExploding() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		host.command(p, "/gamerule abilitesHurtPlayers true");
		// A stone block in the shot's path.
		p.func_71121_q().func_180501_a(new BlockPos(0, 65, 2), Blocks.field_150348_b.func_176223_P(), 3);
		use(host, p, DummyRingItem.block, 1);
		host.tick(1);
		// One tick after firing, the projectile still exists.
		assertEquals(1, rings(p));
		host.tick(3);
		assertEquals(0, rings(p));
		// It is gone within three more ticks, and no explosion was recorded.
		assertFalse(p.func_71121_q().happenings.stream().anyMatch(h -> h.startsWith("explosion")));
	}

	@Test
	void aSwordStartsItsAbilityAndASecondUseDuringTheCooldownDoesNothing() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		use(host, p, InstableSwordItem.block, 1);
		assertEquals(20.0, vars(p).Instable_Sword_Duration);
		// Using the sword sets a 20-tick duration and a 200-tick cooldown.
		assertEquals(200.0, vars(p).Instable_Sword_Cooldown);
		host.tick(5);
		use(host, p, null, 1);
		assertEquals(15.0, vars(p).Instable_Sword_Duration);
		// Five ticks later both have dropped by 5, and the second use did not reset them.
		assertEquals(195.0, vars(p).Instable_Sword_Cooldown);
		use(host, p, ResistiumSwordItem.block, 1);
		// The Resistium sword keeps its own cooldown apart from the Instable one.
		assertEquals(200.0, vars(p).Resistium_Sword_Cooldown);
		host.tick(200);
		assertEquals(0.0, vars(p).Instable_Sword_Cooldown);
		// After 200 ticks both cooldowns and durations have counted down to 0.
		assertEquals(0.0, vars(p).Resistium_Sword_Duration);
	}

	/**
	 * Each use equips a piece from the hand. The tick afterwards lets the worn set be seen.
	 */
	static void wearResistium(Host host, ServerPlayerEntity p, boolean helmet) {
		if (helmet)
			use(host, p, ResistiumArmorItem.helmet, 1);
		use(host, p, ResistiumArmorItem.body, 1);
		use(host, p, ResistiumArmorItem.legs, 1);
		use(host, p, ResistiumArmorItem.boots, 1);
		host.tick(1);
	}

	@Test
	void aFullArmourSetChargesFromHitsByALivingAttacker() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerPlayerEntity attacker = host.login("Attacker", 0);
		wearResistium(host, p, true);
		// Equipping the last piece leaves the hand empty.
		assertTrue(p.func_184614_ca().func_190926_b());
		p.func_70097_a(new EntityDamageSource("player", attacker), 4);
		host.tick(2);
		// 4 damage from a living attacker adds 4 to the built-up damage.
		assertEquals(4.0, vars(p).Armor_BuiltUp_Damage);
	}

	@Test
	void noChargeWithoutALivingAttackerOrWithoutTheFullSet() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerPlayerEntity attacker = host.login("Attacker", 0);
		wearResistium(host, p, false);
		// Without the helmet a hit from a living attacker adds nothing.
		p.func_70097_a(new EntityDamageSource("player", attacker), 4);
		host.tick(2);
		use(host, p, ResistiumArmorItem.helmet, 1);
		// With the full set, a hit with no attacker adds nothing either.
		p.func_70097_a(new EntityDamageSource("generic", null), 4);
		host.tick(2);
		assertEquals(0.0, vars(p).Armor_BuiltUp_Damage);
	}

	@Test
	void theUniversalHeartGivesEveryPlayerAHeartThenHealsHalfAtSix() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerPlayerEntity other = host.login("Other", 0);
		ItemStack left = use(host, p, UniversalHeartItem.block, 8);
		assertEquals(7, left.func_190916_E());
		assertEquals(1.0, vars(other).Extra_Hearts);
		// One use of the 8-stack leaves 7 and gives Other one extra heart, so max health becomes
		// 20 + 2 = 22.
		assertEquals(22.0f, other.func_110138_aP());
		for (int i = 0; i < 5; i++)
			use(host, p, null, 1);
		p.func_70606_j(10);
		use(host, p, null, 1);
		assertEquals(6.0, vars(p).Extra_Hearts);
		// At 6 hearts another use heals instead of adding a heart. Max health is 20 + 12 = 32,
		// half is 16, and 10 + 16 = 26. The stack is now 8 - 7 = 1.
		assertEquals(26.0f, p.func_110143_aJ());
		assertEquals(1, p.func_184614_ca().func_190916_E());
	}

	@Test
	void theGoldenHeartGoesToTwelveThenHealsFully() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		vars(p).Extra_Hearts = 11;
		use(host, p, UniversalGoldenHeartItem.block, 2);
		// One golden heart takes Dev from 11 to 12.
		assertEquals(12.0, vars(p).Extra_Hearts);
		p.func_70606_j(5);
		use(host, p, null, 1);
		assertEquals(12.0, vars(p).Extra_Hearts);
		// At 12, the next use heals to full and empties the 2-stack.
		assertEquals(p.func_110138_aP(), p.func_110143_aJ());
		assertTrue(p.func_184614_ca().func_190926_b());
	}

	@Test
	void theRechargerTakes1200TicksOffAndIsKeptWhenThereIsNoCooldown() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// With no cooldown running, the recharger is not consumed and both items stay.
		assertEquals(2, use(host, p, RingHitRechargerItem.block, 2).func_190916_E());
		// 80 seconds is 1600 ticks.
		host.command(p, "/ringhitcooldown Dev 80");
		assertEquals(1, use(host, p, null, 1).func_190916_E());
		// 1600 - 1200 = 400, and one recharger is used.
		assertEquals(400.0, vars(p).Ring_Hit_Cooldown);
		assertTrue(use(host, p, null, 1).func_190926_b());
		// The next use leaves 0 rather than a negative value and uses up the last recharger.
		assertEquals(0.0, vars(p).Ring_Hit_Cooldown);
	}

	@Test
	void theAmyAbilityRemoverTogglesTheMonitorThenTheAbilityWhileSneaking() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		p.func_226284_e_(true);
		use(host, p, AmyAbilityRemoverItem.block, 1);
		assertFalse(vars(p).Amy_Monitor_Broken);
		// The first use while sneaking leaves both flags false.
		assertFalse(vars(p).Amy_Ability_Enabled);
		p.func_226284_e_(false);
		use(host, p, null, 1);
		// A use while not sneaking sets the monitor flag.
		assertTrue(vars(p).Amy_Monitor_Broken);
		p.func_226284_e_(true);
		use(host, p, null, 1);
		assertTrue(vars(p).Amy_Ability_Enabled);
		// The next use while sneaking sets the ability flag and tells the player so.
		assertTrue(p.messages.contains("Ability True"));
	}
}
