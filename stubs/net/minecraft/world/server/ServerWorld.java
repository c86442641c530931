// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld (not the real class): a dimension of the server.
package net.minecraft.world.server;

import java.util.List;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, server, false);
	}

	/**
	 * Only records the particle and returns count. Minecraft sends the packet to nearby players
	 * and returns how many of them received it.
	 */
	public int func_195598_a(IParticleData type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		happenings.add("particle " + type.func_197554_b().getRegistryName() + " x" + count);
		return count;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ServerPlayerEntity> func_217369_A() {
		return (List<ServerPlayerEntity>) super.func_217369_A();
	}
}
