// Stand-in for Minecraft's net.minecraft.client.gui.widget.button.ImageButton (not the real class): a button drawn from a
// texture; it is named by its texture.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffText, ResourceLocation resourceLocation, int textureWidth,
			int textureHeight, Button.IPressable onPress) {
		super(x, y, width, height, new StringTextComponent(resourceLocation.toString()), onPress);
		this.resourceLocation = resourceLocation;
	}
}
