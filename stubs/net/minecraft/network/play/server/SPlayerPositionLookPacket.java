// Stand-in for Minecraft's net.minecraft.network.play.server.SPlayerPositionLookPacket (not the real class).
package net.minecraft.network.play.server;

public class SPlayerPositionLookPacket {
	public enum Flags {
		X, Y, Z, Y_ROT, X_ROT
	}
}
