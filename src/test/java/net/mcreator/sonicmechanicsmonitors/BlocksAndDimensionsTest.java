/*
 * Exercises block and dimension behaviour with one logged-in player: checkpoint activation and
 * what it records, gumball handle turns and where the gumballs drop, goal post rolls and rewards,
 * and what entering the continue dimension does to the player. Helpers place a block with update
 * flag 3, move the player into or away from it and tick the host; tests then read block states,
 * non-player entities and player variables. The gumball_machine dimension runs the same blocks to
 * check where their behaviour differs there.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.block.*;
import net.mcreator.sonicmechanicsmonitors.entity.OneUpGumballEntity;
import net.mcreator.sonicmechanicsmonitors.item.ContinueInitalizerItem;
import net.mcreator.sonicmechanicsmonitors.item.DroppedRingItem;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/** Checkpoints, the gumball machine, goal posts and the mod's dimensions, driven through the host stand-in. */
class BlocksAndDimensionsTest {
	private static final String GUMBALL_MACHINE = "sonicmechanics_monitors:gumball_machine";
	private final Host host = new Host();
	private final ServerPlayerEntity p = host.login("Dev", 4);

	/**
	 * Yields null instead of a default when the capability is missing, so a player without it
	 * fails the test with a NullPointerException rather than passing on default values.
	 */
	private static SonicmechanicsMonitorsModVariables.PlayerVariables vars(PlayerEntity player) {
		return player.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private Block block(int x, int y, int z) {
		return p.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	/** Walks into the checkpoint at (3, 64, 3) and waits for it to settle. */
	private void touchCheckpoint() {
		p.field_70170_p.func_180501_a(new BlockPos(3, 64, 3), CheckpointBlock.block.func_176223_P(), 3);
		// The checkpoint sits at y 64 and the player stands in the middle of its block; a block
		// two above it is what the following tests inspect.
		host.teleport(p, null, 3.5, 64, 3.5);
		host.tick(1);
		assertSame(SpinningCheckpointBlock.block, block(3, 64, 3));
		host.tick(20);
	}

	/** A flap and a handle facing `facing` at (3, 66, 3); the player steps into the handle and out; returns the handle after one tick. */
	private Block turnHandle(Direction facing) {
		World world = p.field_70170_p;
		// The flap is two blocks under the handle; the handle is placed with the facing under
		// test.
		world.func_180501_a(new BlockPos(3, 64, 3), GumballMachineFlapBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(3, 66, 3), GumballHandleBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, facing), 3);
		host.teleport(p, null, 3.5, 66, 3.5);
		host.tick(1);
		Block turned = block(3, 66, 3);
		// After one tick in the handle the player leaves, and 21 ticks give a spinning handle time
		// to turn back into the plain handle before the next call, as the WEST test checks at its
		// end.
		host.teleport(p, null, 0.5, 64, 0.5);
		host.tick(21);
		return turned;
	}

	private List<Entity> spawned() {
		// Everything that is not a player counts, so the checks see exactly the gumballs a turn
		// dropped.
		return p.field_70170_p.entities().stream().filter(e -> !(e instanceof PlayerEntity)).toList();
	}

	private void placeGoalPost(String linked) {
		// PlayerLinked in the tile data names the player to reward. After 44 ticks the post must
		// still be spinning, and the single tick after that is when it resolves.
		p.field_70170_p.func_180501_a(new BlockPos(3, 64, 3), SpinningGoalPostBlock.block.func_176223_P(), 3);
		if (linked != null)
			p.field_70170_p.func_175625_s(new BlockPos(3, 64, 3)).getTileData().func_74778_a("PlayerLinked", linked);
		host.tick(44);
		assertSame(SpinningGoalPostBlock.block, block(3, 64, 3));
		host.tick(1);
	}

	@Test
	void walkingIntoACheckpointActivatesItAndStoresTheCheckpoint() {
		touchCheckpoint();
		assertSame(ActivatedCheckpointBlock.block, block(3, 64, 3));
		SonicmechanicsMonitorsModVariables.PlayerVariables v = vars(p);
		assertEquals("minecraft:overworld", v.Checkpoint_Dimension);
		assertEquals(List.of(3.0, 64.0, 3.0), List.of(v.Checkpoint_X, v.Checkpoint_Y, v.Checkpoint_Z));
		assertTrue(v.Checkpoint_Set);
		// With fewer than 150 rings nothing is placed two blocks above the checkpoint; the next
		// test shows that 150 rings puts the teleporter there.
		assertSame(Blocks.field_150350_a, block(3, 66, 3));
	}

	@Test
	void aCheckpointInAModDimensionStoresItsNameAndWith150RingsPlacesTheTeleporter() {
		host.teleport(p, "sonicmechanics_monitors:continue_dimension", 0, 64, 0);
		// 150 rings, together with a checkpoint in the mod dimension, is what makes the checkpoint
		// place the gumball dimension teleporter above it.
		host.command(p, "/rings Dev 150");
		touchCheckpoint();
		assertEquals("sonicmechanics_monitors:continue_dimension", vars(p).Checkpoint_Dimension);
		assertSame(GumballDimensionTeleporterBlock.block, block(3, 66, 3));
	}

	@Test
	void checkpointsDoNothingInsideTheGumballMachine() {
		host.teleport(p, GUMBALL_MACHINE, 0, 64, 0);
		p.field_70170_p.func_180501_a(new BlockPos(3, 64, 3), CheckpointBlock.block.func_176223_P(), 3);
		host.teleport(p, null, 3.5, 64, 3.5);
		host.tick(20);
		assertSame(CheckpointBlock.block, block(3, 64, 3));
		assertFalse(vars(p).Checkpoint_Set);
	}

	@Test
	void everyTurnOfAWestHandleDropsOneGumballFromTheFlap() {
		// Sixty turns sample many random gumballs. A WEST handle drops each one at (3, 64, 5), two
		// blocks in +z from the flap at z 3, and after the last turn the handle is back to the
		// plain block with its facing unchanged.
		for (int turn = 0; turn < 60; turn++) {
			assertSame(SpinningGumballHandleBlock.block, turnHandle(Direction.WEST));
			List<Entity> dropped = spawned();
			assertEquals(1, dropped.size());
			Entity e = dropped.get(0);
			assertEquals(List.of(3.0, 64.0, 5.0), List.of(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()));
			// Removing the drop keeps spawned() at one entity per turn on the next pass.
			p.field_70170_p.removeEntity(e);
		}
		assertSame(GumballHandleBlock.block, block(3, 66, 3));
		assertEquals(Direction.WEST, p.field_70170_p.func_180495_p(new BlockPos(3, 66, 3)).func_177229_b(HorizontalBlock.field_185512_D));
	}

	@Test
	void everyTurnOfAnEastHandleDropsOneGumballOnItsOwnSideOneUpsIncluded() {
		boolean oneUp = false;
		// Runs at least 60 turns and keeps going, up to 600, until a one-up gumball has dropped;
		// every EAST drop lands at x 4.0.
		for (int turn = 0; turn < 600 && (turn < 60 || !oneUp); turn++) {
			assertSame(SpinningGumballHandleBlock.block, turnHandle(Direction.EAST));
			List<Entity> dropped = spawned();
			assertEquals(1, dropped.size());
			assertEquals(4.0, dropped.get(0).func_226277_ct_());
			oneUp |= dropped.get(0) instanceof OneUpGumballEntity.CustomEntity;
			p.field_70170_p.removeEntity(dropped.get(0));
		}
		assertTrue(oneUp);
	}

	@Test
	void aHandleFacingNorthOrWithoutAFlapOnlyPlaysItsSound() {
		assertSame(GumballHandleBlock.block, turnHandle(Direction.NORTH));
		// The handle still faces NORTH when the flap is swapped for stone; stepping into it again
		// must neither spin it nor drop anything.
		p.field_70170_p.func_180501_a(new BlockPos(3, 64, 3), Blocks.field_150348_b.func_176223_P(), 3);
		host.teleport(p, null, 3.5, 66, 3.5);
		host.tick(1);
		assertSame(GumballHandleBlock.block, block(3, 66, 3));
		assertEquals(List.of(), spawned());
	}

	@Test
	void insideTheGumballMachineTheHandleTurnsOnlyWithGumballTrue() {
		// Inside gumball_machine the same WEST setup stays still until Gumball_True is set;
		// writing the field on the capability directly is enough for the next turn to spin.
		host.teleport(p, GUMBALL_MACHINE, 0, 64, 0);
		assertSame(GumballHandleBlock.block, turnHandle(Direction.WEST));
		vars(p).Gumball_True = true;
		assertSame(SpinningGumballHandleBlock.block, turnHandle(Direction.WEST));
	}

	@Test
	void aLinkedSpinningGoalPostSpinsIntoThePostOfItsRollAndRewardsThePlayer() {
		placeGoalPost("Dev");
		// Indexed by the rounded RandomSignpostChance: roll 0 gives the Eggman post, the one roll
		// where rings, score, lives and continues all stay 0.
		Block[] byRoll = { EggmanGoalPostBlock.block, RingGoalPostBlock.block, KnucklesGoalPostBlock.block, SonicGoalPostBlock.block,
				TailsGoalPostBlock.block, EmeraldGoalPostBlock.block };
		SonicmechanicsMonitorsModVariables.PlayerVariables v = vars(p);
		int roll = (int) Math.round(v.RandomSignpostChance);
		assertSame(byRoll[roll], block(3, 64, 3));
		assertEquals("Dev", p.field_70170_p.func_175625_s(new BlockPos(3, 64, 3)).getTileData().func_74779_i("PlayerLinked"));
		assertEquals(roll != 0, v.Ring_Count + v.Total_Score + v.Player_Lives + v.Continues > 0);
	}

	@Test
	void theGoalPostRollsAllItsPostsWhereTheDecimalSeparatorIsAComma() {
		Locale locale = Locale.getDefault();
		// Under the German locale, decimals are written with a comma. Up to three posts are
		// placed, and at least one roll must keep a fractional RandomSignpostChance. The previous
		// default is restored in finally so other tests keep it.
		Locale.setDefault(Locale.GERMANY);
		try {
			boolean fraction = false;
			for (int post = 0; post < 3 && !fraction; post++) {
				placeGoalPost("Dev");
				fraction = vars(p).RandomSignpostChance != Math.rint(vars(p).RandomSignpostChance);
			}
			assertTrue(fraction);
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	void aGoalPostWithNoLinkedPlayerKeepsSpinningAndGivesNothing() {
		// With no PlayerLinked, the post stays spinning even five ticks past the usual resolve
		// point, and no roll or score reaches the player.
		placeGoalPost(null);
		host.tick(5);
		assertSame(SpinningGoalPostBlock.block, block(3, 64, 3));
		assertEquals(0.0, vars(p).RandomSignpostChance);
		assertEquals(0.0, vars(p).Total_Score);
	}

	@Test
	void enteringTheContinueDimensionLiftsThePlayerSetsSurvivalAndGivesTheInitializer() {
		// Starts in creative holding 7 dropped rings. Entering the continue dimension lifts the
		// player from y 64 to y 250, switches to survival, leaves the rings in hand, puts the
		// initializer in the inventory and stores 0 in Continue_Item_Number_Stored.
		p.func_71033_a(GameType.CREATIVE);
		p.func_184611_a(Hand.MAIN_HAND, new ItemStack(DroppedRingItem.block, 7));
		host.teleport(p, "sonicmechanics_monitors:continue_dimension", 5, 64, 5);
		assertEquals(List.of(5.0, 250.0, 5.0), List.of(p.func_226277_ct_(), p.func_226278_cu_(), p.func_226281_cx_()));
		assertEquals(GameType.SURVIVAL, p.field_71134_c.func_73081_b());
		assertSame(DroppedRingItem.block, p.func_184614_ca().func_77973_b());
		assertTrue(p.field_71071_by.func_70431_c(new ItemStack(ContinueInitalizerItem.block)));
		assertEquals(0.0, vars(p).Continue_Item_Number_Stored);
	}

	@Test
	void withAFullInventoryTheHeldStackIsStoredAndReplacedByTheInitializer() {
		// All 36 main inventory slots hold 7 rings, so the initializer can only go in the hand;
		// the held stack's count of 7 is recorded in Continue_Item_Number_Stored instead.
		for (int i = 0; i < 36; i++)
			p.field_71071_by.field_70462_a.set(i, new ItemStack(DroppedRingItem.block, 7));
		host.teleport(p, "sonicmechanics_monitors:continue_dimension", 5, 64, 5);
		assertSame(ContinueInitalizerItem.block, p.func_184614_ca().func_77973_b());
		assertEquals(7.0, vars(p).Continue_Item_Number_Stored);
	}

	@Test
	void enteringAnotherDimensionDoesNotRunTheContinueProcedure() {
		// gumball_machine is not the continue dimension, so the player keeps y 64 and creative
		// mode.
		p.func_71033_a(GameType.CREATIVE);
		host.teleport(p, GUMBALL_MACHINE, 5, 64, 5);
		assertEquals(64.0, p.func_226278_cu_());
		assertEquals(GameType.CREATIVE, p.field_71134_c.func_73081_b());
	}
}
