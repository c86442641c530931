/*
 * Keeps a per-player set of gameplay variables as a Forge capability, saves them with the player
 * entity and mirrors them to clients. At common setup the capability is registered with
 * PlayerVariablesStorage as its storage and the PlayerVariables constructor as its factory. Each
 * non-fake player entity then gets a PlayerVariablesProvider that lazily holds one
 * PlayerVariables. The storage turns that object into an NBT compound keyed by field name and
 * back, and the same conversion carries it inside PlayerVariablesSyncMessage. Login, respawn and
 * dimension-change events resend every player's values, and the Clone event copies values from the
 * old player entity to the new one before resending.
 */
package net.mcreator.sonicmechanicsmonitors;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SonicmechanicsMonitorsModVariables {
	/**
	 * Registers the sync message with its encoder (buffer), its decoder (the PacketBuffer
	 * constructor) and its handler, so both ends can turn a PlayerVariablesSyncMessage into bytes
	 * and back. It also queues init for common setup. Both steps must happen during mod
	 * construction: the message has to be known before any packet is sent, and init has to run
	 * before any player entity is created.
	 */
	public SonicmechanicsMonitorsModVariables(SonicmechanicsMonitorsModElements elements) {
		elements.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
		// FMLCommonSetupEvent is posted on the mod event bus rather than the main Forge bus, which
		// is why the listener goes on the bus from FMLJavaModLoadingContext.
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::init);
	}

	private void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	/**
	 * Stays null until init registers the capability. Anything that dereferences it earlier fails
	 * with a NullPointerException, including the field initializer of PlayerVariablesProvider.
	 * Every lookup in this class compares against or passes this one object.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;
	/**
	 * Gives each player entity its own provider under the key
	 * sonicmechanics_monitors:player_variables. Forge stores a serializable capability's NBT under
	 * its key inside the entity's saved data, so changing the namespace or path would leave
	 * existing saves holding data under the old key, and players would load with default values.
	 */
	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// FakePlayer instances are skipped, so they never carry the capability. For them
		// getCapability returns an empty LazyOptional, and every orElse(new PlayerVariables()) in
		// this class hands back a throwaway default instance.
		if (event.getObject() instanceof PlayerEntity && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation("sonicmechanics_monitors", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * Owns exactly one PlayerVariables per entity and exposes it both as the capability and as
	 * saved NBT. Since this object is the only holder, every mutation elsewhere (clonePlayer, the
	 * network handler, readNBT) changes that instance in place instead of replacing it.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * LazyOptional.of defers calling getDefaultInstance until the optional is first resolved.
		 * The method reference evaluates PLAYER_VARIABLES_CAPABILITY as soon as the provider is
		 * built, though. That is why a provider created before the capability is injected throws a
		 * NullPointerException, not a later failure.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		/**
		 * The side argument is ignored, so the same instance is returned for every direction,
		 * including null. Any other capability gets an empty optional, which lets other providers
		 * on the same entity answer for their own capabilities.
		 */
		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		/**
		 * Delegates to the registered storage so disk saving and the network message share one
		 * encoding. orElseThrow turns an invalidated or unresolvable optional into a
		 * RuntimeException rather than writing partial data. The capability and side arguments are
		 * not used by writeNBT.
		 */
		@Override
		public INBT serializeNBT() {
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY,
					this.instance.orElseThrow(RuntimeException::new), null);
		}

		/**
		 * Loads saved data into the existing instance through readNBT, which overwrites its
		 * fields. The object behind the LazyOptional never changes, so references other code
		 * already holds stay valid after a load.
		 */
		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, this.instance.orElseThrow(RuntimeException::new), null,
					nbt);
		}
	}

	/**
	 * Defines the single NBT layout used for entity saves and for network messages. writeNBT and
	 * readNBT each handle the same set of keys. A field that is missing from either one is
	 * silently lost on save or load, and also never reaches clients.
	 */
	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		/**
		 * Builds a fresh compound on every call and stores each field under a key spelled exactly
		 * like the field name. Doubles are written with func_74780_a, booleans with func_74757_a,
		 * the one String with func_74778_a, and the two ItemStacks as nested compounds. Neither
		 * capability nor side is read here, which is why the sync message can pass null for both.
		 */
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			CompoundNBT nbt = new CompoundNBT();
			// Entries are keyed by name, so their order here has no effect on the result. What
			// matters is that each key string and value type matches the key and getter used for
			// the same field in readNBT.
			nbt.func_74780_a("Basic_Shield_Health", instance.Basic_Shield_Health);
			nbt.func_74780_a("Flame_Shield_Health", instance.Flame_Shield_Health);
			nbt.func_74780_a("Electric_Shield_Health", instance.Electric_Shield_Health);
			nbt.func_74780_a("Bubble_Shield_Health", instance.Bubble_Shield_Health);
			nbt.func_74780_a("Player_Speed", instance.Player_Speed);
			nbt.func_74780_a("Player_Yaw", instance.Player_Yaw);
			nbt.func_74780_a("Force_Shield_Health", instance.Force_Shield_Health);
			nbt.func_74780_a("Enhanced_Bubble_Shield_Health", instance.Enhanced_Bubble_Shield_Health);
			nbt.func_74780_a("Enhanced_Flame_Shield_Health", instance.Enhanced_Flame_Shield_Health);
			nbt.func_74780_a("Golden_Electric_Shield_Health", instance.Golden_Electric_Shield_Health);
			nbt.func_74780_a("Wind_Shield_Health", instance.Wind_Shield_Health);
			nbt.func_74780_a("Golden_Wind_Shield_Health", instance.Golden_Wind_Shield_Health);
			nbt.func_74780_a("Elemental_Shield_Health", instance.Elemental_Shield_Health);
			nbt.func_74780_a("Enhanced_Elemental_Shield_Health", instance.Enhanced_Elemental_Shield_Health);
			nbt.func_74780_a("Armageddon_Shield_Health", instance.Armageddon_Shield_Health);
			nbt.func_74780_a("Gold_Shield_Health", instance.Gold_Shield_Health);
			// Boolean entries are interleaved with double entries in declaration order. When
			// adding a field, use the put method that matches its Java type, and the matching
			// getter on the read side. Otherwise readNBT will look the key up as the wrong tag
			// type.
			nbt.func_74757_a("Armageddon_Explode_Ready", instance.Armageddon_Explode_Ready);
			nbt.func_74780_a("Universal_Shield_Health", instance.Universal_Shield_Health);
			nbt.func_74780_a("Electric_Jumps", instance.Electric_Jumps);
			nbt.func_74780_a("Electric_Jump_Cooldown", instance.Electric_Jump_Cooldown);
			nbt.func_74757_a("Bubble_Ability_Ready", instance.Bubble_Ability_Ready);
			nbt.func_74757_a("Gold_Shield_Homing", instance.Gold_Shield_Homing);
			nbt.func_74780_a("Homing_Attack_Count", instance.Homing_Attack_Count);
			nbt.func_74780_a("Homing_Attack_Cooldown", instance.Homing_Attack_Cooldown);
			nbt.func_74757_a("Homing_Ready", instance.Homing_Ready);
			nbt.func_74757_a("Homing_Bounce", instance.Homing_Bounce);
			nbt.func_74780_a("Wind_Shield_Cooldown", instance.Wind_Shield_Cooldown);
			nbt.func_74757_a("Wind_Shield_Ready", instance.Wind_Shield_Ready);
			nbt.func_74780_a("Extra_Hearts", instance.Extra_Hearts);
			nbt.func_74757_a("Force_Shield_First_Life_On", instance.Force_Shield_First_Life_On);
			nbt.func_74757_a("Sonic_Monitor_Broken", instance.Sonic_Monitor_Broken);
			nbt.func_74757_a("Drop_Dash_On_Ground", instance.Drop_Dash_On_Ground);
			nbt.func_74757_a("Sonic_Ability_Enabled", instance.Sonic_Ability_Enabled);
			nbt.func_74780_a("Super_Peelout_Power", instance.Super_Peelout_Power);
			nbt.func_74780_a("Drop_Dash_Cooldown", instance.Drop_Dash_Cooldown);
			nbt.func_74757_a("Super_Peelout_Enabled", instance.Super_Peelout_Enabled);
			nbt.func_74780_a("Super_Peelout_Cooldown", instance.Super_Peelout_Cooldown);
			nbt.func_74780_a("Insta_Shield_Cooldown", instance.Insta_Shield_Cooldown);
			nbt.func_74757_a("Tails_Monitor_Broken", instance.Tails_Monitor_Broken);
			nbt.func_74757_a("Tails_Ability_Enabled", instance.Tails_Ability_Enabled);
			nbt.func_74757_a("Knuckles_Monitor_Broken", instance.Knuckles_Monitor_Broken);
			nbt.func_74757_a("Knuckles_Ability_Enabled", instance.Knuckles_Ability_Enabled);
			nbt.func_74757_a("Tails_Can_Fly", instance.Tails_Can_Fly);
			nbt.func_74780_a("Dummy_Ring_Count", instance.Dummy_Ring_Count);
			nbt.func_74780_a("Dummy_Ring_Cooldown", instance.Dummy_Ring_Cooldown);
			nbt.func_74780_a("Tails_Auto_Repair_Charge", instance.Tails_Auto_Repair_Charge);
			nbt.func_74780_a("Running_Charge", instance.Running_Charge);
			nbt.func_74780_a("Running_Phase", instance.Running_Phase);
			nbt.func_74780_a("Original_Speed_Attribute", instance.Original_Speed_Attribute);
			nbt.func_74757_a("Knuckles_Glide_Ready", instance.Knuckles_Glide_Ready);
			nbt.func_74780_a("Charging_Punch_Charge", instance.Charging_Punch_Charge);
			nbt.func_74780_a("Charging_Punch_Power", instance.Charging_Punch_Power);
			nbt.func_74757_a("Charging_Punch_Able", instance.Charging_Punch_Able);
			nbt.func_74780_a("Charging_Punch_Cooldown", instance.Charging_Punch_Cooldown);
			nbt.func_74757_a("Player_Lives_Active", instance.Player_Lives_Active);
			nbt.func_74780_a("Player_Lives", instance.Player_Lives);
			nbt.func_74757_a("Checkpoint_On_Life_Loss", instance.Checkpoint_On_Life_Loss);
			nbt.func_74757_a("Checkpoint_Enabled", instance.Checkpoint_Enabled);
			nbt.func_74757_a("Checkpoint_Set", instance.Checkpoint_Set);
			nbt.func_74757_a("Checkpoint_Temporary", instance.Checkpoint_Temporary);
			nbt.func_74780_a("Checkpoint_X", instance.Checkpoint_X);
			nbt.func_74780_a("Checkpoint_Y", instance.Checkpoint_Y);
			nbt.func_74780_a("Checkpoint_Z", instance.Checkpoint_Z);
			// The only String entry in the layout. readNBT reads this same key back with
			// func_74779_i.
			nbt.func_74778_a("Checkpoint_Dimension", instance.Checkpoint_Dimension);
			nbt.func_74757_a("Ring_Overlay", instance.Ring_Overlay);
			nbt.func_74757_a("Main_Overlay", instance.Main_Overlay);
			nbt.func_74780_a("Options_Page", instance.Options_Page);
			nbt.func_74780_a("Ring_Count", instance.Ring_Count);
			nbt.func_74780_a("Blue_Ring_Count", instance.Blue_Ring_Count);
			nbt.func_74780_a("Lost_Ring_Amount", instance.Lost_Ring_Amount);
			nbt.func_74780_a("Ring_Hits", instance.Ring_Hits);
			// This key and the field behind it have no underscores, unlike most neighbours. Keys
			// are case-sensitive strings, so renaming the field means changing the key in both
			// methods. Keeping the old key spelling preserves existing saves.
			nbt.func_74757_a("RingLossActive", instance.RingLossActive);
			nbt.func_74757_a("Empty_Ring_Stage", instance.Empty_Ring_Stage);
			nbt.func_74780_a("Empty_Ring_Cooldown", instance.Empty_Ring_Cooldown);
			nbt.func_74780_a("Rings_Set", instance.Rings_Set);
			nbt.func_74757_a("Ring_Hit_Recharging", instance.Ring_Hit_Recharging);
			nbt.func_74780_a("Ring_Hit_Cooldown", instance.Ring_Hit_Cooldown);
			nbt.func_74780_a("Resistium_Sword_Cooldown", instance.Resistium_Sword_Cooldown);
			nbt.func_74780_a("Resistium_Sword_Duration", instance.Resistium_Sword_Duration);
			nbt.func_74780_a("Instable_Sword_Cooldown", instance.Instable_Sword_Cooldown);
			nbt.func_74780_a("Instable_Sword_Duration", instance.Instable_Sword_Duration);
			nbt.func_74780_a("Armor_Charging", instance.Armor_Charging);
			nbt.func_74780_a("Armor_Power", instance.Armor_Power);
			nbt.func_74780_a("Armor_Cooldown", instance.Armor_Cooldown);
			nbt.func_74757_a("Armor_Ability_Able", instance.Armor_Ability_Able);
			nbt.func_74780_a("Armor_Ability_Duration", instance.Armor_Ability_Duration);
			nbt.func_74780_a("Armor_BuiltUp_Damage", instance.Armor_BuiltUp_Damage);
			nbt.func_74780_a("Armor_Damage_Frame", instance.Armor_Damage_Frame);
			nbt.func_74757_a("Flame_Gumball", instance.Flame_Gumball);
			nbt.func_74757_a("Bubble_Gumball", instance.Bubble_Gumball);
			nbt.func_74757_a("Electric_Gumball", instance.Electric_Gumball);
			nbt.func_74757_a("Basic_Gumball", instance.Basic_Gumball);
			nbt.func_74780_a("One_Up_Gumball", instance.One_Up_Gumball);
			nbt.func_74757_a("Gumball_True", instance.Gumball_True);
			nbt.func_74780_a("Gumball_Machine_Timer", instance.Gumball_Machine_Timer);
			nbt.func_74780_a("RandomGumballChance", instance.RandomGumballChance);
			nbt.func_74780_a("Gumball_Dimension_Time_Left", instance.Gumball_Dimension_Time_Left);
			nbt.func_74757_a("Gumball_Dimension_Time_On", instance.Gumball_Dimension_Time_On);
			nbt.func_74780_a("Continues", instance.Continues);
			nbt.func_74780_a("Continue_Sprite_Timer", instance.Continue_Sprite_Timer);
			nbt.func_74780_a("Continue_Sprite_State", instance.Continue_Sprite_State);
			nbt.func_74757_a("Continue_Spawnable", instance.Continue_Spawnable);
			nbt.func_74757_a("Amy_Monitor_Broken", instance.Amy_Monitor_Broken);
			nbt.func_74757_a("Amy_Ability_Enabled", instance.Amy_Ability_Enabled);
			nbt.func_74780_a("Amy_Heart_Cooldown", instance.Amy_Heart_Cooldown);
			nbt.func_74780_a("Amy_Heart_Pity_Shield_Cooldown", instance.Amy_Heart_Pity_Shield_Cooldown);
			nbt.func_74780_a("Amy_Insta_Shield_Duration", instance.Amy_Insta_Shield_Duration);
			nbt.func_74780_a("Amy_Insta_Shield_Cooldown", instance.Amy_Insta_Shield_Cooldown);
			nbt.func_74780_a("Amy_Heart_Count", instance.Amy_Heart_Count);
			nbt.func_74780_a("Amy_Jumps", instance.Amy_Jumps);
			nbt.func_74757_a("Amy_Hammer_Bounce_Able", instance.Amy_Hammer_Bounce_Able);
			nbt.func_74780_a("Amy_Hammer_Bounce_Cooldown", instance.Amy_Hammer_Bounce_Cooldown);
			nbt.func_74757_a("Amy_Jump_Into_Hammer_Frenzy_Able", instance.Amy_Jump_Into_Hammer_Frenzy_Able);
			nbt.func_74757_a("Amy_Jump_Into_Hammer_Frenzy_Active", instance.Amy_Jump_Into_Hammer_Frenzy_Active);
			nbt.func_74780_a("Amy_Hammer_Frenzy_Cooldown", instance.Amy_Hammer_Frenzy_Cooldown);
			nbt.func_74780_a("Amy_Healing_Cooldown", instance.Amy_Healing_Cooldown);
			nbt.func_74757_a("Amy_Healing_Able", instance.Amy_Healing_Able);
			nbt.func_74757_a("Empty_Space", instance.Empty_Space);
			nbt.func_74780_a("EnchantLevel", instance.EnchantLevel);
			nbt.func_74757_a("Player_First_Time_Join", instance.Player_First_Time_Join);
			nbt.func_74780_a("Extra_Life_Score", instance.Extra_Life_Score);
			nbt.func_74780_a("Total_Score", instance.Total_Score);
			nbt.func_74780_a("RandomSignpostChance", instance.RandomSignpostChance);
			nbt.func_74757_a("First_Time_Life_Bonus_SignPost", instance.First_Time_Life_Bonus_SignPost);
			nbt.func_74757_a("First_Time_Point_Sonic_Bonus_SignPost", instance.First_Time_Point_Sonic_Bonus_SignPost);
			// Spelled with a lowercase p in Signpost, while the neighbouring keys use SignPost.
			// readNBT uses the identical spelling, so the pair round-trips. Normalising only one
			// side would break that.
			nbt.func_74757_a("First_Time_Continue_Bonus_Signpost", instance.First_Time_Continue_Bonus_Signpost);
			nbt.func_74757_a("First_Time_Point_Tails_Bonus_SignPost", instance.First_Time_Point_Tails_Bonus_SignPost);
			nbt.func_74757_a("Emeralds_To_Go_Super", instance.Emeralds_To_Go_Super);
			nbt.func_74780_a("Super_Ring_Drain", instance.Super_Ring_Drain);
			nbt.func_74780_a("Gui_Page", instance.Gui_Page);
			nbt.func_74780_a("Knuckles_Spin_Punch_Cooldown", instance.Knuckles_Spin_Punch_Cooldown);
			nbt.func_74780_a("PlayerHelperBuff", instance.PlayerHelperBuff);
			nbt.func_74780_a("PlayerHelperCooldown", instance.PlayerHelperCooldown);
			nbt.func_74780_a("Knuckles_Glide_Boost_Cooldown", instance.Knuckles_Glide_Boost_Cooldown);
			nbt.func_74757_a("Ring_Drain_Super_Active", instance.Ring_Drain_Super_Active);
			// Each stored ItemStack is written by func_77955_b into a new empty CompoundNBT and
			// nested with func_218657_a. The field must therefore never be null, or saving and
			// every sync message throw a NullPointerException. readNBT rebuilds the stack with
			// ItemStack.func_199557_a from the nested compound read with func_74775_l.
			nbt.func_218657_a("Gumball_Item_Stored", instance.Gumball_Item_Stored.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("Gumball_Item_Number_Stored", instance.Gumball_Item_Number_Stored);
			nbt.func_218657_a("Continue_Item_Stored", instance.Continue_Item_Stored.func_77955_b(new CompoundNBT()));
			nbt.func_74780_a("Continue_Item_Number_Stored", instance.Continue_Item_Number_Stored);
			nbt.func_74757_a("Shield_Visible", instance.Shield_Visible);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Green", instance.Sonicraft_Chaos_Emerald_Green);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Yellow", instance.Sonicraft_Chaos_Emerald_Yellow);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Blue", instance.Sonicraft_Chaos_Emerald_Blue);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Purple", instance.Sonicraft_Chaos_Emerald_Purple);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_White", instance.Sonicraft_Chaos_Emerald_White);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Light_Blue", instance.Sonicraft_Chaos_Emerald_Light_Blue);
			nbt.func_74757_a("Sonicraft_Chaos_Emerald_Red", instance.Sonicraft_Chaos_Emerald_Red);
			nbt.func_74757_a("Drop_Dash_Active", instance.Drop_Dash_Active);
			nbt.func_74757_a("AirDash_Pause_In_Air", instance.AirDash_Pause_In_Air);
			nbt.func_74780_a("AirDash_In_Air_Remaining", instance.AirDash_In_Air_Remaining);
			nbt.func_74780_a("AirDash_Cooldown", instance.AirDash_Cooldown);
			nbt.func_74757_a("AirDash_Able", instance.AirDash_Able);
			nbt.func_74757_a("Can_Change_Into_Survival_Mode", instance.Can_Change_Into_Survival_Mode);
			// Declared as INBT, but every path returns the CompoundNBT built above.
			// PlayerVariablesSyncMessage.buffer relies on that when it casts the result.
			return nbt;
		}

		/**
		 * Overwrites every field of the given instance from the tag instead of creating a new
		 * object, so the instance held by the provider keeps its identity. As in writeNBT,
		 * capability and side are unused, which allows the network decoder to pass null for both.
		 */
		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast requires the tag to be a CompoundNBT, as writeNBT produces. Any other tag
			// type throws a ClassCastException before any field is changed.
			CompoundNBT nbt = (CompoundNBT) inbt;
			// Each assignment must read the key and type that writeNBT wrote for the same field. A
			// value stored under a different key or type is never read back into that field.
			instance.Basic_Shield_Health = nbt.func_74769_h("Basic_Shield_Health");
			instance.Flame_Shield_Health = nbt.func_74769_h("Flame_Shield_Health");
			instance.Electric_Shield_Health = nbt.func_74769_h("Electric_Shield_Health");
			instance.Bubble_Shield_Health = nbt.func_74769_h("Bubble_Shield_Health");
			instance.Player_Speed = nbt.func_74769_h("Player_Speed");
			instance.Player_Yaw = nbt.func_74769_h("Player_Yaw");
			instance.Force_Shield_Health = nbt.func_74769_h("Force_Shield_Health");
			instance.Enhanced_Bubble_Shield_Health = nbt.func_74769_h("Enhanced_Bubble_Shield_Health");
			instance.Enhanced_Flame_Shield_Health = nbt.func_74769_h("Enhanced_Flame_Shield_Health");
			instance.Golden_Electric_Shield_Health = nbt.func_74769_h("Golden_Electric_Shield_Health");
			instance.Wind_Shield_Health = nbt.func_74769_h("Wind_Shield_Health");
			instance.Golden_Wind_Shield_Health = nbt.func_74769_h("Golden_Wind_Shield_Health");
			instance.Elemental_Shield_Health = nbt.func_74769_h("Elemental_Shield_Health");
			instance.Enhanced_Elemental_Shield_Health = nbt.func_74769_h("Enhanced_Elemental_Shield_Health");
			instance.Armageddon_Shield_Health = nbt.func_74769_h("Armageddon_Shield_Health");
			instance.Gold_Shield_Health = nbt.func_74769_h("Gold_Shield_Health");
			instance.Armageddon_Explode_Ready = nbt.func_74767_n("Armageddon_Explode_Ready");
			instance.Universal_Shield_Health = nbt.func_74769_h("Universal_Shield_Health");
			instance.Electric_Jumps = nbt.func_74769_h("Electric_Jumps");
			instance.Electric_Jump_Cooldown = nbt.func_74769_h("Electric_Jump_Cooldown");
			instance.Bubble_Ability_Ready = nbt.func_74767_n("Bubble_Ability_Ready");
			instance.Gold_Shield_Homing = nbt.func_74767_n("Gold_Shield_Homing");
			instance.Homing_Attack_Count = nbt.func_74769_h("Homing_Attack_Count");
			instance.Homing_Attack_Cooldown = nbt.func_74769_h("Homing_Attack_Cooldown");
			instance.Homing_Ready = nbt.func_74767_n("Homing_Ready");
			instance.Homing_Bounce = nbt.func_74767_n("Homing_Bounce");
			instance.Wind_Shield_Cooldown = nbt.func_74769_h("Wind_Shield_Cooldown");
			instance.Wind_Shield_Ready = nbt.func_74767_n("Wind_Shield_Ready");
			instance.Extra_Hearts = nbt.func_74769_h("Extra_Hearts");
			instance.Force_Shield_First_Life_On = nbt.func_74767_n("Force_Shield_First_Life_On");
			instance.Sonic_Monitor_Broken = nbt.func_74767_n("Sonic_Monitor_Broken");
			instance.Drop_Dash_On_Ground = nbt.func_74767_n("Drop_Dash_On_Ground");
			instance.Sonic_Ability_Enabled = nbt.func_74767_n("Sonic_Ability_Enabled");
			instance.Super_Peelout_Power = nbt.func_74769_h("Super_Peelout_Power");
			instance.Drop_Dash_Cooldown = nbt.func_74769_h("Drop_Dash_Cooldown");
			instance.Super_Peelout_Enabled = nbt.func_74767_n("Super_Peelout_Enabled");
			instance.Super_Peelout_Cooldown = nbt.func_74769_h("Super_Peelout_Cooldown");
			instance.Insta_Shield_Cooldown = nbt.func_74769_h("Insta_Shield_Cooldown");
			instance.Tails_Monitor_Broken = nbt.func_74767_n("Tails_Monitor_Broken");
			instance.Tails_Ability_Enabled = nbt.func_74767_n("Tails_Ability_Enabled");
			instance.Knuckles_Monitor_Broken = nbt.func_74767_n("Knuckles_Monitor_Broken");
			instance.Knuckles_Ability_Enabled = nbt.func_74767_n("Knuckles_Ability_Enabled");
			instance.Tails_Can_Fly = nbt.func_74767_n("Tails_Can_Fly");
			instance.Dummy_Ring_Count = nbt.func_74769_h("Dummy_Ring_Count");
			instance.Dummy_Ring_Cooldown = nbt.func_74769_h("Dummy_Ring_Cooldown");
			instance.Tails_Auto_Repair_Charge = nbt.func_74769_h("Tails_Auto_Repair_Charge");
			instance.Running_Charge = nbt.func_74769_h("Running_Charge");
			instance.Running_Phase = nbt.func_74769_h("Running_Phase");
			instance.Original_Speed_Attribute = nbt.func_74769_h("Original_Speed_Attribute");
			instance.Knuckles_Glide_Ready = nbt.func_74767_n("Knuckles_Glide_Ready");
			instance.Charging_Punch_Charge = nbt.func_74769_h("Charging_Punch_Charge");
			instance.Charging_Punch_Power = nbt.func_74769_h("Charging_Punch_Power");
			instance.Charging_Punch_Able = nbt.func_74767_n("Charging_Punch_Able");
			instance.Charging_Punch_Cooldown = nbt.func_74769_h("Charging_Punch_Cooldown");
			instance.Player_Lives_Active = nbt.func_74767_n("Player_Lives_Active");
			instance.Player_Lives = nbt.func_74769_h("Player_Lives");
			instance.Checkpoint_On_Life_Loss = nbt.func_74767_n("Checkpoint_On_Life_Loss");
			instance.Checkpoint_Enabled = nbt.func_74767_n("Checkpoint_Enabled");
			instance.Checkpoint_Set = nbt.func_74767_n("Checkpoint_Set");
			instance.Checkpoint_Temporary = nbt.func_74767_n("Checkpoint_Temporary");
			instance.Checkpoint_X = nbt.func_74769_h("Checkpoint_X");
			instance.Checkpoint_Y = nbt.func_74769_h("Checkpoint_Y");
			instance.Checkpoint_Z = nbt.func_74769_h("Checkpoint_Z");
			// Reads back the String entry that writeNBT stored with func_74778_a, replacing the
			// declared default.
			instance.Checkpoint_Dimension = nbt.func_74779_i("Checkpoint_Dimension");
			instance.Ring_Overlay = nbt.func_74767_n("Ring_Overlay");
			instance.Main_Overlay = nbt.func_74767_n("Main_Overlay");
			instance.Options_Page = nbt.func_74769_h("Options_Page");
			instance.Ring_Count = nbt.func_74769_h("Ring_Count");
			instance.Blue_Ring_Count = nbt.func_74769_h("Blue_Ring_Count");
			instance.Lost_Ring_Amount = nbt.func_74769_h("Lost_Ring_Amount");
			instance.Ring_Hits = nbt.func_74769_h("Ring_Hits");
			instance.RingLossActive = nbt.func_74767_n("RingLossActive");
			instance.Empty_Ring_Stage = nbt.func_74767_n("Empty_Ring_Stage");
			instance.Empty_Ring_Cooldown = nbt.func_74769_h("Empty_Ring_Cooldown");
			instance.Rings_Set = nbt.func_74769_h("Rings_Set");
			instance.Ring_Hit_Recharging = nbt.func_74767_n("Ring_Hit_Recharging");
			instance.Ring_Hit_Cooldown = nbt.func_74769_h("Ring_Hit_Cooldown");
			instance.Resistium_Sword_Cooldown = nbt.func_74769_h("Resistium_Sword_Cooldown");
			instance.Resistium_Sword_Duration = nbt.func_74769_h("Resistium_Sword_Duration");
			instance.Instable_Sword_Cooldown = nbt.func_74769_h("Instable_Sword_Cooldown");
			instance.Instable_Sword_Duration = nbt.func_74769_h("Instable_Sword_Duration");
			instance.Armor_Charging = nbt.func_74769_h("Armor_Charging");
			instance.Armor_Power = nbt.func_74769_h("Armor_Power");
			instance.Armor_Cooldown = nbt.func_74769_h("Armor_Cooldown");
			instance.Armor_Ability_Able = nbt.func_74767_n("Armor_Ability_Able");
			instance.Armor_Ability_Duration = nbt.func_74769_h("Armor_Ability_Duration");
			instance.Armor_BuiltUp_Damage = nbt.func_74769_h("Armor_BuiltUp_Damage");
			instance.Armor_Damage_Frame = nbt.func_74769_h("Armor_Damage_Frame");
			instance.Flame_Gumball = nbt.func_74767_n("Flame_Gumball");
			instance.Bubble_Gumball = nbt.func_74767_n("Bubble_Gumball");
			instance.Electric_Gumball = nbt.func_74767_n("Electric_Gumball");
			instance.Basic_Gumball = nbt.func_74767_n("Basic_Gumball");
			instance.One_Up_Gumball = nbt.func_74769_h("One_Up_Gumball");
			instance.Gumball_True = nbt.func_74767_n("Gumball_True");
			instance.Gumball_Machine_Timer = nbt.func_74769_h("Gumball_Machine_Timer");
			instance.RandomGumballChance = nbt.func_74769_h("RandomGumballChance");
			instance.Gumball_Dimension_Time_Left = nbt.func_74769_h("Gumball_Dimension_Time_Left");
			instance.Gumball_Dimension_Time_On = nbt.func_74767_n("Gumball_Dimension_Time_On");
			instance.Continues = nbt.func_74769_h("Continues");
			instance.Continue_Sprite_Timer = nbt.func_74769_h("Continue_Sprite_Timer");
			instance.Continue_Sprite_State = nbt.func_74769_h("Continue_Sprite_State");
			instance.Continue_Spawnable = nbt.func_74767_n("Continue_Spawnable");
			instance.Amy_Monitor_Broken = nbt.func_74767_n("Amy_Monitor_Broken");
			instance.Amy_Ability_Enabled = nbt.func_74767_n("Amy_Ability_Enabled");
			instance.Amy_Heart_Cooldown = nbt.func_74769_h("Amy_Heart_Cooldown");
			instance.Amy_Heart_Pity_Shield_Cooldown = nbt.func_74769_h("Amy_Heart_Pity_Shield_Cooldown");
			instance.Amy_Insta_Shield_Duration = nbt.func_74769_h("Amy_Insta_Shield_Duration");
			instance.Amy_Insta_Shield_Cooldown = nbt.func_74769_h("Amy_Insta_Shield_Cooldown");
			instance.Amy_Heart_Count = nbt.func_74769_h("Amy_Heart_Count");
			instance.Amy_Jumps = nbt.func_74769_h("Amy_Jumps");
			instance.Amy_Hammer_Bounce_Able = nbt.func_74767_n("Amy_Hammer_Bounce_Able");
			instance.Amy_Hammer_Bounce_Cooldown = nbt.func_74769_h("Amy_Hammer_Bounce_Cooldown");
			instance.Amy_Jump_Into_Hammer_Frenzy_Able = nbt.func_74767_n("Amy_Jump_Into_Hammer_Frenzy_Able");
			instance.Amy_Jump_Into_Hammer_Frenzy_Active = nbt.func_74767_n("Amy_Jump_Into_Hammer_Frenzy_Active");
			instance.Amy_Hammer_Frenzy_Cooldown = nbt.func_74769_h("Amy_Hammer_Frenzy_Cooldown");
			instance.Amy_Healing_Cooldown = nbt.func_74769_h("Amy_Healing_Cooldown");
			instance.Amy_Healing_Able = nbt.func_74767_n("Amy_Healing_Able");
			instance.Empty_Space = nbt.func_74767_n("Empty_Space");
			instance.EnchantLevel = nbt.func_74769_h("EnchantLevel");
			instance.Player_First_Time_Join = nbt.func_74767_n("Player_First_Time_Join");
			instance.Extra_Life_Score = nbt.func_74769_h("Extra_Life_Score");
			instance.Total_Score = nbt.func_74769_h("Total_Score");
			instance.RandomSignpostChance = nbt.func_74769_h("RandomSignpostChance");
			instance.First_Time_Life_Bonus_SignPost = nbt.func_74767_n("First_Time_Life_Bonus_SignPost");
			instance.First_Time_Point_Sonic_Bonus_SignPost = nbt.func_74767_n("First_Time_Point_Sonic_Bonus_SignPost");
			instance.First_Time_Continue_Bonus_Signpost = nbt.func_74767_n("First_Time_Continue_Bonus_Signpost");
			instance.First_Time_Point_Tails_Bonus_SignPost = nbt.func_74767_n("First_Time_Point_Tails_Bonus_SignPost");
			instance.Emeralds_To_Go_Super = nbt.func_74767_n("Emeralds_To_Go_Super");
			instance.Super_Ring_Drain = nbt.func_74769_h("Super_Ring_Drain");
			instance.Gui_Page = nbt.func_74769_h("Gui_Page");
			instance.Knuckles_Spin_Punch_Cooldown = nbt.func_74769_h("Knuckles_Spin_Punch_Cooldown");
			instance.PlayerHelperBuff = nbt.func_74769_h("PlayerHelperBuff");
			instance.PlayerHelperCooldown = nbt.func_74769_h("PlayerHelperCooldown");
			instance.Knuckles_Glide_Boost_Cooldown = nbt.func_74769_h("Knuckles_Glide_Boost_Cooldown");
			instance.Ring_Drain_Super_Active = nbt.func_74767_n("Ring_Drain_Super_Active");
			// Rebuilds the stored stack from its nested compound, so after a load or a network
			// decode the field holds a new ItemStack object rather than the one that was written.
			instance.Gumball_Item_Stored = ItemStack.func_199557_a(nbt.func_74775_l("Gumball_Item_Stored"));
			instance.Gumball_Item_Number_Stored = nbt.func_74769_h("Gumball_Item_Number_Stored");
			instance.Continue_Item_Stored = ItemStack.func_199557_a(nbt.func_74775_l("Continue_Item_Stored"));
			instance.Continue_Item_Number_Stored = nbt.func_74769_h("Continue_Item_Number_Stored");
			instance.Shield_Visible = nbt.func_74767_n("Shield_Visible");
			instance.Sonicraft_Chaos_Emerald_Green = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Green");
			instance.Sonicraft_Chaos_Emerald_Yellow = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Yellow");
			instance.Sonicraft_Chaos_Emerald_Blue = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Blue");
			instance.Sonicraft_Chaos_Emerald_Purple = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Purple");
			instance.Sonicraft_Chaos_Emerald_White = nbt.func_74767_n("Sonicraft_Chaos_Emerald_White");
			instance.Sonicraft_Chaos_Emerald_Light_Blue = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Light_Blue");
			instance.Sonicraft_Chaos_Emerald_Red = nbt.func_74767_n("Sonicraft_Chaos_Emerald_Red");
			instance.Drop_Dash_Active = nbt.func_74767_n("Drop_Dash_Active");
			instance.AirDash_Pause_In_Air = nbt.func_74767_n("AirDash_Pause_In_Air");
			instance.AirDash_In_Air_Remaining = nbt.func_74769_h("AirDash_In_Air_Remaining");
			instance.AirDash_Cooldown = nbt.func_74769_h("AirDash_Cooldown");
			instance.AirDash_Able = nbt.func_74767_n("AirDash_Able");
			// The last field handled. A new variable needs a read here as well as a matching write
			// in writeNBT, a copy in clonePlayer and a copy in the message handler.
			instance.Can_Change_Into_Survival_Mode = nbt.func_74767_n("Can_Change_Into_Survival_Mode");
		}
	}

	/**
	 * A plain mutable holder with public fields, created by the capability factory, by the message
	 * decoder and by every orElse fallback. Each field is handled in five places: this
	 * declaration, writeNBT, readNBT, clonePlayer and the network handler. clonePlayer copies
	 * three of them only for non-death clones.
	 */
	public static class PlayerVariables {
		/**
		 * Numeric variables, counters included, are all doubles initialised to 0. That matches the
		 * double entries in the NBT layout, and code reading them as counts has to convert.
		 */
		public double Basic_Shield_Health = 0;
		public double Flame_Shield_Health = 0;
		public double Electric_Shield_Health = 0;
		public double Bubble_Shield_Health = 0;
		public double Player_Speed = 0;
		public double Player_Yaw = 0;
		public double Force_Shield_Health = 0;
		public double Enhanced_Bubble_Shield_Health = 0;
		public double Enhanced_Flame_Shield_Health = 0;
		public double Golden_Electric_Shield_Health = 0;
		public double Wind_Shield_Health = 0;
		public double Golden_Wind_Shield_Health = 0;
		public double Elemental_Shield_Health = 0;
		public double Enhanced_Elemental_Shield_Health = 0;
		public double Armageddon_Shield_Health = 0;
		public double Gold_Shield_Health = 0;
		public boolean Armageddon_Explode_Ready = false;
		public double Universal_Shield_Health = 0;
		public double Electric_Jumps = 0;
		public double Electric_Jump_Cooldown = 0;
		public boolean Bubble_Ability_Ready = false;
		public boolean Gold_Shield_Homing = false;
		public double Homing_Attack_Count = 0;
		public double Homing_Attack_Cooldown = 0;
		public boolean Homing_Ready = false;
		public boolean Homing_Bounce = false;
		public double Wind_Shield_Cooldown = 0;
		public boolean Wind_Shield_Ready = false;
		public double Extra_Hearts = 0;
		public boolean Force_Shield_First_Life_On = false;
		public boolean Sonic_Monitor_Broken = false;
		public boolean Drop_Dash_On_Ground = false;
		public boolean Sonic_Ability_Enabled = false;
		public double Super_Peelout_Power = 0;
		public double Drop_Dash_Cooldown = 0;
		public boolean Super_Peelout_Enabled = false;
		public double Super_Peelout_Cooldown = 0;
		public double Insta_Shield_Cooldown = 0;
		public boolean Tails_Monitor_Broken = false;
		public boolean Tails_Ability_Enabled = false;
		public boolean Knuckles_Monitor_Broken = false;
		public boolean Knuckles_Ability_Enabled = false;
		public boolean Tails_Can_Fly = false;
		public double Dummy_Ring_Count = 0;
		public double Dummy_Ring_Cooldown = 0;
		public double Tails_Auto_Repair_Charge = 0;
		public double Running_Charge = 0;
		public double Running_Phase = 0;
		public double Original_Speed_Attribute = 0;
		public boolean Knuckles_Glide_Ready = false;
		public double Charging_Punch_Charge = 0;
		public double Charging_Punch_Power = 0;
		public boolean Charging_Punch_Able = false;
		public double Charging_Punch_Cooldown = 0;
		public boolean Player_Lives_Active = false;
		public double Player_Lives = 0;
		public boolean Checkpoint_On_Life_Loss = false;
		public boolean Checkpoint_Enabled = false;
		public boolean Checkpoint_Set = false;
		public boolean Checkpoint_Temporary = false;
		public double Checkpoint_X = 0;
		public double Checkpoint_Y = 0;
		public double Checkpoint_Z = 0;
		/**
		 * Defaults to a literal holding two double-quote characters rather than an empty string.
		 * readNBT replaces it with whatever String the tag holds under Checkpoint_Dimension.
		 */
		public String Checkpoint_Dimension = "\"\"";
		public boolean Ring_Overlay = false;
		public boolean Main_Overlay = false;
		/**
		 * One of the few non-zero defaults. clonePlayer copies it only for non-death clones, so a
		 * player entity created after death keeps the value its own fresh instance was built with,
		 * here 1.
		 */
		public double Options_Page = 1;
		public double Ring_Count = 0;
		public double Blue_Ring_Count = 0;
		public double Lost_Ring_Amount = 0;
		/**
		 * Starts at 5 instead of 0, and this starting value applies to each fresh instance built
		 * by the factory, the decoder or an orElse fallback.
		 */
		public double Ring_Hits = 5;
		public boolean RingLossActive = false;
		public boolean Empty_Ring_Stage = false;
		public double Empty_Ring_Cooldown = 0;
		public double Rings_Set = 0;
		public boolean Ring_Hit_Recharging = false;
		public double Ring_Hit_Cooldown = 0;
		public double Resistium_Sword_Cooldown = 0;
		public double Resistium_Sword_Duration = 0;
		public double Instable_Sword_Cooldown = 0;
		public double Instable_Sword_Duration = 0;
		public double Armor_Charging = 0;
		public double Armor_Power = 0;
		public double Armor_Cooldown = 0;
		public boolean Armor_Ability_Able = false;
		public double Armor_Ability_Duration = 0;
		public double Armor_BuiltUp_Damage = 0;
		public double Armor_Damage_Frame = 0;
		public boolean Flame_Gumball = false;
		public boolean Bubble_Gumball = false;
		public boolean Electric_Gumball = false;
		public boolean Basic_Gumball = false;
		public double One_Up_Gumball = 0;
		public boolean Gumball_True = false;
		public double Gumball_Machine_Timer = 0;
		public double RandomGumballChance = 0;
		public double Gumball_Dimension_Time_Left = 0;
		public boolean Gumball_Dimension_Time_On = false;
		public double Continues = 0;
		public double Continue_Sprite_Timer = 0;
		public double Continue_Sprite_State = 0;
		public boolean Continue_Spawnable = false;
		public boolean Amy_Monitor_Broken = false;
		public boolean Amy_Ability_Enabled = false;
		public double Amy_Heart_Cooldown = 0;
		public double Amy_Heart_Pity_Shield_Cooldown = 0;
		public double Amy_Insta_Shield_Duration = 0;
		public double Amy_Insta_Shield_Cooldown = 0;
		public double Amy_Heart_Count = 0;
		public double Amy_Jumps = 0;
		public boolean Amy_Hammer_Bounce_Able = false;
		public double Amy_Hammer_Bounce_Cooldown = 0;
		public boolean Amy_Jump_Into_Hammer_Frenzy_Able = false;
		public boolean Amy_Jump_Into_Hammer_Frenzy_Active = false;
		public double Amy_Hammer_Frenzy_Cooldown = 0;
		public double Amy_Healing_Cooldown = 0;
		public boolean Amy_Healing_Able = false;
		public boolean Empty_Space = false;
		public double EnchantLevel = 0;
		public boolean Player_First_Time_Join = false;
		public double Extra_Life_Score = 0;
		public double Total_Score = 0;
		public double RandomSignpostChance = 0;
		public boolean First_Time_Life_Bonus_SignPost = false;
		public boolean First_Time_Point_Sonic_Bonus_SignPost = false;
		public boolean First_Time_Continue_Bonus_Signpost = false;
		public boolean First_Time_Point_Tails_Bonus_SignPost = false;
		public boolean Emeralds_To_Go_Super = false;
		public double Super_Ring_Drain = 0;
		public double Gui_Page = 0;
		public double Knuckles_Spin_Punch_Cooldown = 0;
		public double PlayerHelperBuff = 0;
		public double PlayerHelperCooldown = 0;
		public double Knuckles_Glide_Boost_Cooldown = 0;
		public boolean Ring_Drain_Super_Active = false;
		/**
		 * Starts as ItemStack.field_190927_a rather than null, because writeNBT calls func_77955_b
		 * on this field without a null check. Clearing it should reuse that constant, not null.
		 */
		public ItemStack Gumball_Item_Stored = ItemStack.field_190927_a;
		public double Gumball_Item_Number_Stored = 0;
		public ItemStack Continue_Item_Stored = ItemStack.field_190927_a;
		public double Continue_Item_Number_Stored = 0;
		/**
		 * The only boolean that defaults to true, so a fresh instance, including a throwaway
		 * fallback, reports true here until real data is loaded or synced.
		 */
		public boolean Shield_Visible = true;
		public boolean Sonicraft_Chaos_Emerald_Green = false;
		public boolean Sonicraft_Chaos_Emerald_Yellow = false;
		public boolean Sonicraft_Chaos_Emerald_Blue = false;
		public boolean Sonicraft_Chaos_Emerald_Purple = false;
		public boolean Sonicraft_Chaos_Emerald_White = false;
		public boolean Sonicraft_Chaos_Emerald_Light_Blue = false;
		public boolean Sonicraft_Chaos_Emerald_Red = false;
		public boolean Drop_Dash_Active = false;
		public boolean AirDash_Pause_In_Air = false;
		public double AirDash_In_Air_Remaining = 0;
		public double AirDash_Cooldown = 0;
		public boolean AirDash_Able = false;
		public boolean Can_Change_Into_Survival_Mode = false;
		/**
		 * Sends nothing unless the entity is a ServerPlayerEntity. The message carries this object
		 * and the value returned by func_145782_y as its target, and it goes to every player in
		 * the dimension taken from the entity's field_70170_p. Each client therefore holds copies
		 * for other players too. With 4 players in that dimension, one call delivers 4 copies.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				SonicmechanicsMonitorsMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with((entity.field_70170_p::func_234923_W_)),
						new PlayerVariablesSyncMessage(this, entity.func_145782_y()));
		}
	}

	/**
	 * Resends the variables of every player in the joining player's world, not only the
	 * newcomer's. The newcomer thus receives everyone's values and everyone receives the
	 * newcomer's. With 3 players present, this makes 3 syncPlayerVariables calls, each reaching
	 * every player in the relevant dimension.
	 */
	@SubscribeEvent
	public void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
		// The body runs only when func_201670_d() on the player's world returns false.
		// syncPlayerVariables adds its own ServerPlayerEntity check before anything is sent.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			// Iterates over a copy of the player collection, so the loop is unaffected by changes
			// to the live collection while messages are sent. A player without the capability
			// falls back to a new default PlayerVariables, and those defaults are what gets sent
			// for it.
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A()))
				((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * A respawned player is a new entity whose capability was filled by clonePlayer. Resending
	 * every player's values here keeps clients matching the server after that copy.
	 */
	@SubscribeEvent
	public void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A()))
				((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * After a dimension change, the players in the new dimension have not yet received this
	 * player's values, and the player has not received theirs. So every player in the player's
	 * current world is synced again.
	 */
	@SubscribeEvent
	public void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A()))
				((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
		}
	}

	/**
	 * Carries the variables from the discarded player entity to its replacement whenever Forge
	 * clones a player, whether after death or not. The copy is field by field because the new
	 * entity's provider already owns its own instance, which cannot be swapped. A field left out
	 * of this method falls back, on the new entity, to the value its fresh instance holds.
	 */
	@SubscribeEvent
	public void clonePlayer(PlayerEvent.Clone event) {
		// If either entity lacks the capability, orElse supplies a throwaway instance. A missing
		// original makes the clone receive defaults, and a missing clone means all copies are
		// discarded.
		PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
		clone.Basic_Shield_Health = original.Basic_Shield_Health;
		clone.Flame_Shield_Health = original.Flame_Shield_Health;
		clone.Electric_Shield_Health = original.Electric_Shield_Health;
		clone.Bubble_Shield_Health = original.Bubble_Shield_Health;
		clone.Player_Speed = original.Player_Speed;
		clone.Player_Yaw = original.Player_Yaw;
		clone.Force_Shield_Health = original.Force_Shield_Health;
		clone.Enhanced_Bubble_Shield_Health = original.Enhanced_Bubble_Shield_Health;
		clone.Enhanced_Flame_Shield_Health = original.Enhanced_Flame_Shield_Health;
		clone.Golden_Electric_Shield_Health = original.Golden_Electric_Shield_Health;
		clone.Wind_Shield_Health = original.Wind_Shield_Health;
		clone.Golden_Wind_Shield_Health = original.Golden_Wind_Shield_Health;
		clone.Elemental_Shield_Health = original.Elemental_Shield_Health;
		clone.Enhanced_Elemental_Shield_Health = original.Enhanced_Elemental_Shield_Health;
		clone.Armageddon_Shield_Health = original.Armageddon_Shield_Health;
		clone.Gold_Shield_Health = original.Gold_Shield_Health;
		clone.Armageddon_Explode_Ready = original.Armageddon_Explode_Ready;
		clone.Universal_Shield_Health = original.Universal_Shield_Health;
		clone.Electric_Jumps = original.Electric_Jumps;
		clone.Electric_Jump_Cooldown = original.Electric_Jump_Cooldown;
		clone.Bubble_Ability_Ready = original.Bubble_Ability_Ready;
		clone.Gold_Shield_Homing = original.Gold_Shield_Homing;
		clone.Homing_Attack_Count = original.Homing_Attack_Count;
		clone.Homing_Attack_Cooldown = original.Homing_Attack_Cooldown;
		clone.Homing_Ready = original.Homing_Ready;
		clone.Homing_Bounce = original.Homing_Bounce;
		clone.Wind_Shield_Cooldown = original.Wind_Shield_Cooldown;
		clone.Wind_Shield_Ready = original.Wind_Shield_Ready;
		clone.Extra_Hearts = original.Extra_Hearts;
		clone.Force_Shield_First_Life_On = original.Force_Shield_First_Life_On;
		clone.Sonic_Monitor_Broken = original.Sonic_Monitor_Broken;
		clone.Drop_Dash_On_Ground = original.Drop_Dash_On_Ground;
		clone.Sonic_Ability_Enabled = original.Sonic_Ability_Enabled;
		clone.Super_Peelout_Power = original.Super_Peelout_Power;
		clone.Drop_Dash_Cooldown = original.Drop_Dash_Cooldown;
		clone.Super_Peelout_Enabled = original.Super_Peelout_Enabled;
		clone.Super_Peelout_Cooldown = original.Super_Peelout_Cooldown;
		clone.Insta_Shield_Cooldown = original.Insta_Shield_Cooldown;
		clone.Tails_Monitor_Broken = original.Tails_Monitor_Broken;
		clone.Tails_Ability_Enabled = original.Tails_Ability_Enabled;
		clone.Knuckles_Monitor_Broken = original.Knuckles_Monitor_Broken;
		clone.Knuckles_Ability_Enabled = original.Knuckles_Ability_Enabled;
		clone.Tails_Can_Fly = original.Tails_Can_Fly;
		clone.Dummy_Ring_Count = original.Dummy_Ring_Count;
		clone.Dummy_Ring_Cooldown = original.Dummy_Ring_Cooldown;
		clone.Tails_Auto_Repair_Charge = original.Tails_Auto_Repair_Charge;
		clone.Running_Charge = original.Running_Charge;
		clone.Running_Phase = original.Running_Phase;
		clone.Original_Speed_Attribute = original.Original_Speed_Attribute;
		clone.Knuckles_Glide_Ready = original.Knuckles_Glide_Ready;
		clone.Charging_Punch_Charge = original.Charging_Punch_Charge;
		clone.Charging_Punch_Power = original.Charging_Punch_Power;
		clone.Charging_Punch_Able = original.Charging_Punch_Able;
		clone.Charging_Punch_Cooldown = original.Charging_Punch_Cooldown;
		clone.Player_Lives_Active = original.Player_Lives_Active;
		clone.Player_Lives = original.Player_Lives;
		clone.Checkpoint_On_Life_Loss = original.Checkpoint_On_Life_Loss;
		clone.Checkpoint_Enabled = original.Checkpoint_Enabled;
		clone.Checkpoint_Set = original.Checkpoint_Set;
		clone.Checkpoint_Temporary = original.Checkpoint_Temporary;
		clone.Checkpoint_X = original.Checkpoint_X;
		clone.Checkpoint_Y = original.Checkpoint_Y;
		clone.Checkpoint_Z = original.Checkpoint_Z;
		clone.Checkpoint_Dimension = original.Checkpoint_Dimension;
		clone.Ring_Overlay = original.Ring_Overlay;
		clone.Main_Overlay = original.Main_Overlay;
		clone.Ring_Count = original.Ring_Count;
		clone.Blue_Ring_Count = original.Blue_Ring_Count;
		clone.Lost_Ring_Amount = original.Lost_Ring_Amount;
		clone.Ring_Hits = original.Ring_Hits;
		clone.RingLossActive = original.RingLossActive;
		clone.Empty_Ring_Stage = original.Empty_Ring_Stage;
		clone.Empty_Ring_Cooldown = original.Empty_Ring_Cooldown;
		clone.Rings_Set = original.Rings_Set;
		clone.Ring_Hit_Recharging = original.Ring_Hit_Recharging;
		clone.Ring_Hit_Cooldown = original.Ring_Hit_Cooldown;
		clone.Resistium_Sword_Cooldown = original.Resistium_Sword_Cooldown;
		clone.Resistium_Sword_Duration = original.Resistium_Sword_Duration;
		clone.Instable_Sword_Cooldown = original.Instable_Sword_Cooldown;
		clone.Instable_Sword_Duration = original.Instable_Sword_Duration;
		clone.Armor_Charging = original.Armor_Charging;
		clone.Armor_Power = original.Armor_Power;
		clone.Armor_Ability_Able = original.Armor_Ability_Able;
		clone.Armor_Ability_Duration = original.Armor_Ability_Duration;
		clone.Armor_Damage_Frame = original.Armor_Damage_Frame;
		clone.Flame_Gumball = original.Flame_Gumball;
		clone.Bubble_Gumball = original.Bubble_Gumball;
		clone.Electric_Gumball = original.Electric_Gumball;
		clone.Basic_Gumball = original.Basic_Gumball;
		clone.One_Up_Gumball = original.One_Up_Gumball;
		clone.Gumball_True = original.Gumball_True;
		clone.Gumball_Machine_Timer = original.Gumball_Machine_Timer;
		clone.RandomGumballChance = original.RandomGumballChance;
		clone.Gumball_Dimension_Time_Left = original.Gumball_Dimension_Time_Left;
		clone.Gumball_Dimension_Time_On = original.Gumball_Dimension_Time_On;
		clone.Continues = original.Continues;
		clone.Continue_Sprite_Timer = original.Continue_Sprite_Timer;
		clone.Continue_Sprite_State = original.Continue_Sprite_State;
		clone.Continue_Spawnable = original.Continue_Spawnable;
		clone.Amy_Monitor_Broken = original.Amy_Monitor_Broken;
		clone.Amy_Ability_Enabled = original.Amy_Ability_Enabled;
		clone.Amy_Heart_Cooldown = original.Amy_Heart_Cooldown;
		clone.Amy_Heart_Pity_Shield_Cooldown = original.Amy_Heart_Pity_Shield_Cooldown;
		clone.Amy_Insta_Shield_Duration = original.Amy_Insta_Shield_Duration;
		clone.Amy_Insta_Shield_Cooldown = original.Amy_Insta_Shield_Cooldown;
		clone.Amy_Heart_Count = original.Amy_Heart_Count;
		clone.Amy_Jumps = original.Amy_Jumps;
		clone.Amy_Hammer_Bounce_Able = original.Amy_Hammer_Bounce_Able;
		clone.Amy_Hammer_Bounce_Cooldown = original.Amy_Hammer_Bounce_Cooldown;
		clone.Amy_Jump_Into_Hammer_Frenzy_Able = original.Amy_Jump_Into_Hammer_Frenzy_Able;
		clone.Amy_Jump_Into_Hammer_Frenzy_Active = original.Amy_Jump_Into_Hammer_Frenzy_Active;
		clone.Amy_Hammer_Frenzy_Cooldown = original.Amy_Hammer_Frenzy_Cooldown;
		clone.Amy_Healing_Cooldown = original.Amy_Healing_Cooldown;
		clone.Amy_Healing_Able = original.Amy_Healing_Able;
		clone.Empty_Space = original.Empty_Space;
		clone.EnchantLevel = original.EnchantLevel;
		clone.Player_First_Time_Join = original.Player_First_Time_Join;
		clone.Extra_Life_Score = original.Extra_Life_Score;
		clone.Total_Score = original.Total_Score;
		clone.RandomSignpostChance = original.RandomSignpostChance;
		clone.First_Time_Life_Bonus_SignPost = original.First_Time_Life_Bonus_SignPost;
		clone.First_Time_Point_Sonic_Bonus_SignPost = original.First_Time_Point_Sonic_Bonus_SignPost;
		clone.First_Time_Continue_Bonus_Signpost = original.First_Time_Continue_Bonus_Signpost;
		clone.First_Time_Point_Tails_Bonus_SignPost = original.First_Time_Point_Tails_Bonus_SignPost;
		clone.Emeralds_To_Go_Super = original.Emeralds_To_Go_Super;
		clone.Super_Ring_Drain = original.Super_Ring_Drain;
		clone.Gui_Page = original.Gui_Page;
		clone.Knuckles_Spin_Punch_Cooldown = original.Knuckles_Spin_Punch_Cooldown;
		clone.PlayerHelperBuff = original.PlayerHelperBuff;
		clone.PlayerHelperCooldown = original.PlayerHelperCooldown;
		clone.Knuckles_Glide_Boost_Cooldown = original.Knuckles_Glide_Boost_Cooldown;
		clone.Ring_Drain_Super_Active = original.Ring_Drain_Super_Active;
		// Assignment shares the same ItemStack object between the old and new holders rather than
		// duplicating it. A later mutation of the stack through either reference shows up in both.
		clone.Gumball_Item_Stored = original.Gumball_Item_Stored;
		clone.Gumball_Item_Number_Stored = original.Gumball_Item_Number_Stored;
		clone.Continue_Item_Stored = original.Continue_Item_Stored;
		clone.Continue_Item_Number_Stored = original.Continue_Item_Number_Stored;
		clone.Shield_Visible = original.Shield_Visible;
		clone.Sonicraft_Chaos_Emerald_Green = original.Sonicraft_Chaos_Emerald_Green;
		clone.Sonicraft_Chaos_Emerald_Yellow = original.Sonicraft_Chaos_Emerald_Yellow;
		clone.Sonicraft_Chaos_Emerald_Blue = original.Sonicraft_Chaos_Emerald_Blue;
		clone.Sonicraft_Chaos_Emerald_Purple = original.Sonicraft_Chaos_Emerald_Purple;
		clone.Sonicraft_Chaos_Emerald_White = original.Sonicraft_Chaos_Emerald_White;
		clone.Sonicraft_Chaos_Emerald_Light_Blue = original.Sonicraft_Chaos_Emerald_Light_Blue;
		clone.Sonicraft_Chaos_Emerald_Red = original.Sonicraft_Chaos_Emerald_Red;
		clone.Drop_Dash_Active = original.Drop_Dash_Active;
		clone.AirDash_Pause_In_Air = original.AirDash_Pause_In_Air;
		clone.AirDash_In_Air_Remaining = original.AirDash_In_Air_Remaining;
		clone.AirDash_Cooldown = original.AirDash_Cooldown;
		clone.AirDash_Able = original.AirDash_Able;
		clone.Can_Change_Into_Survival_Mode = original.Can_Change_Into_Survival_Mode;
		// Options_Page, Armor_Cooldown and Armor_BuiltUp_Damage survive only non-death clones.
		// With Armor_BuiltUp_Damage at 12 before a death, the new entity keeps its own value, 0
		// for a fresh instance. After a non-death clone it stays 12.
		if (!event.isWasDeath()) {
			clone.Options_Page = original.Options_Page;
			clone.Armor_Cooldown = original.Armor_Cooldown;
			clone.Armor_BuiltUp_Damage = original.Armor_BuiltUp_Damage;
		}
		// event.getPlayer() is the new entity here, so the resync covers every player in the world
		// that the replacement belongs to, sending them the values just copied.
		if (!event.getPlayer().field_70170_p.func_201670_d()) {
			for (Entity entityiterator : new ArrayList<>(event.getPlayer().field_70170_p.func_217369_A())) {
				((PlayerVariables) entityiterator.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(entityiterator);
			}
		}
	}

	/**
	 * Carries one player's full variable set plus the id of the entity it belongs to. It is sent
	 * from syncPlayerVariables and applied by handler on the receiving side.
	 */
	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;
		public int target;
		/**
		 * Decodes in the same order buffer writes: first the compound, then the target int.
		 * Reading them in another order would mis-parse every message. A fresh PlayerVariables is
		 * filled so the message owns its own data.
		 */
		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = new PlayerVariables();
			// Passing null for capability and side is valid only because readNBT never reads
			// either argument.
			new PlayerVariablesStorage().readNBT(null, this.data, null, buffer.func_150793_b());
			this.target = buffer.readInt();
		}

		/**
		 * Used on the sending side; it keeps a reference to the live PlayerVariables instead of
		 * copying it.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data, int entityid) {
			this.data = data;
			this.target = entityid;
		}

		/**
		 * Writes the whole variable set as one compound followed by the target id. Reusing
		 * writeNBT keeps the wire format identical to the save format, so one key list serves
		 * both.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			buffer.func_150786_a((CompoundNBT) new PlayerVariablesStorage().writeNBT(null, message.data, null));
			buffer.writeInt(message.target);
		}

		/**
		 * Applies received values to the matching entity on the client. The work is queued with
		 * enqueueWork so it runs on the main game thread rather than the network thread that
		 * delivers the packet.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a non-server reception side applies the data. A message received by the
				// server is still marked handled, but changes nothing.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Finds the target entity by the id carried in the message, in the world
					// reached through Minecraft.func_71410_x().field_71439_g. If that entity has
					// no capability, the copies below go into a throwaway instance and nothing
					// visible changes.
					PlayerVariables variables = ((PlayerVariables) Minecraft.func_71410_x().field_71439_g.field_70170_p.func_73045_a(message.target)
							.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					// Copies every field into the existing client-side instance rather than
					// replacing it, because the entity's provider hands out one fixed object.
					// Unlike clonePlayer, this list includes Options_Page, Armor_Cooldown and
					// Armor_BuiltUp_Damage, so clients always get the full set.
					variables.Basic_Shield_Health = message.data.Basic_Shield_Health;
					variables.Flame_Shield_Health = message.data.Flame_Shield_Health;
					variables.Electric_Shield_Health = message.data.Electric_Shield_Health;
					variables.Bubble_Shield_Health = message.data.Bubble_Shield_Health;
					variables.Player_Speed = message.data.Player_Speed;
					variables.Player_Yaw = message.data.Player_Yaw;
					variables.Force_Shield_Health = message.data.Force_Shield_Health;
					variables.Enhanced_Bubble_Shield_Health = message.data.Enhanced_Bubble_Shield_Health;
					variables.Enhanced_Flame_Shield_Health = message.data.Enhanced_Flame_Shield_Health;
					variables.Golden_Electric_Shield_Health = message.data.Golden_Electric_Shield_Health;
					variables.Wind_Shield_Health = message.data.Wind_Shield_Health;
					variables.Golden_Wind_Shield_Health = message.data.Golden_Wind_Shield_Health;
					variables.Elemental_Shield_Health = message.data.Elemental_Shield_Health;
					variables.Enhanced_Elemental_Shield_Health = message.data.Enhanced_Elemental_Shield_Health;
					variables.Armageddon_Shield_Health = message.data.Armageddon_Shield_Health;
					variables.Gold_Shield_Health = message.data.Gold_Shield_Health;
					variables.Armageddon_Explode_Ready = message.data.Armageddon_Explode_Ready;
					variables.Universal_Shield_Health = message.data.Universal_Shield_Health;
					variables.Electric_Jumps = message.data.Electric_Jumps;
					variables.Electric_Jump_Cooldown = message.data.Electric_Jump_Cooldown;
					variables.Bubble_Ability_Ready = message.data.Bubble_Ability_Ready;
					variables.Gold_Shield_Homing = message.data.Gold_Shield_Homing;
					variables.Homing_Attack_Count = message.data.Homing_Attack_Count;
					variables.Homing_Attack_Cooldown = message.data.Homing_Attack_Cooldown;
					variables.Homing_Ready = message.data.Homing_Ready;
					variables.Homing_Bounce = message.data.Homing_Bounce;
					variables.Wind_Shield_Cooldown = message.data.Wind_Shield_Cooldown;
					variables.Wind_Shield_Ready = message.data.Wind_Shield_Ready;
					variables.Extra_Hearts = message.data.Extra_Hearts;
					variables.Force_Shield_First_Life_On = message.data.Force_Shield_First_Life_On;
					variables.Sonic_Monitor_Broken = message.data.Sonic_Monitor_Broken;
					variables.Drop_Dash_On_Ground = message.data.Drop_Dash_On_Ground;
					variables.Sonic_Ability_Enabled = message.data.Sonic_Ability_Enabled;
					variables.Super_Peelout_Power = message.data.Super_Peelout_Power;
					variables.Drop_Dash_Cooldown = message.data.Drop_Dash_Cooldown;
					variables.Super_Peelout_Enabled = message.data.Super_Peelout_Enabled;
					variables.Super_Peelout_Cooldown = message.data.Super_Peelout_Cooldown;
					variables.Insta_Shield_Cooldown = message.data.Insta_Shield_Cooldown;
					variables.Tails_Monitor_Broken = message.data.Tails_Monitor_Broken;
					variables.Tails_Ability_Enabled = message.data.Tails_Ability_Enabled;
					variables.Knuckles_Monitor_Broken = message.data.Knuckles_Monitor_Broken;
					variables.Knuckles_Ability_Enabled = message.data.Knuckles_Ability_Enabled;
					variables.Tails_Can_Fly = message.data.Tails_Can_Fly;
					variables.Dummy_Ring_Count = message.data.Dummy_Ring_Count;
					variables.Dummy_Ring_Cooldown = message.data.Dummy_Ring_Cooldown;
					variables.Tails_Auto_Repair_Charge = message.data.Tails_Auto_Repair_Charge;
					variables.Running_Charge = message.data.Running_Charge;
					variables.Running_Phase = message.data.Running_Phase;
					variables.Original_Speed_Attribute = message.data.Original_Speed_Attribute;
					variables.Knuckles_Glide_Ready = message.data.Knuckles_Glide_Ready;
					variables.Charging_Punch_Charge = message.data.Charging_Punch_Charge;
					variables.Charging_Punch_Power = message.data.Charging_Punch_Power;
					variables.Charging_Punch_Able = message.data.Charging_Punch_Able;
					variables.Charging_Punch_Cooldown = message.data.Charging_Punch_Cooldown;
					variables.Player_Lives_Active = message.data.Player_Lives_Active;
					variables.Player_Lives = message.data.Player_Lives;
					variables.Checkpoint_On_Life_Loss = message.data.Checkpoint_On_Life_Loss;
					variables.Checkpoint_Enabled = message.data.Checkpoint_Enabled;
					variables.Checkpoint_Set = message.data.Checkpoint_Set;
					variables.Checkpoint_Temporary = message.data.Checkpoint_Temporary;
					variables.Checkpoint_X = message.data.Checkpoint_X;
					variables.Checkpoint_Y = message.data.Checkpoint_Y;
					variables.Checkpoint_Z = message.data.Checkpoint_Z;
					variables.Checkpoint_Dimension = message.data.Checkpoint_Dimension;
					variables.Ring_Overlay = message.data.Ring_Overlay;
					variables.Main_Overlay = message.data.Main_Overlay;
					variables.Options_Page = message.data.Options_Page;
					variables.Ring_Count = message.data.Ring_Count;
					variables.Blue_Ring_Count = message.data.Blue_Ring_Count;
					variables.Lost_Ring_Amount = message.data.Lost_Ring_Amount;
					variables.Ring_Hits = message.data.Ring_Hits;
					variables.RingLossActive = message.data.RingLossActive;
					variables.Empty_Ring_Stage = message.data.Empty_Ring_Stage;
					variables.Empty_Ring_Cooldown = message.data.Empty_Ring_Cooldown;
					variables.Rings_Set = message.data.Rings_Set;
					variables.Ring_Hit_Recharging = message.data.Ring_Hit_Recharging;
					variables.Ring_Hit_Cooldown = message.data.Ring_Hit_Cooldown;
					variables.Resistium_Sword_Cooldown = message.data.Resistium_Sword_Cooldown;
					variables.Resistium_Sword_Duration = message.data.Resistium_Sword_Duration;
					variables.Instable_Sword_Cooldown = message.data.Instable_Sword_Cooldown;
					variables.Instable_Sword_Duration = message.data.Instable_Sword_Duration;
					variables.Armor_Charging = message.data.Armor_Charging;
					variables.Armor_Power = message.data.Armor_Power;
					variables.Armor_Cooldown = message.data.Armor_Cooldown;
					variables.Armor_Ability_Able = message.data.Armor_Ability_Able;
					variables.Armor_Ability_Duration = message.data.Armor_Ability_Duration;
					variables.Armor_BuiltUp_Damage = message.data.Armor_BuiltUp_Damage;
					variables.Armor_Damage_Frame = message.data.Armor_Damage_Frame;
					variables.Flame_Gumball = message.data.Flame_Gumball;
					variables.Bubble_Gumball = message.data.Bubble_Gumball;
					variables.Electric_Gumball = message.data.Electric_Gumball;
					variables.Basic_Gumball = message.data.Basic_Gumball;
					variables.One_Up_Gumball = message.data.One_Up_Gumball;
					variables.Gumball_True = message.data.Gumball_True;
					variables.Gumball_Machine_Timer = message.data.Gumball_Machine_Timer;
					variables.RandomGumballChance = message.data.RandomGumballChance;
					variables.Gumball_Dimension_Time_Left = message.data.Gumball_Dimension_Time_Left;
					variables.Gumball_Dimension_Time_On = message.data.Gumball_Dimension_Time_On;
					variables.Continues = message.data.Continues;
					variables.Continue_Sprite_Timer = message.data.Continue_Sprite_Timer;
					variables.Continue_Sprite_State = message.data.Continue_Sprite_State;
					variables.Continue_Spawnable = message.data.Continue_Spawnable;
					variables.Amy_Monitor_Broken = message.data.Amy_Monitor_Broken;
					variables.Amy_Ability_Enabled = message.data.Amy_Ability_Enabled;
					variables.Amy_Heart_Cooldown = message.data.Amy_Heart_Cooldown;
					variables.Amy_Heart_Pity_Shield_Cooldown = message.data.Amy_Heart_Pity_Shield_Cooldown;
					variables.Amy_Insta_Shield_Duration = message.data.Amy_Insta_Shield_Duration;
					variables.Amy_Insta_Shield_Cooldown = message.data.Amy_Insta_Shield_Cooldown;
					variables.Amy_Heart_Count = message.data.Amy_Heart_Count;
					variables.Amy_Jumps = message.data.Amy_Jumps;
					variables.Amy_Hammer_Bounce_Able = message.data.Amy_Hammer_Bounce_Able;
					variables.Amy_Hammer_Bounce_Cooldown = message.data.Amy_Hammer_Bounce_Cooldown;
					variables.Amy_Jump_Into_Hammer_Frenzy_Able = message.data.Amy_Jump_Into_Hammer_Frenzy_Able;
					variables.Amy_Jump_Into_Hammer_Frenzy_Active = message.data.Amy_Jump_Into_Hammer_Frenzy_Active;
					variables.Amy_Hammer_Frenzy_Cooldown = message.data.Amy_Hammer_Frenzy_Cooldown;
					variables.Amy_Healing_Cooldown = message.data.Amy_Healing_Cooldown;
					variables.Amy_Healing_Able = message.data.Amy_Healing_Able;
					variables.Empty_Space = message.data.Empty_Space;
					variables.EnchantLevel = message.data.EnchantLevel;
					variables.Player_First_Time_Join = message.data.Player_First_Time_Join;
					variables.Extra_Life_Score = message.data.Extra_Life_Score;
					variables.Total_Score = message.data.Total_Score;
					variables.RandomSignpostChance = message.data.RandomSignpostChance;
					variables.First_Time_Life_Bonus_SignPost = message.data.First_Time_Life_Bonus_SignPost;
					variables.First_Time_Point_Sonic_Bonus_SignPost = message.data.First_Time_Point_Sonic_Bonus_SignPost;
					variables.First_Time_Continue_Bonus_Signpost = message.data.First_Time_Continue_Bonus_Signpost;
					variables.First_Time_Point_Tails_Bonus_SignPost = message.data.First_Time_Point_Tails_Bonus_SignPost;
					variables.Emeralds_To_Go_Super = message.data.Emeralds_To_Go_Super;
					variables.Super_Ring_Drain = message.data.Super_Ring_Drain;
					variables.Gui_Page = message.data.Gui_Page;
					variables.Knuckles_Spin_Punch_Cooldown = message.data.Knuckles_Spin_Punch_Cooldown;
					variables.PlayerHelperBuff = message.data.PlayerHelperBuff;
					variables.PlayerHelperCooldown = message.data.PlayerHelperCooldown;
					variables.Knuckles_Glide_Boost_Cooldown = message.data.Knuckles_Glide_Boost_Cooldown;
					variables.Ring_Drain_Super_Active = message.data.Ring_Drain_Super_Active;
					// The client holder takes the ItemStack objects that the decoder built for
					// this message by reference. No other code keeps those stacks once the message
					// is discarded.
					variables.Gumball_Item_Stored = message.data.Gumball_Item_Stored;
					variables.Gumball_Item_Number_Stored = message.data.Gumball_Item_Number_Stored;
					variables.Continue_Item_Stored = message.data.Continue_Item_Stored;
					variables.Continue_Item_Number_Stored = message.data.Continue_Item_Number_Stored;
					variables.Shield_Visible = message.data.Shield_Visible;
					variables.Sonicraft_Chaos_Emerald_Green = message.data.Sonicraft_Chaos_Emerald_Green;
					variables.Sonicraft_Chaos_Emerald_Yellow = message.data.Sonicraft_Chaos_Emerald_Yellow;
					variables.Sonicraft_Chaos_Emerald_Blue = message.data.Sonicraft_Chaos_Emerald_Blue;
					variables.Sonicraft_Chaos_Emerald_Purple = message.data.Sonicraft_Chaos_Emerald_Purple;
					variables.Sonicraft_Chaos_Emerald_White = message.data.Sonicraft_Chaos_Emerald_White;
					variables.Sonicraft_Chaos_Emerald_Light_Blue = message.data.Sonicraft_Chaos_Emerald_Light_Blue;
					variables.Sonicraft_Chaos_Emerald_Red = message.data.Sonicraft_Chaos_Emerald_Red;
					variables.Drop_Dash_Active = message.data.Drop_Dash_Active;
					variables.AirDash_Pause_In_Air = message.data.AirDash_Pause_In_Air;
					variables.AirDash_In_Air_Remaining = message.data.AirDash_In_Air_Remaining;
					variables.AirDash_Cooldown = message.data.AirDash_Cooldown;
					variables.AirDash_Able = message.data.AirDash_Able;
					variables.Can_Change_Into_Survival_Mode = message.data.Can_Change_Into_Survival_Mode;
				}
			});
			// Runs immediately, before the queued work executes, marking the packet as consumed
			// whether or not the client-side copy later finds its entity.
			context.setPacketHandled(true);
		}
	}
}
