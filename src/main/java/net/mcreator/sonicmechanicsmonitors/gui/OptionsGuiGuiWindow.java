/*
 * Client-side options screen that draws a 230 by 166 background with a title image and adds ten
 * buttons, two of them image buttons whose drawing and clicking depend on a procedure result for
 * the player. Init builds every button, stores each in the static map shared with OptionsGuiGui
 * and adds it to the screen. Each press sends a ButtonPressedMessage with an index from 0 to 9 and
 * the copied block position to the server, then calls OptionsGuiGui.handleButtonAction with the
 * same values locally. The two lives buttons first ask LivesOffProcedure or LivesOnProcedure, and
 * only a true result lets them draw or act.
 */
package net.mcreator.sonicmechanicsmonitors.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.procedures.LivesOffProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.LivesOnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OptionsGuiGuiWindow extends ContainerScreen<OptionsGuiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Static and shared with OptionsGuiGui; every window writes the same keys.
	 */
	private static final HashMap<String, Object> guistate = OptionsGuiGui.guistate;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	ImageButton imagebutton_lives_active_options_off_white;
	ImageButton imagebutton_lives_active_options_on_white;
	Button button_main_overlay;
	Button button_ring_overlay;
	Button button_ring_damage;
	Button button_checkpoint_allowed;
	Button button_checkpoint_life_allowed;

	public OptionsGuiGuiWindow(OptionsGuiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 230;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("sonicmechanics_monitors:textures/screens/options_background.png");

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
		// Centring example: with the panel 230 wide on a 400-pixel screen, k = (400 - 230) / 2 =
		// 85.
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/screens/options_sonic_3_font.png"));
		// The title image is 100 by 50 and starts 10 pixels above the panel, so its top part is
		// drawn outside the background.
		this.func_238463_a_(ms, this.field_147003_i + 59, this.field_147009_r + -10, 0, 0, 100, 50, 100, 50);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the player and returns true so the base class
		// does not also handle it.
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
		// Clears the keyboard-listener flag that init sets to true; keep both calls together.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Offsets can be negative or past the panel: this button starts 32 pixels left of the
		// panel, and the next one at x + 231 begins one pixel past the 230-pixel right edge.
		this.button_empty = new Button(this.field_147003_i + -32, this.field_147009_r + -2, 30, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_empty"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(0, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.func_230480_a_(button_empty);
		this.button_empty1 = new Button(this.field_147003_i + 231, this.field_147009_r + -2, 30, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_empty1"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(1, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty1", button_empty1);
		this.func_230480_a_(button_empty1);
		this.button_empty2 = new Button(this.field_147003_i + 199, this.field_147009_r + 142, 25, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_empty2"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(2, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.func_230480_a_(button_empty2);
		// Image button 176 by 64 with a 176 by 128 atlas and a step of 64, so the top half is the
		// normal frame and the bottom half the hovered one; the anonymous subclass gates drawing
		// on LivesOffProcedure.
		this.imagebutton_lives_active_options_off_white = new ImageButton(this.field_147003_i + 24, this.field_147009_r + 21, 176, 64, 0, 0, 64,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_lives_active_options_off_white.png"), 176, 128, e -> {
					// The procedure gets a one-entry map built from a stream, with the key
					// "entity" mapped to the player; only a true result sends index 3 to the
					// server and handles it locally.
					if (LivesOffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(3, x, y, z));
						OptionsGuiGui.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				// The same check runs every frame and skips drawing when false; since only drawing
				// is skipped, a click on the hidden area still reaches the lambda, which is why
				// the lambda repeats the check.
				if (LivesOffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", OptionsGuiGuiWindow.this.entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		// The stored object is the anonymous subclass, carrying the gated drawing with it.
		guistate.put("button:imagebutton_lives_active_options_off_white", imagebutton_lives_active_options_off_white);
		this.func_230480_a_(imagebutton_lives_active_options_off_white);
		// Same pattern as the button above, placed at y + 85, exactly 64 pixels lower, so the two
		// 64-pixel-tall buttons stack without overlap; gated on LivesOnProcedure with index 4.
		this.imagebutton_lives_active_options_on_white = new ImageButton(this.field_147003_i + 24, this.field_147009_r + 85, 176, 64, 0, 0, 64,
				new ResourceLocation("sonicmechanics_monitors:textures/screens/atlas/imagebutton_lives_active_options_on_white.png"), 176, 128, e -> {
					if (LivesOnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(4, x, y, z));
						OptionsGuiGui.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int gx, int gy, float ticks) {
				if (LivesOnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", OptionsGuiGuiWindow.this.entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					super.func_230430_a_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_lives_active_options_on_white", imagebutton_lives_active_options_on_white);
		this.func_230480_a_(imagebutton_lives_active_options_on_white);
		// Five 20 by 20 buttons form a column at x + 2, each 22 pixels below the last (2, 24, 46,
		// 68, 90), leaving 2-pixel gaps and ending at x + 22, left of the image buttons at x + 24.
		this.button_main_overlay = new Button(this.field_147003_i + 2, this.field_147009_r + 2, 20, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_main_overlay"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(5, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_main_overlay", button_main_overlay);
		this.func_230480_a_(button_main_overlay);
		this.button_ring_overlay = new Button(this.field_147003_i + 2, this.field_147009_r + 24, 20, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_ring_overlay"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(6, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_ring_overlay", button_ring_overlay);
		this.func_230480_a_(button_ring_overlay);
		// Indices 5 to 9 follow the column top to bottom, each sent to the server before the local
		// handler runs.
		this.button_ring_damage = new Button(this.field_147003_i + 2, this.field_147009_r + 46, 20, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_ring_damage"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(7, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:button_ring_damage", button_ring_damage);
		this.func_230480_a_(button_ring_damage);
		this.button_checkpoint_allowed = new Button(this.field_147003_i + 2, this.field_147009_r + 68, 20, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_checkpoint_allowed"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(8, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:button_checkpoint_allowed", button_checkpoint_allowed);
		this.func_230480_a_(button_checkpoint_allowed);
		// The last index is 9; a new button needs an unused index so the server and local handlers
		// can tell presses apart.
		this.button_checkpoint_life_allowed = new Button(this.field_147003_i + 2, this.field_147009_r + 90, 20, 20, new TranslationTextComponent("gui.sonicmechanics_monitors.options_gui.button_checkpoint_life_allowed"), e -> {
			SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new OptionsGuiGui.ButtonPressedMessage(9, x, y, z));
			OptionsGuiGui.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:button_checkpoint_life_allowed", button_checkpoint_life_allowed);
		this.func_230480_a_(button_checkpoint_life_allowed);
	}
}
