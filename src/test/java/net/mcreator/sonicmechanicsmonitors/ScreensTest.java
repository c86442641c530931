/*
 * Logs players into a Host, clicks screen buttons and presses keys, then checks the open screen's
 * title and the player's variables. The static helpers read the capability-held variables of any
 * player, the current title, and container slots as strings. both() and is() evaluate a variable
 * on the server player and on the client player together, so each assertion made through them also
 * checks the sync.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables.PlayerVariables;
import net.mcreator.sonicmechanicsmonitors.gui.OptionsGuiGui;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

/** The character select, options and gumball machine screens: their openers and their buttons, on the server and the client copy. */
class ScreensTest {
	/**
	 * Reads the variables from the mod capability; orElse(null) gives null for a player without
	 * it, and callers then fail on the field access.
	 */
	static PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static PlayerEntity client() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	static String title() {
		// Gives null while field_71462_r is null, which the tests assert after closing moves such
		// as escape; otherwise it gives the title text, such as IntroSelect or OptionsGui.
		return Minecraft.func_71410_x().field_71462_r == null ? null : Minecraft.func_71410_x().field_71462_r.func_231171_q_().getString();
	}

	/** The server's value and the client copy's, which must agree. */
	static <T> T both(ServerPlayerEntity p, Function<PlayerVariables, T> value) {
		// The function is applied to each copy separately; on a mismatch the failure message reads
		// client copy, and only the server's value is returned.
		assertEquals(value.apply(vars(p)), value.apply(vars(client())), "client copy");
		return value.apply(vars(p));
	}

	static boolean is(ServerPlayerEntity p, Predicate<PlayerVariables> value) {
		// value::test turns the predicate into a Function, so the boxed boolean is compared the
		// same way on both copies.
		return both(p, value::test);
	}

	@SuppressWarnings("unchecked")
	static String slot(PlayerEntity player, int slot) {
		// The cast only works where field_71070_bA also supplies a slot map; get(slot) gives null
		// for an index that is not in the map, and the call after it then throws.
		ItemStack stack = ((Supplier<Map<Integer, Slot>>) player.field_71070_bA).get().get(slot).func_75211_c();
		// An empty stack gives an empty string; any other stack gives its registry path and count,
		// as in bubble_shield_monitor x1.
		return stack.func_190926_b() ? "" : stack.func_77973_b().getRegistryName().func_110623_a() + " x" + stack.func_190916_E();
	}

	private final Host host = new Host();

	boolean shown(String button) {
		// Looks up the widget that OptionsGuiGui.guistate holds under button: plus the name, and
		// asks whether the host shows it right now.
		return host.shownButtons().contains(OptionsGuiGui.guistate.get("button:" + button));
	}

	@Test
	void characterSelectOpensForANewPlayerAndSonicSetsHimUpOnce() {
		ServerPlayerEntity p = host.login("Dev", 4);
		// A new player gets the IntroSelect screen on login.
		assertEquals("IntroSelect", title());
		// The gamerules are set before Sonic is picked, and the assertions below show the pick
		// copies them: 5 lives and 2 continues.
		host.command(p, "/gamerule startingLives 5");
		host.command(p, "/gamerule startingContinues 2");
		host.click("imagebutton_sonicability");
		assertNull(title());
		assertSame(p.field_71069_bz, p.field_71070_bA);
		// Player_First_Time_Join is set along with the Sonic flags, which is why the relog below
		// opens no screen.
		assertTrue(is(p, v -> v.Sonic_Ability_Enabled && v.Sonic_Monitor_Broken && v.Player_First_Time_Join));
		assertEquals(5.0, both(p, v -> v.Player_Lives));
		assertEquals(2.0, both(p, v -> v.Continues));
		host.relog(p);
		assertNull(title());
	}

	@Test
	void theOtherCharactersDoNothingAndEscapeLeavesTheChoiceForNextLogin() {
		ServerPlayerEntity p = host.login("Dev", 4);
		// The Amy, Tails and Knuckles buttons are clicked in turn; none of them closes the screen
		// or sets a flag.
		host.click("imagebutton_amycharacterselectframe");
		host.click("imagebutton_tailsability");
		host.click("imagebutton_knucklesicon");
		assertEquals("IntroSelect", title());
		assertFalse(is(p, v -> v.Player_First_Time_Join || v.Sonic_Ability_Enabled || v.Tails_Ability_Enabled || v.Knuckles_Ability_Enabled));
		// The options key is ignored while the select is open; escape closes it without a choice,
		// so Player_First_Time_Join stays false and the next login shows IntroSelect again.
		host.key("options", true);
		assertEquals("IntroSelect", title());
		host.key("escape", true);
		assertNull(title());
		p = host.relog(p);
		assertEquals("IntroSelect", title());
	}

