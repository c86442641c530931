// Stand-in for Minecraft's net.minecraft.world.IServerWorld (not the real interface).
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
