// Stand-in for Minecraft's net.minecraft.entity.item.ItemEntity (not the real class): a dropped stack, picked up by a
// player who touches it once its pickup delay is over.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(EntityType.field_200765_E, world);
		this.stack = stack;
		func_70107_b(x, y, z);
	}

	public void func_174867_a(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (pickupDelay > 0)
			pickupDelay--;
	}

	@Override
	public void func_70100_b_(PlayerEntity player) {
		if (pickupDelay == 0 && !field_70170_p.func_201670_d()) {
			player.field_71071_by.func_70441_a(stack);
			if (stack.func_190926_b())
				func_70106_y();
		}
	}
}