	@Test
	void optionsKeyOpensTheScreenAndEachToggleFlipsOnceOnBothSides() {
		ServerPlayerEntity p = host.login("Dev", 4);
		// Escape comes first, since the options key does nothing while the character select from
		// login is open.
		host.key("escape", true);
		host.key("options", true);
		assertEquals("OptionsGui", title());
		assertSame(OptionsGuiGui.GuiContainerMod.class, p.field_71070_bA.getClass());
		// Both lives-toggle buttons are hidden while Main_Overlay is off, and clicks on them then
		// change nothing.
		assertFalse(shown("imagebutton_lives_active_options_off_white") || shown("imagebutton_lives_active_options_on_white"));
		host.click("imagebutton_lives_active_options_off_white");
		host.click("imagebutton_lives_active_options_on_white");
		assertFalse(is(p, v -> v.Player_Lives_Active));
		host.click("button_main_overlay");
		assertTrue(is(p, v -> v.Main_Overlay));
		// With the main overlay on, only the off button is shown and a click on the hidden on
		// button still does nothing; the off button sets Player_Lives_Active and swaps which of
		// the two is shown.
		assertTrue(shown("imagebutton_lives_active_options_off_white"));
		assertFalse(shown("imagebutton_lives_active_options_on_white"));
		host.click("imagebutton_lives_active_options_on_white");
		assertFalse(is(p, v -> v.Player_Lives_Active));
		host.click("imagebutton_lives_active_options_off_white");
		assertTrue(is(p, v -> v.Player_Lives_Active));
		assertTrue(shown("imagebutton_lives_active_options_on_white"));
		host.click("imagebutton_lives_active_options_on_white");
		assertFalse(is(p, v -> v.Player_Lives_Active));
		// Each of the four buttons is clicked once and turns its flag on; a second click on ring
		// damage and main overlay turns those two off, and the screen stays open throughout.
		for (String b : new String[] {"button_ring_overlay", "button_ring_damage", "button_checkpoint_allowed", "button_checkpoint_life_allowed"})
			host.click(b);
		assertTrue(is(p, v -> v.Ring_Overlay && v.RingLossActive && v.Checkpoint_Enabled && v.Checkpoint_On_Life_Loss));
		host.click("button_ring_damage");
		host.click("button_main_overlay");
		assertFalse(is(p, v -> v.RingLossActive || v.Main_Overlay));
		assertEquals("OptionsGui", title());
	}

	@Test
	void gumballWithdrawFillsTheSlotsFromTheStoredGumballsAndClosingGivesThem() {
		ServerPlayerEntity p = host.login("Dev", 4);
		host.key("escape", true);
		// The stored gumballs are set on the server copy, then synced and delivered before the
		// screen opens, so both() finds the client copy in step.
		vars(p).Bubble_Gumball = true;
		vars(p).Electric_Gumball = true;
		vars(p).One_Up_Gumball = 4;
		vars(p).syncPlayerVariables(p);
		host.deliver();
		host.key("gumball_machine", true);
		assertEquals("GumballGui", title());
		// One withdraw puts a shield monitor each in slots 0 and 2, leaves 1 and 3 empty and puts
		// one totem_of_undying in each of slots 4 to 6, on the server and the client container
		// alike.
		host.click("button_withdraw");
		for (PlayerEntity side : new PlayerEntity[] {p, client()}) {
			assertEquals("bubble_shield_monitor x1", slot(side, 0));
			assertEquals("", slot(side, 1));
			assertEquals("electric_shield_monitor x1", slot(side, 2));
			assertEquals("", slot(side, 3));
			for (int s = 4; s <= 6; s++)
				assertEquals("totem_of_undying x1", slot(side, s));
		}
		// Both flags are cleared and One_Up_Gumball falls from 4 to 1, three for the three filled
		// slots; a second withdraw leaves it at 1.
		assertFalse(is(p, v -> v.Bubble_Gumball || v.Electric_Gumball));
		assertEquals(1.0, both(p, v -> v.One_Up_Gumball));
		host.click("button_withdraw");
		assertEquals(1.0, both(p, v -> v.One_Up_Gumball));
		// Closing hands the items over: func_70301_a(0) and func_70301_a(1) hold the two shield
		// monitors, and the Items.field_190929_cY counts across field_70462_a sum to 3.
		host.key("escape", true);
		assertNull(title());
		assertEquals("bubble_shield_monitor", p.field_71071_by.func_70301_a(0).func_77973_b().getRegistryName().func_110623_a());
		assertEquals("electric_shield_monitor", p.field_71071_by.func_70301_a(1).func_77973_b().getRegistryName().func_110623_a());
		assertEquals(3, p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == Items.field_190929_cY).mapToInt(ItemStack::func_190916_E).sum());
	}

	@Test
	void gumballWithdrawWithNothingStoredLeavesTheSlotsEmpty() {
		ServerPlayerEntity p = host.login("Dev", 4);
		host.key("escape", true);
		host.key("gumball_machine", true);
		host.click("button_withdraw");
		// With nothing stored, slots 0 to 6 stay empty; the server and client strings are joined,
		// so one assertion covers both sides.
		for (int s = 0; s <= 6; s++)
			assertEquals("", slot(p, s) + slot(client(), s));
		host.key("escape", true);
		// After closing, nothing has been handed to the first inventory slot.
		assertTrue(p.field_71071_by.func_70301_a(0).func_190926_b());
	}
}
