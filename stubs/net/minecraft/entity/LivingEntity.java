// Stand-in for Minecraft's net.minecraft.entity.LivingEntity (not the real class): health, attributes (from the map
// registered for its type), potion effects with their hooks, equipment, item use over time, and attacks that post
// LivingAttackEvent then LivingHurtEvent.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Keeps health capped by the max-health attribute, plus potion effects whose attribute hooks run
 * only off the client, equipment, and an item use that counts down each tick; func_70097_a posts
 * the attack event, then the hurt event, then applies resistance and dies at zero health.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeModifierManager attributes;
	private final Map<Effect, EffectInstance> activePotionsMap = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private int arrowCount;
	protected ItemStack field_184627_bm = ItemStack.field_190927_a;
	protected int field_184628_bn;
	private Hand activeHand = Hand.MAIN_HAND;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = new AttributeModifierManager(GlobalEntityTypeAttributes.func_233835_a_(type));
		health = func_110138_aP();
	}

	/** The attributes every living entity has. */
	public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
		return AttributeModifierMap.func_233803_a_().func_233814_a_(Attributes.field_233818_a_).func_233814_a_(Attributes.field_233821_d_)
				.func_233814_a_(Attributes.field_233826_i_);
	}

	public java.util.Random func_70681_au() {
		return field_70170_p.field_73012_v;
	}

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
		return attributes.func_233779_a_(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(Attributes.field_233818_a_).func_111125_b();
	}

	// potion effects
	public Collection<EffectInstance> func_70651_bq() {
		return activePotionsMap.values();
	}

	public EffectInstance func_70660_b(Effect effect) {
		return activePotionsMap.get(effect);
	}

	public boolean func_195064_c(EffectInstance instance) {
		EffectInstance old = activePotionsMap.get(instance.func_188419_a());
		if (old == null) {
			activePotionsMap.put(instance.func_188419_a(), instance);
			if (!field_70170_p.func_201670_d())
				instance.func_188419_a().func_111185_a(this, attributes, instance.func_76458_c());
			return true;
		}
		if (old.func_199308_a(instance) && !field_70170_p.func_201670_d()) {
			old.func_188419_a().func_111187_a(this, attributes, old.func_76458_c());
			old.func_188419_a().func_111185_a(this, attributes, old.func_76458_c());
			return true;
		}
		return false;
	}

	public boolean func_195063_d(Effect effect) {
		EffectInstance old = activePotionsMap.remove(effect);
		if (old != null && !field_70170_p.func_201670_d())
			effect.func_111187_a(this, attributes, old.func_76458_c());
		return old != null;
	}

	protected void updatePotionEffects() {
		for (EffectInstance instance : new ArrayList<>(activePotionsMap.values())) {
			if (activePotionsMap.get(instance.func_188419_a()) != instance)
				continue;
			if (!instance.tick(this) && activePotionsMap.get(instance.func_188419_a()) == instance) {
				activePotionsMap.remove(instance.func_188419_a());
				if (!field_70170_p.func_201670_d())
					instance.func_188419_a().func_111187_a(this, attributes, instance.func_76458_c());
			}
		}
	}

	// equipment
	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	// using an item over time
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && field_184627_bm.func_190926_b()) {
			field_184627_bm = stack;
			field_184628_bn = stack.func_77988_m();
			activeHand = hand;
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public boolean func_184587_cr() {
		return !field_184627_bm.func_190926_b();
	}

	public void func_184597_cx() {
		field_184627_bm = ItemStack.field_190927_a;
		field_184628_bn = 0;
	}

	public void func_213334_d(Hand hand) {
	}

	protected void updateActiveHand() {
		if (func_184587_cr()) {
			if (field_184627_bm != func_184586_b(activeHand)) {
				func_184597_cx();
				return;
			}
			field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
			// When the count runs out, the use is only reset here, while the game calls the item's
			// finishing hook and puts its result in the hand.
			if (func_184587_cr() && --field_184628_bn <= 0)
				func_184597_cx();
		}
	}

	// damage
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Unlike the game, there are no hurt-cooldown ticks, armour, absorption or knockback here,
		// so damage that gets past both events comes off health in full on every call.
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
			return false;
		if (field_70170_p.func_201670_d() || health <= 0 || isInvulnerableTo(source))
			return false;
		LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt))
			return false;
		EffectInstance resistance = func_70660_b(Effects.field_76429_m);
		float taken = resistance == null || source.func_151517_h() || source == DamageSource.field_76380_i ? hurt.getAmount() : Math.max(0, hurt.getAmount() * (4 - resistance.func_76458_c()) / 5F);
		func_70606_j(health - taken);
		field_70170_p.happenings.add(func_145748_c_().getString() + " hurt by " + source.func_76355_l() + ": health " + health);
		if (health <= 0)
			onDeath(source);
		return true;
	}

	protected boolean isInvulnerableTo(DamageSource source) {
		return false;
	}

	protected void onDeath(DamageSource source) {
		// Dying removes the entity at once here, while the game posts LivingDeathEvent, drops loot
		// and removes the body only after its death animation.
		func_70106_y();
	}

	@Override
	public void func_174812_G() {
		func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70128_L)
			return;
		updatePotionEffects();
		updateActiveHand();
	}
}
