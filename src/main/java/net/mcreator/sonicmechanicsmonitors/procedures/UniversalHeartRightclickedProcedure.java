/*
 * Applies a used heart item to every player in the world. The user loses one matching item. Each
 * player under six extra hearts then gains one heart of maximum health, while players at that cap
 * are instead healed by half their maximum health. Counts are kept in the player-variables
 * capability and synced after each change, with chat messages sent to the receiver and the user.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.ArrayList;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;

public class UniversalHeartRightclickedProcedure {

	/**
	 * Returns early unless world, entity and itemstack are all non-null, and logs only a key that
	 * is absent from the map.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency world for procedure UniversalHeartRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure UniversalHeartRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency itemstack for procedure UniversalHeartRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof PlayerEntity) {
			// At most one item of the same item type is taken from a player user's inventory, and
			// the crafting grid is searched too.
			ItemStack _stktoremove = itemstack;
			((PlayerEntity) entity).field_71071_by.func_234564_a_(p -> _stktoremove.func_77973_b() == p.func_77973_b(), (int) 1,
					((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		}
		// A snapshot of the player list is iterated, and the user is one of those players.
		for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
			// The cap is 6: at 5 the player rises to 6 and gains 2 max-health points.
			if ((entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Hearts < 6) {
				double _setval = (entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Extra_Hearts + 1;
				entityiterator.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Extra_Hearts = _setval;
					capability.syncPlayerVariables(entityiterator);
				});
				((LivingEntity) entityiterator).func_110148_a(Attributes.field_233818_a_)
						.func_111128_a(((LivingEntity) entityiterator).func_110148_a(Attributes.field_233818_a_).func_111125_b() + 2);
				// Messages go out only on the server side. The receiver sees the user's display
				// name and the user sees the receiver's, in chat rather than the action bar.
				if (entityiterator instanceof PlayerEntity && !entityiterator.field_70170_p.func_201670_d()) {
					((PlayerEntity) entityiterator).func_146105_b(new StringTextComponent(
							("" + entity.func_145748_c_().getString() + " has given an extra heart!" + "(if applicable)")), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							("" + entityiterator.func_145748_c_().getString() + " has received an extra heart!" + "(if applicable)")), (false));
				}
			} else {
				// Capped players heal by half their max health, and setHealth clamps the result to
				// the maximum: with max 20, health 4 becomes 14 and health 15 becomes 20.
				if (entityiterator instanceof LivingEntity)
					((LivingEntity) entityiterator).func_70606_j((float) (((entityiterator instanceof LivingEntity)
							? ((LivingEntity) entityiterator).func_110143_aJ()
							: -1) + ((entityiterator instanceof LivingEntity) ? ((LivingEntity) entityiterator).func_110138_aP() : -1) / 2));
			}
		}
	}
}
