// Stand-in for Minecraft's net.minecraft.server.management.PlayerInteractionManager (not the real class): the game mode.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {
	private GameType gameType = GameType.SURVIVAL;

	public GameType func_73081_b() {
		return gameType;
	}

	/**
	 * Player abilities are left unchanged, unlike Minecraft.
	 */
	public void func_73076_a(GameType gameType) {
		this.gameType = gameType;
	}
}
