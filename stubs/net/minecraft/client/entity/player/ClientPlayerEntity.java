// Stand-in for Minecraft's net.minecraft.client.entity.player.ClientPlayerEntity (not the real class): the client's copy
// of the player, with the server player's id and profile.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayerEntity extends AbstractClientPlayerEntity {
	public ClientPlayerEntity(World world, GameProfile profile, int entityId) {
		super(world, profile);
		func_145769_d(entityId);
	}

	@Override
	public void func_71053_j() {
		// Closes the server player's container directly; Minecraft's client sends a close packet
		// instead.
		ServerPlayerEntity serverPlayer = ServerLifecycleHooks.getCurrentServer().getPlayerById(func_145782_y());
		if (serverPlayer != null && serverPlayer.field_71070_bA != serverPlayer.field_71069_bz) {
			serverPlayer.field_71070_bA.func_75134_a(serverPlayer);
			serverPlayer.field_71070_bA = serverPlayer.field_71069_bz;
		}
		func_175159_q();
	}

	/** Closes the screen the server closed. */
	public void func_175159_q() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
