/*
 * Drives a Host through login, key presses, commands, ticks and variable changes, then checks the
 * strings that host.hud() lists for each overlay state. Variable changes go to the server copy of
 * the player's variables and reach the hud only after a sync and a tick, which set() bundles;
 * wear() and the commands act on the server player directly. JUnit makes a new instance for each
 * test, so each test starts from its own Host and a freshly logged-in player.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsmonitors.item.InstableArmorItem;
import net.mcreator.sonicmechanicsmonitors.item.ResistiumArmorItem;
import net.mcreator.sonicmechanicsmonitors.potion.GoldShieldPotionEffect;
import net.mcreator.sonicmechanicsmonitors.potion.GoldenElectricShieldPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

/** The hud line draws the character ability, ring (with shields and armour) and main overlays from the client's copy of the player. */
class OverlaysTest {
	private final Host host = new Host();
	private final ServerPlayerEntity p = host.login("Dev", 4);

	/**
	 * Builds the entry hud() holds for a mod texture: image("dummy_ring") gives "[image
	 * sonicmechanics_monitors:textures/dummy_ring.png]".
	 */
	private static String image(String name) {
		return "[image sonicmechanics_monitors:textures/" + name + ".png]";
	}

	/** Closes the character select, changes the player's variables on the server and lets a tick carry them to the client. */
	private void set(Consumer<PlayerVariables> change) {
		Minecraft.func_71410_x().field_71439_g.func_71053_j();
		// The change is made on the server's copy, but the hud reads the client's; without the
		// sync and the tick after it, the assertions would still see the old values.
		change.accept(ModStartTest.vars(p));
		ModStartTest.vars(p).syncPlayerVariables(p);
		host.tick(1);
	}

