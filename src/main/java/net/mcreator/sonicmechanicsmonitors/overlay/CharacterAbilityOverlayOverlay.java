/*
 * Draws a HUD panel of ability icons and numbers for the local player on the client. initElements
 * registers a listener on the Forge event bus. On each post-render event for the HELMET overlay
 * element, the listener gates everything on CharacterAbilityOverlayDisplayOverlayIngameProcedure.
 * It then asks a boolean procedure per ability whether to show an icon, and a value procedure for
 * the number to print. Every procedure receives a fresh single-entry map holding the player under
 * "entity", and the player's Sonic_Ability_Enabled and Knuckles_Ability_Enabled capability flags
 * gate some text lines directly. All positions are fixed offsets from the screen centre.
 */
package net.mcreator.sonicmechanicsmonitors.overlay;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.procedures.AirDashCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AirDashinAirTimeValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyHealCooldownPresentProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyHealCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyHeartCooldownPresentProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyHeartPresentProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.AmyHeartTimerValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.CharacterAbilityOverlayDisplayOverlayIngameProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.DummyRingCooldownAppearProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.DummyRingCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.DummyRingIconAppearProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.DummyRingValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.PlayerHelperCooldownProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.PunchChargeAbilityOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.PunchCooldownAppearProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.PunchCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.PunchPowerOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.SuperPeeloutCooldownIconProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.SuperPeeloutCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.TailsEnabledProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.TailsPlayerHelperCooldownIconProcedure;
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
public class CharacterAbilityOverlayOverlay extends SonicmechanicsMonitorsModElements.ModElement {
	public CharacterAbilityOverlayOverlay(SonicmechanicsMonitorsModElements instance) {
		// Sort id 820 is the highest here, so this initElements runs after every other element
		// shown.
		super(instance, 820);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// @OnlyIn removes this override on a dedicated server, where the empty base initElements
		// runs and the listener is never registered.
		MinecraftForge.EVENT_BUS.register(new OverlayEventListener());
	}

	public static class OverlayEventListener {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent(priority = EventPriority.NORMAL)
		public void eventHandler(RenderGameOverlayEvent.Post event) {
			// Post fires once per overlay element type, so filtering on HELMET makes the panel
			// draw once per frame rather than once for each element.
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				int w = event.getWindow().func_198107_o();
				int h = event.getWindow().func_198087_p();
				// Centre of the scaled window; a 427x240 scaled window gives posX 213 and posY
				// 120, so icons at posX-207 land 6 pixels from the left edge.
				int posX = w / 2;
				int posY = h / 2;
				// The client's own player, read again on every event, so the panel always reflects
				// whoever is currently playing.
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				// Each map is made by streaming one SimpleEntry into a new HashMap, which gives
				// {"entity": entity}; a separate map is built for every procedure call, even for
				// the same procedure.
				if (CharacterAbilityOverlayDisplayOverlayIngameProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					// Icons are 16x16 textures drawn from texture origin 0,0 at x = posX-207; each
					// row's text sits 20 pixels further right at posX-187 and 4 pixels lower, e.g.
					// icon at -60 and text at -56.
					if (SuperPeeloutCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/super_peelout_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -60, 0, 0, 16, 16, 16, 16);
					}
					// The condition procedure runs a second time for the text, so the icon and its
					// number come from separate calls in the same frame; colour -1 is 0xFFFFFFFF,
					// opaque white, and the number is printed via its string form.
					if (SuperPeeloutCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (SuperPeeloutCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -56, -1);
					// If the capability is missing, orElse supplies a new PlayerVariables, so the
					// flag is read from that fresh object; the two Sonic lines at -38 and -20 have
					// no icon of their own.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled)
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (AirDashCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -38, -1);
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Sonic_Ability_Enabled)
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (AirDashinAirTimeValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -20, -1);
					// The Tails icon sits at -78, the only icon drawn above the -60 row, and it
					// has no number beside it.
					if (TailsEnabledProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/tails_enabled.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -78, 0, 0, 16, 16, 16, 16);
					}
					// The dummy ring icon and number reuse the -60/-56 row that the super peelout
					// entries also use, so when both conditions hold, both draw at the same spot.
					if (DummyRingIconAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/dummy_ring.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -60, 0, 0, 16, 16, 16, 16);
					}
					if (DummyRingIconAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (DummyRingValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -56, -1);
					// The dummy ring cooldown row, -42 for the icon and -38 for the text, shares
					// its text position with the Sonic line at -38.
					if (DummyRingCooldownAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/dummy_ring_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -42, 0, 0, 16, 16, 16, 16);
					}
					if (DummyRingCooldownAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (DummyRingCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -38, -1);
					// The helper cooldown icon sits at -24 with its text at -20, the same text row
					// as the second Sonic line and the second Knuckles line.
					if (TailsPlayerHelperCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/player_helper_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -24, 0, 0, 16, 16, 16, 16);
					}
					if (TailsPlayerHelperCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (PlayerHelperCooldownProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -20, -1);
					// The punch cooldown entries reuse the -60/-56 row, drawn after the super
					// peelout and dummy ring entries.
					if (PunchCooldownAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/punch_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -60, 0, 0, 16, 16, 16, 16);
					}
					if (PunchCooldownAppearProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (PunchCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -56, -1);
					// The two Knuckles lines at -38 and -20 have no icon and depend only on the
					// capability flag, not on any procedure.
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled)
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (PunchChargeAbilityOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -38, -1);
					if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Knuckles_Ability_Enabled)
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (PunchPowerOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -20, -1);
					// The heart icon and the heart cooldown icon share position -60; when both
					// conditions hold, the cooldown icon is drawn later and so ends up on top.
					if (AmyHeartPresentProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/amy_heart.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -60, 0, 0, 16, 16, 16, 16);
					}
					if (AmyHeartCooldownPresentProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/amy_heart_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -60, 0, 0, 16, 16, 16, 16);
					}
					// The heart timer number at -56 depends on the cooldown condition, not on the
					// heart presence condition.
					if (AmyHeartCooldownPresentProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (AmyHeartTimerValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -56, -1);
					// The heal cooldown uses the -42/-38 row, the same as the dummy ring cooldown,
					// and is the last entry drawn each frame.
					if (AmyHealCooldownPresentProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
						Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/amy_heal_cooldown.png"));
						Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + -42, 0, 0, 16, 16, 16, 16);
					}
					if (AmyHealCooldownPresentProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
						Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (AmyHealCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -38, -1);
				}
			}
		}
	}
}
