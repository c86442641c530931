// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager (not the real class): remembers the
// texture bound last, so that drawn icons can be named.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		bound = texture;
	}

	public ResourceLocation bound() {
		return bound;
	}
}
