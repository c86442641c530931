/*
 * Summons the mod's entities through the Forge entity registry and checks that each has a renderer
 * factory and can be found in the world by id. Then ticks the Host to run their behaviour: the air
 * bubble rises in water and is removed outside it, and the continue big ring spends a life or a
 * continue and may send the player to a checkpoint. The player helper, spawned through
 * PlayerHelperAbilityProcedure, rolls a reward and gives it to its owner. Tests set lives,
 * continues and checkpoint flags directly before touching a ring, so the ring's chosen case is
 * known.
 */
package net.mcreator.sonicmechanicsmonitors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.sonicmechanicsmonitors.block.EmptyMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.block.RingBlock;
import net.mcreator.sonicmechanicsmonitors.block.SpeedShoeMonitorBlock;
import net.mcreator.sonicmechanicsmonitors.entity.PlayerHelperEntity;
import net.mcreator.sonicmechanicsmonitors.item.GoldenMeatItem;
import net.mcreator.sonicmechanicsmonitors.potion.PityShieldEffectPotionEffect;
import net.mcreator.sonicmechanicsmonitors.procedures.PlayerHelperAbilityProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** The gumballs, the air bubble, the big rings and the player helper: summoned, ticked, rendered, touched and tamed. */
class EntitiesTest {
	static SonicmechanicsMonitorsModVariables.PlayerVariables vars(ServerPlayerEntity p) {
		return ModStartTest.vars(p);
	}

