// Stand-in for Minecraft's net.minecraft.util.IItemProvider (not the real interface).
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
