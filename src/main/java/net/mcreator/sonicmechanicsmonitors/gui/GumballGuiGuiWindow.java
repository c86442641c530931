/*
 * Client-side container screen for a gumball panel that draws a 182 by 233 background with six
 * overlay images and adds two text buttons. The constructor copies the block position and player
 * from the container, the background method paints the layers in order, and init builds the
 * buttons and records them in a static map shared with GumballGuiGui. A press sends a
 * ButtonPressedMessage with the button's index and position to the server, then runs the same
 * index locally through GumballGuiGui.handleButtonAction.
 */
package net.mcreator.sonicmechanicsmonitors.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GumballGuiGuiWindow extends ContainerScreen<GumballGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and taken from GumballGuiGui, so every window of this type writes into the same map,
	 * and each init replaces earlier entries under the same keys.
	 */
	private static final HashMap<String, Object> guistate = GumballGuiGui.guistate;
	Button button_empty;
	Button button_withdraw;

	public GumballGuiGuiWindow(GumballGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size in pixels, 182 wide and 233 tall; the background method centres and stretches
		// the main texture to exactly this size.
		this.field_146999_f = 182;
		this.field_147000_g = 233;
	}

	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_monitors:textures/screens/gumball_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background first, base rendering second, hover tooltips last, so each later step draws
		// over the earlier ones.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Reset the tint to opaque white so textures keep their own colours, and enable blending
		// so transparent pixels in the PNGs let lower layers show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centre the panel: on a 480-pixel-wide screen, k = (480 - 182) / 2 = 149; integer
		// division drops the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/bubbleshield.png"));
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r + 34, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/gumballs_sonic_3_font.png"));
		this.func_238463_a_(ms, this.field_147003_i + 22, this.field_147009_r + 3, 0, 0, 151, 24, 151, 24);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/flameshield.png"));
		this.func_238463_a_(ms, this.field_147003_i + 1, this.field_147009_r + 54, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/electricshield.png"));
		this.func_238463_a_(ms, this.field_147003_i + 3, this.field_147009_r + 74, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/basicshield.png"));
		this.func_238463_a_(ms, this.field_147003_i + 88, this.field_147009_r + 33, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/totem_of_undying.png"));
		this.func_238463_a_(ms, this.field_147003_i + 87, this.field_147009_r + 52, 0, 0, 16, 16, 16, 16);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true, so the base key
		// handling does not also run for that key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the keyboard-listener flag that init sets to true; the two calls form a pair, so
		// removing either leaves the flag wrong after the screen closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The lambda sends index 0 to the server first and then handles the same index on the
		// client, so both sides act on one press.
		this.button_empty = new Button(this.field_147003_i + 2, this.field_147009_r + 3, 30, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.gumball_gui.button_empty"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new GumballGuiGui.ButtonPressedMessage(0, x, y, z));
			GumballGuiGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		this.button_withdraw = new Button(this.field_147003_i + 53, this.field_147009_r + 79, 67, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.gumball_gui.button_withdraw"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new GumballGuiGui.ButtonPressedMessage(1, x, y, z));
			GumballGuiGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_withdraw", button_withdraw);
		this.func_230480_a_(button_withdraw);
	}
}
