/*
 * Client-side character selection screen that draws a 235 by 166 background, four character frames
 * and two title images, and places one image button inside each frame. Init builds the buttons
 * with indices 0 to 3 and stores them in the static map shared with IntroSelectGui. A click sends
 * a ButtonPressedMessage with that index and the copied block position to the server, then calls
 * IntroSelectGui.handleButtonAction with the same values on the client. Escape handling,
 * keyboard-flag pairing and centring follow the same pattern as the other screens here.
 */
package net.mcreator.sonicmechanicsmonitors.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IntroSelectGuiWindow extends ContainerScreen<IntroSelectGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and shared with IntroSelectGui, not owned by this window.
	 */
	private static final HashMap<String, Object> guistate = IntroSelectGui.guistate;
	ImageButton imagebutton_amycharacterselectframe;
	ImageButton imagebutton_sonicability;
	ImageButton imagebutton_tailsability;
	ImageButton imagebutton_knucklesicon;

	public IntroSelectGuiWindow(IntroSelectGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 235;
		// Panel size of 235 by 166; the background method centres the main texture using these
		// values.
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_monitors:textures/screens/character_select_gui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		// Draw order is the stacking order: the title font at (45, -2) spans 150 by 100 pixels, so
		// the Tails and Knuckles frames drawn after it cover it where they overlap, while the Amy
		// and Sonic frames drawn before it lie beneath it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/amycharacterselectframe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 180, this.field_147009_r + 34, 0, 0, 48, 80, 48, 80);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/soniccharacterselectframe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 9, this.field_147009_r + 34, 0, 0, 48, 80, 48, 80);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/character_sonic_3_font.png"));
		// A negative offset places the title two pixels above the panel's top edge.
		this.func_238463_a_(ms, this.field_147003_i + 45, this.field_147009_r + -2, 0, 0, 150, 100, 150, 100);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/select_sonic_3_font.png"));
		this.func_238463_a_(ms, this.field_147003_i + 71, this.field_147009_r + 114, 0, 0, 100, 100, 100, 100);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/tailscharacterselectframe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 63, this.field_147009_r + 34, 0, 0, 48, 80, 48, 80);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/knucklescharacterselectframe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 126, this.field_147009_r + 34, 0, 0, 48, 80, 48, 80);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
		// Paired with the true set in init; both must stay so the keyboard flag does not outlive
		// the screen.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// ImageButton arguments: 16 by 16 at the panel offset, texture start (0, 0) and a vertical
		// step of 16; the atlas is 16 by 32, so the normal frame is read from v = 0 and the
		// hovered frame from v = 16.
		this.imagebutton_amycharacterselectframe = new ImageButton(this.field_147003_i + 197, this.field_147009_r + 76, 16, 16, 0, 0, 16,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_amycharacterselectframe.png"), 16, 32, e -> {
					// Indices 0 to 3 name the four buttons in both the message and the local
					// handler; each must stay distinct so presses can be told apart.
					SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new IntroSelectGui.ButtonPressedMessage(0, x, y, z));
					IntroSelectGui.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces the previous entry under this key when init runs again, so the map
		// always holds the latest button.
		guistate.put("button:imagebutton_amycharacterselectframe", imagebutton_amycharacterselectframe);
		this.func_230480_a_(imagebutton_amycharacterselectframe);
		// The ability buttons are 18 by 18 with an 18 by 36 atlas, the same two-frame layout as
		// above with a step of 18.
		this.imagebutton_sonicability = new ImageButton(this.field_147003_i + 23, this.field_147009_r + 75, 18, 18, 0, 0, 18,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_sonicability.png"), 18, 36, e -> {
					SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new IntroSelectGui.ButtonPressedMessage(1, x, y, z));
					IntroSelectGui.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_sonicability", imagebutton_sonicability);
		this.func_230480_a_(imagebutton_sonicability);
		this.imagebutton_tailsability = new ImageButton(this.field_147003_i + 78, this.field_147009_r + 75, 18, 18, 0, 0, 18,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_tailsability.png"), 18, 36, e -> {
					SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new IntroSelectGui.ButtonPressedMessage(2, x, y, z));
					IntroSelectGui.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_tailsability", imagebutton_tailsability);
		this.func_230480_a_(imagebutton_tailsability);
		this.imagebutton_knucklesicon = new ImageButton(this.field_147003_i + 141, this.field_147009_r + 75, 18, 18, 0, 0, 18,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_knucklesicon.png"), 18, 36, e -> {
					SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new IntroSelectGui.ButtonPressedMessage(3, x, y, z));
					IntroSelectGui.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_knucklesicon", imagebutton_knucklesicon);
		this.func_230480_a_(imagebutton_knucklesicon);
	}
}