	/**
	 * Puts a fresh one-item stack of each piece into the feet, legs, chest and head slots,
	 * replacing what was there; the tests pass a full set of one armour kind.
	 */
	private void wear(Item boots, Item legs, Item body, Item helmet) {
		p.func_184201_a(EquipmentSlotType.FEET, new ItemStack(boots));
		p.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(legs));
		p.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(body));
		p.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(helmet));
	}

	@Test
	void theCharacterOverlayAppearsOnceSonicIsPickedAndShowsTheAirDashTimesInSeconds() {
		// Before any character is picked, the hud lists nothing.
		assertEquals(List.of(), host.hud());
		// Clicks entry 1 of the buttons() list of field_71462_r, then delivers what that click
		// synced, so the client copy holds the new character.
		Minecraft.func_71410_x().field_71462_r.buttons().get(1).func_230930_b_();
		host.deliver();
		assertEquals(List.of("x 0", "x 0"), host.hud());
		// The player is moved to (0.5, 80, 0.5) and a tick passes before the ability key is
		// pressed; the second entry then goes from x 0 to x 3, and after a second press and five
		// ticks the two read x 12 and x 0.
		host.teleport(p, null, 0.5, 80, 0.5);
		host.tick(1);
		host.key("character_ability", true);
		assertEquals(List.of("x 0", "x 3"), host.hud());
		host.key("character_ability", true);
		host.tick(5);
		assertEquals(List.of("x 12", "x 0"), host.hud());
		host.tick(5);
	}

	@Test
	void tailsKnucklesAndAmyEachShowTheirOwnValues() {
		set(v -> v.Tails_Ability_Enabled = true);
		// Tails alone shows the dummy ring icon with x 3; one ability press lowers it to x 2 and
		// adds the helper cooldown icon with x 240.
		assertEquals(List.of(image("dummy_ring"), "x 3"), host.hud());
		host.key("character_ability", true);
		assertEquals(List.of(image("dummy_ring"), "x 2", image("player_helper_cooldown"), "x 240"), host.hud());
		set(v -> {
			// Each switch clears the previous character's flag in the same change, and the
			// asserted lists then hold only the new character's entries.
			v.Tails_Ability_Enabled = false;
			v.Knuckles_Ability_Enabled = true;
		});
		assertEquals(List.of("x 0", "x 0 / 8"), host.hud());
		set(v -> {
			v.Knuckles_Ability_Enabled = false;
			v.Amy_Ability_Enabled = true;
		});
		assertEquals(List.of(image("amy_heart")), host.hud());
		host.tick(40);
	}

	@Test
	void theRingOverlayShowsRingsBlueRingsAndRingHitsOnlyWhileItIsOn() {
		set(v -> v.Ring_Overlay = true);
		host.command(p, "/rings Dev 12");
		host.command(p, "/bluerings Dev 3");
		host.command(p, "/ringhitcooldown Dev 2");
		// The x 5 comes from no command here but from the new player's own state; the empty
		// ring-hit icon is listed last.
		assertEquals(List.of("x 12", "x 3", "x 5", "x 2", image("empty_ring_hit")), host.hud());
		set(v -> v.RingLossActive = true);
		// Turning ring loss on removes only the trailing empty ring-hit icon; the counts stay.
		assertEquals(List.of("x 12", "x 3", "x 5", "x 2"), host.hud());
		set(v -> v.Ring_Overlay = false);
		// With the overlay off, the list is empty whatever the counts are.
		assertEquals(List.of(), host.hud());
	}

	@Test
	void theMainOverlayShowsLivesContinuesAndScoreOnlyWhileItIsOn() {
		set(v -> {
			// Continues is set directly, while lives and score go through commands.
			v.Main_Overlay = true;
			v.Continues = 2;
		});
		host.command(p, "/lives Dev 7");
		host.command(p, "/scoreset Dev 1200");
		// Entries come in a fixed order: the lives icon, then lives, then continues, then the
		// score over 50000.
		assertEquals(List.of(image("lives_off"), "7", "2", "1200/50000"), host.hud());
		set(v -> v.Player_Lives_Active = true);
		// Turning lives on changes only the first entry.
		assertEquals(image("lives_on"), host.hud().get(0));
		set(v -> v.Main_Overlay = false);
		assertEquals(List.of(), host.hud());
	}

	@Test
	void shieldAndArmourValuesAppearWhileTheShieldOrAFullReadySetIsOn() {
		set(v -> {
		});
		p.func_195064_c(new EffectInstance(GoldShieldPotionEffect.potion, 1200, 0));
		p.func_195064_c(new EffectInstance(GoldenElectricShieldPotionEffect.potion, 1200, 0));
		// The two shield entries appear from the effects after one tick, with no set() call.
		host.tick(1);
		assertEquals(List.of("x 4", "x 2"), host.hud());
		set(v -> {
			// Zeroing both shield healths removes their entries even though the effects still have
			// time left, so the list holds only the armour icon and charge.
			v.Gold_Shield_Health = 0;
			v.Golden_Electric_Shield_Health = 0;
		});
		wear(InstableArmorItem.boots, InstableArmorItem.legs, InstableArmorItem.body, InstableArmorItem.helmet);
		// With the full Instable set worn, the charge of 7 from the command appears next to the
		// armour icon.
		host.command(p, "/armorabilitycharge Dev 7");
		assertEquals(List.of(image("armor_damage"), "x 7"), host.hud());
	}

	@Test
	void theArmourIconWaitsForTheAbilityEvenWithAFullResistiumSet() {
		wear(ResistiumArmorItem.boots, ResistiumArmorItem.legs, ResistiumArmorItem.body, ResistiumArmorItem.helmet);
		set(v -> v.Armor_Cooldown = 40);
		// While Armor_Cooldown is 40, only the single entry x 2 is listed and no icon; after 40
		// ticks the icon is back with x 0.
		assertEquals(List.of("x 2"), host.hud());
		host.tick(40);
		assertEquals(List.of(image("armor_damage"), "x 0"), host.hud());
	}
}
