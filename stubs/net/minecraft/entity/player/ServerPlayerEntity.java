// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity (not the real class): a player on the server,
// with its game mode and its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.server.ServerWorld;

/**
 * Drives the player's abilities and creative or spectator checks from the interaction manager's
 * game mode.
 */
public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c;
	public ServerPlayNetHandler field_71135_a;
	public int currentWindowId;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, GameProfile profile, PlayerInteractionManager interactionManager) {
		super(world, profile);
		this.field_71134_c = interactionManager;
		this.field_71135_a = new ServerPlayNetHandler(this);
		func_71033_a(GameType.SURVIVAL);
	}

	@Override
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
		net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_145782_y() == func_145782_y())
			mc.field_71439_g.func_175159_q();
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	@Override
	public void func_71033_a(GameType gameType) {
		field_71134_c.func_73076_a(gameType);
		field_71075_bZ.field_75098_d = gameType == GameType.CREATIVE;
		field_71075_bZ.field_75102_a = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		field_71075_bZ.field_75101_c = gameType == GameType.CREATIVE || gameType == GameType.SPECTATOR;
		// Switching to creative stops flight here, while the game leaves flight unchanged in
		// creative.
		field_71075_bZ.field_75100_b = gameType == GameType.SPECTATOR;
	}

	@Override
	public boolean func_184812_l_() {
		return field_71134_c.func_73081_b() == GameType.CREATIVE;
	}

	@Override
	public boolean func_175149_v() {
		return field_71134_c.func_73081_b() == GameType.SPECTATOR;
	}
}
