// Stand-in for Minecraft's net.minecraft.client.gui.AbstractGui (not the real class): a blit records the bound texture.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.add("[image " + mc.func_110434_K().bound() + "]");
	}
}
