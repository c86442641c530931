/*
 * Draws ring, shield and armor readouts on the left side of the HUD for the local player. Every
 * value is read again from procedures or the player's capability on each overlay render. The
 * constructor passes its element number to the base, and initElements registers the listener on
 * the Forge event bus. Only the four ring numbers at the top depend on the Ring_Overlay flag. Each
 * later icon or number has its own test and is shown whatever that flag holds. The rows below the
 * centre are 18 px apart (4, 22, 40, 58, 76, 94), with icons at x - 207 and text at x - 187.
 */
package net.mcreator.sonicmechanicsmonitors.overlay;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.procedures.ArmorCooldownOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.ArmorDamageIconProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.ArmorDamageOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.BlueRingCountOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.ElectricJumpValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.EmptyRingHit1Procedure;
import net.mcreator.sonicmechanicsmonitors.procedures.GoldShieldCooldownIconProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.GoldShieldCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.GoldShieldCountValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.RingCountOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.RingHitCooldownValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.RingHitCountOverlayValueProcedure;
import net.mcreator.sonicmechanicsmonitors.procedures.UniversalShieldHealthOverlayValueProcedure;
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
public class RingOverlayOverlay extends SonicmechanicsMonitorsModElements.ModElement {
	public RingOverlayOverlay(SonicmechanicsMonitorsModElements instance) {
		super(instance, 821);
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
			// Only the HELMET pass of the Post event draws, so the readouts appear once per frame.
			if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
				int w = event.getWindow().func_198107_o();
				int h = event.getWindow().func_198087_p();
				// The layout is anchored to half the scaled window. Example: h 240 gives posY 120,
				// so the top ring row at posY - 111 is drawn at y 9, and the last row at posY + 94
				// is drawn at y 214.
				int posX = w / 2;
				int posY = h / 2;
				PlayerEntity entity = Minecraft.func_71410_x().field_71439_g;
				// A player without the capability falls back to a fresh default PlayerVariables,
				// and the flag is read from that.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Overlay) {
					// The four numbers form two columns of two rows. The ring and blue ring counts
					// sit at x - 187, and the hit count and hit cooldown at x - 147. The rows are
					// at y - 111 and y - 93.
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (RingCountOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -111, -1);
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (BlueRingCountOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + -93, -1);
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (RingHitCountOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -147, posY + -111, -1);
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (RingHitCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -147, posY + -93, -1);
				}
				// This test sits outside the Ring_Overlay check, so the icon can appear while the
				// ring numbers are hidden. It is placed at x - 167, between the two text columns,
				// and 4 px above their row.
				if (EmptyRingHit1Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/empty_ring_hit.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -167, posY + -115, 0, 0, 16, 16, 16, 16);
				}
				// The capability is fetched anew for each test. Each of these numbers shows only
				// while the field tested in its condition is above zero.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Universal_Shield_Health > 0)
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (UniversalShieldHealthOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 4, -1);
				// The count procedure supplies the number shown, but whether it appears depends on
				// Gold_Shield_Health.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Gold_Shield_Health > 0)
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (GoldShieldCountValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 22, -1);
				// The icon and the number below each call the procedure separately with their own
				// fresh map. Each is drawn only when its call returns true.
				if (GoldShieldCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/gold_shield_cooldown.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + 36, 0, 0, 16, 16, 16, 16);
				}
				// The text at x - 187 starts 4 px past the icon's right edge, and y + 40 is 4 px
				// below the icon's top at y + 36.
				if (GoldShieldCooldownIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (GoldShieldCooldownValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 40, -1);
				// The electric jump number is shown on the row at y + 58. It is gated on
				// Golden_Electric_Shield_Health, not on the value it shows.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Golden_Electric_Shield_Health > 0)
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (ElectricJumpValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 58, -1);
				// This uses the same icon-then-number pairing as the gold shield cooldown, with
				// the icon at y + 72 and the text at y + 76.
				if (ArmorDamageIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
					Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("sonicmechanics_monitors:textures/armor_damage.png"));
					Minecraft.func_71410_x().field_71456_v.func_238463_a_(event.getMatrixStack(), posX + -207, posY + 72, 0, 0, 16, 16, 16, 16);
				}
				if (ArmorDamageIconProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll)))
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (ArmorDamageOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 76, -1);
				// Last row, shown only while Armor_Cooldown is positive.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Armor_Cooldown > 0)
					Minecraft.func_71410_x().field_71466_p.func_238421_b_(event.getMatrixStack(), "" + (ArmorCooldownOverlayValueProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) + "", posX + -187, posY + 94, -1);
			}
		}
	}
}
