// Stand-in for Minecraft's net.minecraft.world.GameType (not the real enum).
package net.minecraft.world;

public enum GameType {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
