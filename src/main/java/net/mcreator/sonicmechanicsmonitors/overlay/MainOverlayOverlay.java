/*
 * Draws a status block near the lower left of the HUD for the local player: up to two 16-px icons
 * and three numbers, all fetched from procedures on every overlay render. The constructor hands
 * its element number to the base, and initElements registers the listener on the Forge event bus.
 * Nothing is drawn unless the player's capability has Main_Overlay set.
 */
package net.mcreator.sonicmechanicsmonitors.overlay;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.procedures.ContinueValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.ExtraLifeScoreValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.LifeOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.LivesOffProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.LivesOnProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class MainOverlayOverlay extends SonicmechanicsMonitorsModElements.ModElement {
	public MainOverlayOverlay(SonicmechanicsMonitorsModElements instance) {
		super(instance, 822);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		MinecraftForge.EVENT_BUS.register(new OverlayEventListener());
	}

	public static class OverlayEventListener {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent(priority = EventPriority.NORMAL)
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// The Post event fires once per HUD element, so filtering on HELMET limits the drawing
			// to one pass per frame, after that layer.
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				int w = event.getWindow().func_198107_o();
				int h = event.getWindow().func_198087_p();
				// Positions are offsets from the screen centre, so the block keeps its place as
				// the window rescales. Example: w 427 and h 240 give posX 213 and posY 120, so the
				// icon at posX - 207, posY + 96 lands at (6, 216).
				int posX = w / 2;
				int posY = h / 2;
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				// If the capability is absent, orElse supplies a fresh default PlayerVariables,
				// and the flag is read from that instead.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Main_Overlay) {
					// Each procedure gets a new map built by collecting a one-element stream into
					// a HashMap, so it holds only the "entity" entry.
					if (LivesOnProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/lives_on.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + 96, 0, 0, 16, 16, 16, 16);
					}
					// Drawn at the same spot as the icon above, so if both procedures return true
					// this one is painted last and covers it.
					if (LivesOffProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/lives_off.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + 96, 0, 0, 16, 16, 16, 16);
					}
					// Text starts at posX - 187, 4 px past the right edge of the 16-px icon at
					// posX - 191, and 4 px below the icon's top.
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (LifeOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 100, -1);
					// Same row as the lives number, 20 px further right.
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (ContinueValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -167, posY + 100, -1);
					// Second text row, 12 px below the first.
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (ExtraLifeScoreValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 112, -1);
				}
			}
		}
	}
}