	static Entity summon(Host host, ServerWorld world, String name, double x, double y, double z) {
		// Names are looked up in the sonicmechanics_monitors namespace.
		return host.summon(world, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("sonicmechanics_monitors", name)), x, y, z);
	}

	static int count(ServerPlayerEntity p, Item item) {
		// Adds up the sizes of every matching stack in the player's inventory list, so split
		// stacks are counted together.
		return p.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	static PlayerHelperEntity.CustomEntity helper(ServerWorld world) {
		// Only living helpers count, so this returns null once the helper has left.
		return (PlayerHelperEntity.CustomEntity) world.entities().stream().filter(e -> e instanceof PlayerHelperEntity.CustomEntity && e.func_70089_S())
				.findFirst().orElse(null);
	}

	@Test
	void eachEntityIsSummonedTicksAndHasItsRendererRegistered() {
		Host host = new Host();
		ServerWorld world = host.login("Dev", 4).func_71121_q();
		List<String> names = List.of("basic_gumball", "blue_ring_gumball", "bubble_gumball", "electric_gumball", "empty_gumball", "flame_gumball",
				"one_up_gumball", "ring_gumball", "continue_big_ring", "fail_continue_big_ring", "player_helper", "air_bubble");
		Entity[] spawned = new Entity[names.size()];
		for (int i = 0; i < names.size(); i++) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("sonicmechanics_monitors", names.get(i)));
			assertNotNull(RenderingRegistry.factory(type), names.get(i));
			// Entities are spread 3 blocks apart along x, starting at 5, at height 70.
			spawned[i] = summon(host, world, names.get(i), 5 + 3 * i, 70, 5);
			// Looking the entity up by its id must return the same object, which proves it was
			// added to the world.
			assertSame(world.func_73045_a(spawned[i].func_145782_y()), spawned[i]);
		}
		host.tick(2);
		// The air bubble is last in the list. It spawned outside water and is gone within two
		// ticks.
		assertNull(world.func_73045_a(spawned[names.size() - 1].func_145782_y()), "an air bubble out of water is removed");
		// Thirty more ticks run every other entity's behaviour; the test only requires that
		// nothing fails.
		host.tick(30);
	}

	@Test
	void airBubbleRisesInWaterAndIsRemovedOnceOutOfIt() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerWorld world = p.func_71121_q();
		// The player stands at x 1.5, one block off the water column.
		host.teleport(p, null, 1.5, 64, 0.5);
		world.func_180501_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P(), 3);
		// Two water blocks stacked at 64 and 65 form the column the bubble rises through.
		world.func_180501_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P(), 3);
		Entity bubble = summon(host, world, "air_bubble", 0.5, 64, 0.5);
		host.tick(3);
		assertTrue(bubble.func_70089_S());
		// Inside water the bubble moves up at 0.09 per tick.
		assertEquals(0.09, bubble.func_213322_ci().field_72448_b, 1e-9);
		assertTrue(bubble.func_226278_cu_() > 64.1);
		// Twenty-five more ticks carry it above the column, where it is removed.
		host.tick(25);
		assertFalse(bubble.func_70089_S());
		assertNull(world.func_73045_a(bubble.func_145782_y()));
	}

	/** Lives and continues as given, then the player walks into a continue big ring. */
	static ServerPlayerEntity touchRing(Host host, ServerPlayerEntity p, double lives, double continues) {
		vars(p).Player_Lives = lives;
		vars(p).Continues = continues;
		// The player stands exactly where the ring is summoned, so the next tick counts as a
		// touch.
		host.teleport(p, "minecraft:overworld", 3, 64, 0);
		summon(host, p.func_71121_q(), "continue_big_ring", 3, 64, 0);
		// Clearing first leaves only the events from the touch tick.
		p.func_71121_q().happenings.clear();
		host.tick(1);
		return p;
	}

	@Test
	void bigRingSpendsALifeAndSendsThePlayerToTheEnabledCheckpointInItsDimension() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		host.teleport(p, "sonicmechanics_monitors:gumball_machine", 7, 64, 9);
		host.command(p, "/checkpointset");
		vars(p).Checkpoint_Enabled = true;
		// The player is in the overworld when touching, while the enabled checkpoint is in
		// gumball_machine at 7, 64, 9.
		touchRing(host, p, 3, 0);
		assertEquals(2.0, vars(p).Player_Lives);
		// One life is spent (3→2), and the player is moved back to the checkpoint's dimension and
		// position.
		assertEquals("sonicmechanics_monitors:gumball_machine", p.func_71121_q().func_234923_W_().func_240901_a_().toString());
		assertEquals(7.0, p.func_226277_ct_());
		assertEquals(9.0, p.func_226281_cx_());
		assertTrue(p.func_110143_aJ() > 0);
		assertTrue(host.server.func_241755_D_().happenings.contains("sound sonicmechanics_monitors:bigring"));
		host.tick(1);
		// The player has left the ring, so a further tick spends nothing more.
		assertEquals(2.0, vars(p).Player_Lives);
	}

	@Test
	void bigRingWithACheckpointSetButNotEnabledEndsTheGame() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		host.command(p, "/checkpointset");
		// The ring still takes health to 0, even with this effect applied beforehand.
		p.func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 4));
		touchRing(host, p, 3, 2);
		assertEquals(2.0, vars(p).Player_Lives);
		assertEquals(2.0, vars(p).Continues);
		assertEquals(0f, p.func_110143_aJ());
		// Without an enabled checkpoint, a life is spent and the game-over flags are set. The
		// continues stay at 2.
		assertTrue(vars(p).Continue_Spawnable && vars(p).Player_Lives_Active && vars(p).Can_Change_Into_Survival_Mode);
	}

	@Test
	void outOfLivesTheBigRingSpendsAContinue() {
		Host host = new Host();
		ServerPlayerEntity p = touchRing(host, host.login("Dev", 4), 0, 2);
		// At 0 lives the ring spends a continue instead: 2→1 continues, 4 lives, and health still
		// drops to 0 because no checkpoint is enabled.
		assertEquals(1.0, vars(p).Continues);
		assertEquals(4.0, vars(p).Player_Lives);
		assertEquals(0f, p.func_110143_aJ());
		host = new Host();
		p = host.login("Dev", 4);
		host.teleport(p, null, 10, 64, 10);
		host.command(p, "/checkpointset");
		vars(p).Checkpoint_Enabled = true;
		touchRing(host, p, 0, 1);
		assertEquals(0.0, vars(p).Continues);
		// With an enabled checkpoint the continue gives 3 lives instead of 4. The player is sent
		// to x 10 and stays alive.
		assertEquals(3.0, vars(p).Player_Lives);
		assertEquals(10.0, p.func_226277_ct_());
		assertTrue(p.func_110143_aJ() > 0);
	}

	@Test
	void bigRingDoesNothingWithoutLivesOrContinues() {
		Host host = new Host();
		ServerPlayerEntity p = touchRing(host, host.login("Dev", 4), 0, 0);
		assertEquals(0.0, vars(p).Player_Lives);
		assertEquals(20f, p.func_110143_aJ());
		// With no lives and no continues the ring does nothing: health stays 20 and no ring sound
		// is recorded.
		assertFalse(p.func_71121_q().happenings.contains("sound sonicmechanics_monitors:bigring"));
		ServerPlayerEntity spectator = host.login("Spectator", 4);
		spectator.func_71033_a(GameType.SPECTATOR);
		touchRing(host, spectator, 3, 0);
		// A spectator touching the ring keeps all 3 lives.
		assertEquals(3.0, vars(spectator).Player_Lives);
	}

	@Test
	void theHelperGivesItsOwnerTheRewardItRolled() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		// The flag is set before the procedure runs.
		vars(p).Tails_Ability_Enabled = true;
		// The procedure takes its inputs as a dependency map: world, coordinates and the entity.
		PlayerHelperAbilityProcedure.executeProcedure(Map.of("world", p.func_71121_q(), "x", 0.5, "y", 64.0, "z", 0.5, "entity", p));
		PlayerHelperEntity.CustomEntity helper = helper(p.func_71121_q());
		// The helper stores its roll as a double in persistent data, and the same value is copied
		// to PlayerHelperBuff.
		long chance = Math.round(helper.getPersistentData().func_74769_h("effectchance"));
		assertEquals(chance, Math.round(vars(p).PlayerHelperBuff));
		host.tick(30);
		assertFalse(helper.func_70089_S());
		// Rolls 0, 1 and 2 map to the three blocks' items, and any other roll to Golden Meat. The
		// effect chain below follows the same order.
		Item item = chance == 0 ? SpeedShoeMonitorBlock.block.func_199767_j()
				: chance == 1 ? RingBlock.block.func_199767_j() : chance == 2 ? EmptyMonitorBlock.block.func_199767_j() : GoldenMeatItem.block;
		Effect effect = chance == 0 ? Effects.field_76422_e
				: chance == 1 ? PityShieldEffectPotionEffect.potion : chance == 2 ? Effects.field_76444_x : Effects.field_76420_g;
		// Roll 1 gives 5 items; every other roll gives 1.
		assertEquals(chance == 1 ? 5 : 1, count(p, item));
		assertNotNull(p.func_70660_b(effect));
	}

	@Test
	void helperRewardFollowsEffectchanceAndTheCooldownBlocksASecondHelper() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		ServerWorld world = p.func_71121_q();
		vars(p).Tails_Ability_Enabled = true;
		Map<String, Object> dependencies = Map.of("world", world, "x", 0.5, "y", 64.0, "z", 0.5, "entity", p);
		PlayerHelperAbilityProcedure.executeProcedure(dependencies);
		// Overwriting the roll with 3 makes the reward known: Golden Meat and the last effect in
		// the chain.
		helper(world).getPersistentData().func_74780_a("effectchance", 3);
		p.func_70606_j(10);
		// A second call while the first helper is active does not spawn another one.
		PlayerHelperAbilityProcedure.executeProcedure(dependencies);
		assertEquals(1, world.entities().stream().filter(e -> e instanceof PlayerHelperEntity.CustomEntity).count());
		host.tick(30);
		assertEquals(1, count(p, GoldenMeatItem.block));
		// Health 10 rises to 12 when the reward is given.
		assertEquals(12f, p.func_110143_aJ());
		assertNotNull(p.func_70660_b(Effects.field_76420_g));
		assertNull(helper(world));
	}

	@Test
	void summonedHelperHasNoOwnerSoItGivesNothingAndLeaves() {
		Host host = new Host();
		ServerPlayerEntity p = host.login("Dev", 4);
		TameableEntity helper = (TameableEntity) summon(host, p.func_71121_q(), "player_helper", 2, 64, 2);
		// A summoned helper is untamed and ownerless.
		assertFalse(helper.func_70909_n());
		assertNull(helper.func_70902_q());
		host.tick(30);
		assertFalse(helper.func_70089_S());
		assertTrue(p.field_71071_by.field_70462_a.stream().allMatch(ItemStack::func_190926_b));
		// After 30 ticks it has left without giving any item or effect.
		assertTrue(p.func_70651_bq().isEmpty());
	}
}
