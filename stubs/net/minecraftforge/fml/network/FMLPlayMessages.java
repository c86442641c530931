// Stand-in for Forge's net.minecraftforge.fml.network.FMLPlayMessages (not the real class).
package net.minecraftforge.fml.network;

public class FMLPlayMessages {
	public static class SpawnEntity {
	}
}
