// Stand-in for Forge's net.minecraftforge.fml.network.simple.SimpleChannel (not the real class): messages are encoded into
// a PacketBuffer, queued, and on delivery decoded and handled on the other side of the same process.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Unlike Forge, nothing goes over a connection: each message is encoded, added to one static queue
 * shared by all channels, and decoded and handled only when deliverPending runs.
 */
public class SimpleChannel {
	private record Codec(int index, BiConsumer<Object, PacketBuffer> encoder, Function<PacketBuffer, Object> decoder,
			BiConsumer<Object, Supplier<NetworkEvent.Context>> handler) {
	}

	private static final Deque<Runnable> PENDING = new ArrayDeque<>();
	private final ResourceLocation name;
	private final Map<Class<?>, Codec> codecs = new HashMap<>();
	private final Map<Integer, Codec> byIndex = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	@SuppressWarnings("unchecked")
	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		Codec codec = new Codec(index, (BiConsumer<Object, PacketBuffer>) encoder, (Function<PacketBuffer, Object>) decoder,
				(BiConsumer<Object, Supplier<NetworkEvent.Context>>) messageConsumer);
		codecs.put(messageType, codec);
		byIndex.put(index, codec);
	}

	private void queue(Object message, NetworkDirection direction, ServerPlayerEntity sender) {
		Codec codec = codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("unregistered message " + message.getClass().getName() + " on " + name);
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		buffer.writeByte(codec.index);
		codec.encoder.accept(message, buffer);
		PENDING.add(() -> {
			Codec c = byIndex.get((int) buffer.readByte());
			Object decoded = c.decoder.apply(buffer);
			NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
			c.handler.accept(decoded, () -> context);
		});
	}

	public <MSG> void sendToServer(MSG message) {
		Minecraft mc = Minecraft.func_71410_x();
		ServerPlayerEntity sender = ServerLifecycleHooks.getCurrentServer().getPlayerById(mc.field_71439_g.func_145782_y());
		queue(message, NetworkDirection.PLAY_TO_SERVER, sender);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null)
			return;
		// Forge sends to every player the target matches, but here delivery goes only to the one
		// local client player, and only when that player matches the target.
		if (target.distributor == PacketDistributor.DIMENSION && mc.field_71441_e.func_234923_W_() != target.target)
			return;
		if (target.distributor == PacketDistributor.PLAYER && ((ServerPlayerEntity) target.target).func_145782_y() != mc.field_71439_g.func_145782_y())
			return;
		queue(message, NetworkDirection.PLAY_TO_CLIENT, null);
	}

	/** Drops what is still queued (messages of a server that has stopped). */
	public static void discardPending() {
		PENDING.clear();
	}

	/** Delivers the queued messages, those their handlers send included. */
	public static void deliverPending() {
		while (!PENDING.isEmpty())
			PENDING.poll().run();
	}
}
