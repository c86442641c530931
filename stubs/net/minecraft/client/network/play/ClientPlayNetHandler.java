// Stand-in for Minecraft's net.minecraft.client.network.play.ClientPlayNetHandler (not the real class): what the client
// knows of the players, their game mode as the server has it.
package net.minecraft.client.network.play;

import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientPlayNetHandler {
	public NetworkPlayerInfo func_175102_a(UUID id) {
		for (ServerPlayerEntity p : ServerLifecycleHooks.getCurrentServer().players())
			if (p.func_110124_au().equals(id))
				return new NetworkPlayerInfo(p.field_71134_c.func_73081_b());
		return null;
	}
}
