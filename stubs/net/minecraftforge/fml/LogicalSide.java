// Stand-in for Forge's net.minecraftforge.fml.LogicalSide (not the real enum).
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
