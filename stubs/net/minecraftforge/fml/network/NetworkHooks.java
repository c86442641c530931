// Stand-in for Forge's net.minecraftforge.fml.network.NetworkHooks (not the real class): opening a container screen opens
// the server container, and on the client builds its own container and the screen registered for the type.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.util.FakePlayer;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Gives null, while Forge builds a spawn-entity packet for the entity.
		return null;
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
		openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
	}

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player instanceof FakePlayer)
			return;
		if (player.field_71070_bA != player.field_71069_bz)
			player.func_71053_j();
		int windowId = player.currentWindowId = player.currentWindowId % 100 + 1;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
		if (container == null)
			return;
		// Sets the open container, but adds no container listener, posts no
		// PlayerContainerEvent.Open and sends no open-window packet, all of which Forge does; the
		// client side is built directly below.
		player.field_71070_bA = container;
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_145782_y() == player.func_145782_y()) {
			Container clientContainer = container.func_216957_a().create(windowId, mc.field_71439_g.field_71071_by, extraData);
			Screen screen = ScreenManager.create(container.func_216957_a(), clientContainer, mc.field_71439_g.field_71071_by, containerSupplier.func_145748_c_());
			if (screen != null) {
				mc.field_71439_g.field_71070_bA = clientContainer;
				mc.func_147108_a(screen);
			}
		}
	}
}
