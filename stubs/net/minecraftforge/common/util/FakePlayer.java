// Stand-in for Forge's net.minecraftforge.common.util.FakePlayer (not the real class): a player that is not in the world.
package net.minecraftforge.common.util;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, GameProfile profile) {
		super(world.func_73046_m(), world, profile, new PlayerInteractionManager());
	}
}
