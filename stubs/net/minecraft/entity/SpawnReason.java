// Stand-in for Minecraft's net.minecraft.entity.SpawnReason (not the real enum).
package net.minecraft.entity;

public enum SpawnReason {
	NATURAL, COMMAND, MOB_SUMMONED, SPAWN_EGG
}
