/*
 * Registers four armor pieces, one each for head, chest, legs and feet, that all share a single
 * anonymous IArmorMaterial built in initElements. The material returns fixed numbers, looks up its
 * equip sound in the Forge sound registry and uses the slated resistium ingot as its repair
 * ingredient. Each piece is queued as a supplier on the shared item list and overrides its texture
 * path. The four static holders are filled by registry injection once the items are registered.
 */
package net.mcreator.sonicmechanicsmonitors.item;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class ResistiumArmorItem extends SonicmechanicsMonitorsModElements.ModElement {
	@ObjectHolder("sonicmechanics_monitors:resistium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("sonicmechanics_monitors:resistium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("sonicmechanics_monitors:resistium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("sonicmechanics_monitors:resistium_armor_boots")
	public static final Item boots = null;
	public ResistiumArmorItem(SonicmechanicsMonitorsModElements instance) {
		super(instance, 424);
	}

	@Override
	public void initElements() {
		// This one instance is captured by all four suppliers, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, which is then multiplied by 45.
				// For example, index 0 gives 13 × 45 = 585 and index 2 gives 16 × 45 = 720.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 45;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot index as above but with no multiplier, so index 1 yields 7.
				return new int[]{4, 7, 9, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves to the minecraft namespace, so
				// this asks the registry for the vanilla netherite equip sound.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(SlatedResistiumIngotItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "resistium_armor";
			}

			public float func_200901_e() {
				return 3.5f;
			}

			public float func_230304_f_() {
				return 0.15f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the legs slot switches to layer 2, giving resistium__layer_2.png for
				// leggings, while every other slot draws from layer 1. The same rule is repeated
				// in all four pieces.
				return "sonicmechanics_monitors:textures/models/armor/resistium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("resistium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "sonicmechanics_monitors:textures/models/armor/resistium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("resistium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "sonicmechanics_monitors:textures/models/armor/resistium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("resistium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "sonicmechanics_monitors:textures/models/armor/resistium__layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("resistium_armor_boots"));
	}
}
