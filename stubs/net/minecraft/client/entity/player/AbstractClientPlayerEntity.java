// Stand-in for Minecraft's net.minecraft.client.entity.player.AbstractClientPlayerEntity (not the real class).
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	public AbstractClientPlayerEntity(World world, GameProfile profile) {
		super(world, profile);
	}

	/**
	 * Both overrides always answer false; the real ones read the game mode from the player's
	 * network info.
	 */
	@Override
	public boolean func_184812_l_() {
		return false;
	}

	@Override
	public boolean func_175149_v() {
		return false;
	}
}
