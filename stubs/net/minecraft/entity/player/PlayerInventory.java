// Stand-in for Minecraft's net.minecraft.entity.player.PlayerInventory (not the real class): 36 main slots, 4 armour
// slots and the off hand; the selected hotbar slot is 0.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Maps slot indexes 0 to 35 to main, 36 to 39 to armour and 40 to the off hand.
 */
public class PlayerInventory implements IInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	private final List<NonNullList<ItemStack>> allInventories = Arrays.asList(field_70462_a, field_70460_b, field_184439_c);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	/** The first empty main slot, or -1. */
	public int func_70447_i() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (field_70462_a.get(i).func_190926_b())
				return i;
		return -1;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size())
				return list.get(index);
			index -= list.size();
		}
		return ItemStack.field_190927_a;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories) {
			if (index < list.size()) {
				list.set(index, stack);
				return;
			}
			index -= list.size();
		}
	}

	@Override
	public void func_70296_d() {
	}

	public boolean func_70431_c(ItemStack stack) {
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack s : list)
				if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b())
					return true;
		return false;
	}

	/** Removes up to count matching items (all of them when count is negative); returns how many matched. */
	public int func_234564_a_(Predicate<ItemStack> predicate, int count, IInventory craftingInventory) {
		int found = 0;
		for (NonNullList<ItemStack> list : allInventories)
			for (ItemStack s : list) {
				if (s.func_190926_b() || !predicate.test(s))
					continue;
				int take = count < 0 ? s.func_190916_E() : Math.min(count - found, s.func_190916_E());
				found += take;
				if (count != 0)
					s.func_190918_g(take);
				if (count > 0 && found >= count)
					return found;
			}
		return found;
	}

	/** Adds a stack to the first slot holding the same item, or the first empty one; false if it does not fit. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		// Merging checks main slots in order only, while the game tries the selected hotbar slot
		// and the off hand first.
		for (ItemStack s : field_70462_a) {
			if (!s.func_190926_b() && s.func_77973_b() == stack.func_77973_b() && s.func_190916_E() < s.func_77976_d()) {
				int move = Math.min(stack.func_190916_E(), s.func_77976_d() - s.func_190916_E());
				s.func_190917_f(move);
				stack.func_190918_g(move);
				if (stack.func_190926_b())
					return true;
			}
		}
		for (int i = 0; i < field_70462_a.size(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				// The whole remainder goes into one slot, even above the item's max stack size,
				// while the game fills empty slots one capped stack at a time.
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
				return true;
			}
		}
		return false;
	}

	public void func_191975_a(World world, ItemStack stack) {
		if (!func_70441_a(stack) && !stack.func_190926_b() && !world.func_201670_d())
			world.func_217376_c(new ItemEntity(world, field_70458_d.func_226277_ct_(), field_70458_d.func_226278_cu_(), field_70458_d.func_226281_cx_(), stack));
	}

	/** Ticks every stack: each item's inventoryTick. */
	public void func_70429_k() {
		// Armour gets no onArmorTick call here, unlike Forge's inventory tick.
		for (NonNullList<ItemStack> list : allInventories)
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).func_190926_b())
					list.get(i).func_77973_b().func_77663_a(list.get(i), field_70458_d.field_70170_p, field_70458_d, i,
							list == field_70462_a && i == field_70461_c);
	}
}
