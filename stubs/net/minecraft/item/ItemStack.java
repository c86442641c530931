// Stand-in for Minecraft's net.minecraft.item.ItemStack (not the real class): an item, a count, damage and a tag.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack extends CapabilityProvider<ItemStack> {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
	private final Item item;
	private int count;
	private CompoundNBT tag;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null || nbt.func_74762_e("Count") <= 0)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"));
		if (nbt.func_74764_b("tag"))
			stack.tag = nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", func_190926_b() ? "minecraft:air" : String.valueOf(item.getRegistryName()));
		// Count is written as an int; Minecraft's writes a byte.
		nbt.func_74768_a("Count", count);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		return nbt;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
	}

	public Item func_77973_b() {
		return func_190926_b() ? Items.field_190931_a : item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		if (this != field_190927_a)
			this.count = count;
	}

	public void func_190917_f(int amount) {
		func_190920_e(count + amount);
	}

	public void func_190918_g(int amount) {
		func_190920_e(count - amount);
	}

	public int func_77976_d() {
		return func_77973_b().func_77639_j();
	}

	public int func_77988_m() {
		return func_77973_b().func_77626_a(this);
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	// damage
	public boolean func_77984_f() {
		return !func_190926_b() && item.func_77645_m();
	}

	public int func_77958_k() {
		return func_77973_b().func_77612_l();
	}

	public int func_77952_i() {
		return tag == null ? 0 : tag.func_74762_e("Damage");
	}

	public void func_196085_b(int damage) {
		func_196082_o().func_74768_a("Damage", Math.max(0, damage));
	}

	public boolean func_77951_h() {
		return func_77984_f() && func_77952_i() > 0;
	}

	/** Adds damage; true when the stack breaks. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		if (!func_77984_f())
			return false;
		// No Unbreaking roll here; Minecraft's can skip points of damage by Unbreaking level.
		int damage = func_77952_i() + amount;
		func_196085_b(damage);
		return damage >= func_77958_k();
	}

	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		// No client-side or creative-mode check here; Minecraft's leaves the stack alone in both
		// cases.
		if (func_96631_a(amount, entity.func_70681_au(), null)) {
			onBroken.accept(entity);
			func_190918_g(1);
			func_196085_b(0);
		}
	}

	// name and enchantments
	public boolean func_82837_s() {
		return tag != null && tag.func_74775_l("display").func_74764_b("Name");
	}

	public ITextComponent func_151000_E() {
		// The custom name is taken as raw text; Minecraft's parses display.Name as JSON text and
		// otherwise uses the translated item name.
		String name = func_82837_s() ? tag.func_74775_l("display").func_74779_i("Name") : String.valueOf(func_77973_b().getRegistryName());
		return new StringTextComponent("[" + name + "]");
	}

	public void func_77966_a(Enchantment enchantment, int level) {
		// A compound of id to level here; Minecraft's adds compounds of id and a short lvl to a
		// list.
		CompoundNBT enchantments = func_196082_o().func_74775_l("Enchantments");
		enchantments.func_74768_a(String.valueOf(enchantment.getRegistryName()), level);
		tag.func_218657_a("Enchantments", enchantments);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + func_77973_b().getRegistryName() + (func_77951_h() ? " (damage " + func_77952_i() + ")" : "");
	}
}
