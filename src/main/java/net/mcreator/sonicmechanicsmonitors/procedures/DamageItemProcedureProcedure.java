/*
 * Backs a command that damages the main-hand item of each entity chosen by its name argument, by
 * the amount in its number argument. When the damage breaks the item, the stack loses one and its
 * damage is reset to 0, so any items left start undamaged.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.Random;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

public class DamageItemProcedureProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency arguments for procedure DamageItemProcedure!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		try {
			// Resolving the selector can throw CommandSyntaxException, which is caught below; in
			// that case no entity is touched.
			for (Entity entityiterator : EntityArgument.func_197087_c(arguments, "name")) {
				// Non-living entities give the empty stack, which is not damageable, so they are
				// skipped.
				if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a).func_77984_f()) {
					// The number is cast to int, so 2.9 becomes 2. The call returns true when this
					// damage breaks the item, and no player is passed to it.
					if (((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a).func_96631_a(
							(int) DoubleArgumentType.getDouble(arguments, "number"), new Random(), null))) {
						(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a).func_190918_g(1);
						(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a).func_196085_b(0);
					}
				}
			}
		} catch (CommandSyntaxException e) {
			// The failure is only printed, and the procedure returns normally.
			e.printStackTrace();
		}
	}
}
