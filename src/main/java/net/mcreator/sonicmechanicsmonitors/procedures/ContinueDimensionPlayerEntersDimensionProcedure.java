/*
 * Handles a player's arrival in the continue dimension. The entity is moved to height 250 above
 * the given x and z, switched to survival, and handed one continue initializer item. When the
 * inventory check passes, the item is simply given. Otherwise the main-hand stack and its count
 * are saved in the player-variables capability, and the item takes over the main-hand slot.
 */
package net.mcreator.sonicmechanicsmonitors.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.item.ContinueInitalizerItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.GameType;
import net.minecraftforge.items.ItemHandlerHelper;

public class ContinueDimensionPlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns silently; either way
		// nothing else runs, and z and entity follow the same rule.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency x for procedure ContinueDimensionPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency z for procedure ContinueDimensionPlayerEntersDimension!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				SonicmechanicsMonitorsMod.LOGGER.warn("Failed to load dependency entity for procedure ContinueDimensionPlayerEntersDimension!");
			return;
		}
		// x and z must be boxed as Integer or Double; an Integer such as 12 widens to 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Y is fixed at 250. A server player is also sent that position with its current yaw
			// and pitch and an empty relative-flag set, so the client gets the absolute location.
			_ent.func_70634_a(x, 250, z);
			if (_ent instanceof ServerPlayerEntity)
				((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(x, 250, z, _ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
		}
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71033_a(GameType.SURVIVAL);
		// True when the inventory reports a first empty slot index of 0 or more, or holds an air
		// stack. Only players can pass, so any other entity takes the else branch.
		if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70447_i() >= 0)
				|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(Blocks.field_150350_a)))) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(ContinueInitalizerItem.block);
				_setstack.func_190920_e(1);
				// The helper inserts the stack into the inventory and drops whatever does not fit
				// at the player.
				ItemHandlerHelper.giveItemToPlayer((PlayerEntity) entity, _setstack);
			}
		} else {
			{
				// The held stack is saved before the main hand is overwritten below; doing these
				// saves after the swap would store the initializer item instead.
				ItemStack _setval = ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a);
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Item_Stored = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The count is kept separately as a double, e.g. a held stack of 16 saves 16.0.
				double _setval = (double) (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_190916_E());
				entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Continue_Item_Number_Stored = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity) {
				ItemStack _setstack = new ItemStack(ContinueInitalizerItem.block);
				_setstack.func_190920_e(1);
				((LivingEntity) entity).func_184611_a(Hand.MAIN_HAND, _setstack);
				// Only a server player's inventory is marked changed after its main hand is
				// replaced.
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
		}
	}
}
