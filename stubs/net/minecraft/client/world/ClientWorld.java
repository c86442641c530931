// Stand-in for Minecraft's net.minecraft.client.world.ClientWorld (not the real class): the client's copy of a dimension,
// holding the client's copies of the players.
package net.minecraft.client.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, server, true);
	}
}
