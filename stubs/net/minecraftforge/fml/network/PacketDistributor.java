// Stand-in for Forge's net.minecraftforge.fml.network.PacketDistributor (not the real class): where a message goes.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

/**
 * Only DIMENSION and PLAYER exist here, while Forge also has targets such as ALL and SERVER.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<RegistryKey<World>> DIMENSION = new PacketDistributor<>();
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(this, input.get());
	}

	public static class PacketTarget {
		public final PacketDistributor<?> distributor;
		public final Object target;

		PacketTarget(PacketDistributor<?> distributor, Object target) {
			this.distributor = distributor;
			this.target = target;
		}
	}
}
