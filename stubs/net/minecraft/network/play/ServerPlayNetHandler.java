// Stand-in for Minecraft's net.minecraft.network.play.ServerPlayNetHandler (not the real class): moves the player.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	public final ServerPlayerEntity field_147369_b;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.field_147369_b = player;
	}

	/**
	 * The flag set is ignored and the coordinates are always absolute, unlike Minecraft, which
	 * treats flagged parts as relative.
	 */
	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relativeSet) {
		field_147369_b.func_70012_b(x, y, z, yaw, pitch);
	}
}
