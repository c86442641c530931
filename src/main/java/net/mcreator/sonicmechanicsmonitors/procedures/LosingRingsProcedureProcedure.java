/*
 * Makes a qualifying player lose rings instead of taking an attack. The nested subscriber packs
 * the attack event's data into a string-keyed map and passes it to executeProcedure.
 * executeProcedure checks the required keys, then tests a chain of gating conditions on the
 * player's capability variables, game mode and active effects. When all pass and Ring_Count is at
 * least 15, one of three branches chosen by Blue_Ring_Count cancels the event, adjusts the
 * counters, applies an effect and plays the ringloss sound, and the first two also spawn ring
 * items. The counters live in the player's PLAYER_VARIABLES_CAPABILITY, and each write is synced
 * straight after it is made.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.item.DroppedRingItem;
import net.mcreator.sonicmechanicsmonitors.potion.PityShieldEffectPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; all data travels through the dependencies map and the player's
 * capability.
 */
public class LosingRingsProcedureProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onEntityAttacked runs for
	 * LivingAttackEvent without manual registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				// Keys must match those executeProcedure reads; the whole event is passed so the
				// procedure can cancel it.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				// Coordinates are the attacked entity's position when the event fires; dropped
				// rings and the sound both use them.
				dependencies.put("x", entity.func_226277_ct_());
				dependencies.put("y", entity.func_226278_cu_());
				dependencies.put("z", entity.func_226281_cx_());
				// The attacked entity's own world is used for spawning items and playing the
				// sound.
				dependencies.put("world", entity.field_70170_p);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Needs world, x, y, z and entity in the map, and optionally event; without event the counters
	 * still change but the hit is not cancelled.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key is logged as a warning, while a key present with a null value returns
		// silently; either way this happens before any state changes.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure LosingRingsProcedure!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure LosingRingsProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency y for procedure LosingRingsProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure LosingRingsProcedure!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure LosingRingsProcedure!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates are accepted as Integer or Double; any other number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Gate for any ring loss: a player with RingLossActive, not creative or spectator, without
		// the field_75098_d flag, Ring_Hits above 0, Ring_Count non-zero, no pity shield,
		// field_76429_m below level 4 and no Universal_Shield_Health. Reads use orElse with a
		// fresh PlayerVariables, so an entity lacking the capability is judged on default values.
		if (
				// @formatter:off
				entity instanceof PlayerEntity
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).RingLossActive
				
				&& !new Object() {
					// For a ServerPlayerEntity it compares the game type read through
					// field_71134_c. For another player, when func_201670_d is true, it looks up
					// that player's NetworkPlayerInfo by profile id through the Minecraft client
					// instance.
					public boolean checkGamemode(Entity player) {
						if (player instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) player).field_71134_c.func_73081_b() == GameType.CREATIVE;
						else if (player instanceof PlayerEntity && player.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _pi = Minecraft.func_71410_x()
									.func_147114_u().func_175102_a(((AbstractClientPlayerEntity) player).func_146103_bH().getId());
							// A player with no network entry counts as not creative, so this test
							// does not block them.
							return _pi != null && _pi.func_178848_b() == GameType.CREATIVE;
						}
						return false;
					}
				}.checkGamemode(entity)
		
				&& !new Object() {
					// Same lookup as the check above, but it tests for spectator.
					public boolean checkGamemode(Entity player) {
						if (player instanceof ServerPlayerEntity)
							return ((ServerPlayerEntity) player).field_71134_c.func_73081_b() == GameType.SPECTATOR;
						else if (player instanceof PlayerEntity && player.field_70170_p.func_201670_d()) {
							NetworkPlayerInfo _pi = Minecraft.func_71410_x()
									.func_147114_u().func_175102_a(((AbstractClientPlayerEntity) player).func_146103_bH().getId());
							return _pi != null && _pi.func_178848_b() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entity)
		
				&& !(entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hits > 0
						
				&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY,null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count != 0
				
				&& !new Object(){
					// Scans the active effects for the pity shield; any instance of it, at any
					// level, blocks ring loss.
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == (PityShieldEffectPotionEffect.potion)) {
									return true;
								}
							}
							}
							return false;
						}
					}.check(entity)
							
				&& new Object(){
						// Returns what func_76458_c reports for the field_76429_m effect, or 0
						// when the entity lacks it. Each branch below applies that effect with 4
						// as its third constructor argument, so this check fails while that effect
						// lasts and further hits skip the procedure.
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76429_m) {
									return (effect.func_76458_c());
								}
							}
							}
							return 0;
						}
					}.check(entity)<4
						
				&& !((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Universal_Shield_Health > 0)
		
		)
		{
			// Branch with no blue rings: loses 22% of the rings, rounded up. Below 15 rings this
			// branch does nothing, and the event is left uncancelled.
			if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count == 0) {
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count >= 15) {
					// Cancelling the attack event stops this hit's damage; the rings are paid
					// instead.
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _event = (Event) _obj;
							if (_event.isCancelable()) {
								_event.setCanceled(true);
							}
						}
					}
					{
						// Example: Ring_Count 50 gives ceil(11.0) = 11 lost, leaving 39.
						// Lost_Ring_Amount is written first because the next two steps read it
						// back; if the capability is absent the write is skipped and defaults are
						// read.
						double _setval = Math.ceil(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count * 0.22));
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lost_Ring_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Reads the Lost_Ring_Amount written just above, so the two steps must
						// stay in this order.
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count - (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Lost_Ring_Amount;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Ring_Count = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Only 28% of the lost rings drop, rounded down: 11 lost gives floor(3.08) = 3
					// items, and 15 rings (4 lost) give 1. The bound is re-read on each pass but
					// stays fixed, because Lost_Ring_Amount is cleared only after the loop.
					for (int index0 = 0; index0 < (int) Math.floor((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Lost_Ring_Amount * 0.28); index0++) {
						// Items spawn only in a World whose func_201670_d is false; otherwise the
						// loop has no effect. Each is set with func_174867_a(20) before it is
						// added.
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DroppedRingItem.block));
							entityToSpawn.func_174867_a(20);
							world.func_217376_c(entityToSpawn);
						}
					}
					// Applies field_76429_m at 4 for 40, which trips the below-4 gate above and
					// blocks repeated losses for that time.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 4, (false), (false)));
					}
					// Plays the ringloss sound from the Forge sound registry at volume 0.5 and
					// pitch 1; which World call is used depends on func_201670_d.
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")), SoundCategory.PLAYERS, (float) 0.5, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")), SoundCategory.PLAYERS,
								(float) 0.5, (float) 1, false);
					}
					{
						// Each paid hit uses one Ring_Hits; at 0 the gate above stops further
						// losses.
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hits - 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Ring_Hits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Lost_Ring_Amount is a scratch value for this hit and is cleared once the
						// drops are done.
						double _setval = 0;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lost_Ring_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count > 0
					&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count <= 3) {
				// Branch with one to three blue rings: loses 13% of the rings, rounded to nearest,
				// then uses up every blue ring. A Blue_Ring_Count above 3 and below 4, or a
				// negative one, matches no branch.
				if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count >= 15) {
					if (dependencies.get("event") != null) {
						Object _obj = dependencies.get("event");
						if (_obj instanceof Event) {
							Event _event = (Event) _obj;
							if (_event.isCancelable()) {
								_event.setCanceled(true);
							}
						}
					}
					{
						// Math.round rounds halves up: Ring_Count 50 gives 6.5, so 7 are lost and
						// 43 remain.
						double _setval = Math.round(((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count * 0.13));
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lost_Ring_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval =
								(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count
										- (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Lost_Ring_Amount;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Ring_Count = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Drops 40% plus 17% per blue ring of the lost rings, rounded: 7 lost with 2
					// blue rings gives 7 × 0.74 = 5.18, so 5 items. This must run before
					// Blue_Ring_Count is cleared below, or the factor falls to 0.4.
					for (int index1 = 0; index1 < (int) Math
							.round((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Lost_Ring_Amount
									* (0.4 + 0.17 * (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count)); index1++) {
						if (world instanceof World && !world.func_201670_d()) {
							ItemEntity entityToSpawn = new ItemEntity((World) world, x, y, z, new ItemStack(DroppedRingItem.block));
							entityToSpawn.func_174867_a(20);
							world.func_217376_c(entityToSpawn);
						}
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 4, (false), (false)));
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")), SoundCategory.PLAYERS, (float) 0.5, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")), SoundCategory.PLAYERS,
								(float) 0.5, (float) 1, false);
					}
					{
						// As in the first branch, one Ring_Hits is used per paid hit.
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Hits - 1;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Ring_Hits = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// Subtracting the count from itself sets Blue_Ring_Count to 0.
						double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count
								- (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Blue_Ring_Count = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = 0;
						entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Lost_Ring_Amount = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count >= 4
					&& (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Ring_Count >= 15) {
				// Branch with at least four blue rings and 15 rings: four blue rings absorb the
				// hit, so Ring_Count and Ring_Hits stay unchanged and no items drop. Example: 6
				// blue rings become 2, so the next paid hit takes the middle branch.
				if (dependencies.get("event") != null) {
					Object _obj = dependencies.get("event");
					if (_obj instanceof Event) {
						Event _event = (Event) _obj;
						if (_event.isCancelable()) {
							_event.setCanceled(true);
						}
					}
				}
				{

					double _setval = (entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Blue_Ring_Count - 4;
					entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Blue_Ring_Count = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Same effect as the other branches, so this hit also blocks the next ones while
				// it lasts.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 40, 4, (false), (false)));
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")),
							SoundCategory.PLAYERS, (float) 0.5, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z, (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sonicmechanics_monitors:ringloss")), SoundCategory.PLAYERS, (float) 0.5,
							(float) 1, false);
				}
			}
		}
	}
}
