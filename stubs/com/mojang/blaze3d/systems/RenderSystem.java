// Stand-in for Blaze3D's com.mojang.blaze3d.systems.RenderSystem (not the real class): nothing is rendered.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static void color4f(float red, float green, float blue, float alpha) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void defaultBlendFunc() {
	}
}
