// Stand-in for Minecraft's net.minecraft.client.gui.FontRenderer (not the real class): records the strings drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	/**
	 * Always 0 here; Minecraft returns the x where the text ends.
	 */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add(text);
		return 0;
	}
}
