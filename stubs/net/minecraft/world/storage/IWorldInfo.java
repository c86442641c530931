// Stand-in for Minecraft's net.minecraft.world.storage.IWorldInfo (not the real interface).
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public interface IWorldInfo {
	GameRules func_82574_x();
}
