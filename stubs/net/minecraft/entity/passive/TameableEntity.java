// Stand-in for Minecraft's net.minecraft.entity.passive.TameableEntity (not the real class): an owner kept by UUID.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
	private boolean tamed;
	private UUID ownerId;

	protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
		super(type, world);
	}

	public boolean func_70909_n() {
		return tamed;
	}

	public void func_70903_f(boolean tamed) {
		this.tamed = tamed;
	}

	/**
	 * Sets tamed and the owner only; Minecraft's also fires the tame-animal advancement trigger
	 * for server players.
	 */
	public void func_193101_c(PlayerEntity player) {
		func_70903_f(true);
		ownerId = player.func_110124_au();
	}

	public LivingEntity func_70902_q() {
		if (ownerId == null)
			return null;
		for (PlayerEntity p : field_70170_p.func_217369_A())
			if (p.func_110124_au().equals(ownerId))
				return p;
		return null;
	}

	public boolean func_152114_e(LivingEntity entity) {
		return entity == func_70902_q();
	}
}
