// Stand-in for Minecraft's net.minecraft.client.renderer.ItemRenderer (not the real class): nothing is rendered.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
