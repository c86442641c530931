// Stand-in for Minecraft's net.minecraft.client.MainWindow (not the real class): a fixed scaled size.
package net.minecraft.client;

public class MainWindow {
	/**
	 * Fixed here; Minecraft's follows the window size and GUI scale.
	 */
	public int func_198107_o() {
		return 427;
	}

	public int func_198087_p() {
		return 240;
	}
}
