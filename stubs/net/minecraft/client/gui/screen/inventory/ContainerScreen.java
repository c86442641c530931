// Stand-in for Minecraft's net.minecraft.client.gui.screen.inventory.ContainerScreen (not the real class): a screen over a
// container; closing it closes the container.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	protected final T field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
	}

	@Override
	public T func_212873_a_() {
		return field_147002_h;
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(ms, partialTicks, mouseX, mouseY);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		func_230451_b_(ms, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack ms, float partialTicks, int x, int y);

	/**
	 * Empty here; the real default draws the title and the player inventory label.
	 */
	protected void func_230451_b_(MatrixStack ms, int x, int y) {
	}

	protected void func_230459_a_(MatrixStack ms, int x, int y) {
	}

	/**
	 * Always false; the real screen also closes on Escape or the inventory key.
	 */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		return false;
	}

	@Override
	public void func_231164_f_() {
		if (field_230706_i_ != null && field_230706_i_.field_71439_g != null)
			field_147002_h.func_75134_a(field_230706_i_.field_71439_g);
	}
}
