// Stand-in for Minecraft's net.minecraft.server.MinecraftServer (not the real class): the worlds by dimension key, the
// logged-in players, the game rules and the command manager; a tick runs ServerTickEvent and every world.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final GameRules gameRules = new GameRules();
	private final Commands commands = new Commands();

	public ServerWorld addWorld(RegistryKey<World> key) {
		return worlds.computeIfAbsent(key, k -> new ServerWorld(this, k));
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public GameRules func_200252_aR() {
		return gameRules;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public List<ServerPlayerEntity> players() {
		return players;
	}

	public ServerPlayerEntity getPlayerById(int id) {
		for (ServerPlayerEntity p : players)
			if (p.func_145782_y() == id)
				return p;
		return null;
	}

	/** Moves an entity, into another world too; a player that changes dimension posts PlayerChangedDimensionEvent. */
	public void teleport(Entity entity, ServerWorld to, double x, double y, double z) {
		World from = entity.field_70170_p;
		if (from != to) {
			from.removeEntity(entity);
			to.func_217376_c(entity);
		}
		entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
		if (from != to && entity instanceof ServerPlayerEntity player)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player, from.func_234923_W_(), to.func_234923_W_()));
	}

	/** Spawns an entity as /summon does: made by its type, placed, its initial-spawn hook run, added to the world. */
	public Entity summon(ServerWorld world, EntityType<?> type, double x, double y, double z) {
		Entity entity = type.func_200721_a(world);
		entity.func_70012_b(x, y, z, 0, 0);
		if (entity instanceof MobEntity mob)
			mob.func_213386_a(world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.COMMAND, null, null);
		world.func_217376_c(entity);
		return entity;
	}

	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		// No WorldTickEvent is posted per world here, unlike Forge.
		for (ServerWorld world : new ArrayList<>(worlds.values()))
			world.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
