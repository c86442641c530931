// Stand-in for Minecraft's net.minecraft.client.gui.widget.Widget (not the real class): a widget that records itself when
// it is drawn.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	public boolean field_230693_o_ = true;
	public boolean field_230694_p_ = true;
	private final ITextComponent message;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.message = title;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		if (field_230694_p_)
			Minecraft.func_71410_x().drawnWidgets.add(this);
	}

	public void func_230930_b_() {
	}
}
