// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity (not the real class): inventory, containers, abilities,
// food, messages; its tick posts PlayerTickEvent START and END, touches nearby entities (not as a spectator) and ticks the
// inventory.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.wrapper.PlayerInvWrapper;

/**
 * Backs equipment slots with the inventory and records sent messages in a list. Each tick posts
 * PlayerTickEvent around the living tick, touching nearby entities and ticking the inventory.
 */
public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerContainer field_71069_bz;
	public Container field_71070_bA;
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final FoodStats foodStats = new FoodStats();
	private final GameProfile gameProfile;
	/** What the player was told (chat and status lines), in order. */
	public final List<String> messages = new ArrayList<>();

	public PlayerEntity(World world, GameProfile profile) {
		super(EntityType.field_200729_aH, world);
		this.gameProfile = profile;
		this.entityUniqueID = profile.getId();
		this.field_71069_bz = new PlayerContainer(field_71071_by);
		this.field_71070_bA = field_71069_bz;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent(gameProfile.getName());
	}

	@Override
	public float func_70047_e() {
		// Fixed at 1.62 here, while the game's eye height depends on pose and is lower when
		// crouching or swimming.
		return 1.62F;
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		messages.add(message.getString());
	}

	public void func_145747_a(ITextComponent message, java.util.UUID sender) {
		messages.add(message.getString());
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}

	public abstract boolean func_184812_l_();

	public abstract boolean func_175149_v();

	public void func_71033_a(GameType gameType) {
	}

	@Override
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		if (slot == EquipmentSlotType.MAINHAND)
			return field_71071_by.func_70448_g();
		if (slot == EquipmentSlotType.OFFHAND)
			return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EquipmentSlotType.OFFHAND)
			field_71071_by.field_184439_c.set(0, stack);
		else
			field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return LazyOptional.of(() -> (T) new PlayerInvWrapper(field_71071_by));
		return super.getCapability(cap, side);
	}

	@Override
	protected boolean isInvulnerableTo(DamageSource source) {
		return func_175149_v() || (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i);
	}

	@Override
	protected void onDeath(DamageSource source) {
		// The player only gets the death message here and is not removed, while the game also
		// drops the inventory unless keepInventory is set.
		messages.add(source.func_151519_b(this).getString());
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		if (func_110143_aJ() > 0 && !field_70170_p.func_201670_d()) {
			AxisAlignedBB box = func_174813_aQ();
			AxisAlignedBB reach = new AxisAlignedBB(box.field_72340_a - 1, box.field_72338_b - 0.5, box.field_72339_c - 1, box.field_72336_d + 1,
					box.field_72337_e + 0.5, box.field_72334_f + 1);
			if (!func_175149_v())
				for (Entity e : field_70170_p.func_175647_a(Entity.class, reach, e -> e != this && e.func_70089_S()))
					e.func_70100_b_(this);
			field_71071_by.func_70429_k();
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
