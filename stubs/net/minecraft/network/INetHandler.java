// Stand-in for Minecraft's net.minecraft.network.INetHandler (not the real interface).
package net.minecraft.network;

public interface INetHandler {
}
