// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (not the real class).
package net.minecraft.world;

public class DifficultyInstance {
}
