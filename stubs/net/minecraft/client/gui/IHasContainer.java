// Stand-in for Minecraft's net.minecraft.client.gui.IHasContainer (not the real interface).
package net.minecraft.client.gui;

import net.minecraft.inventory.container.Container;

public interface IHasContainer<T extends Container> {
	T func_212873_a_();
}
