/*
 * Binds a rebindable key, O by default, that opens the options container screen at the player's
 * block position when pressed outside any screen. The client handler both sends a type 0
 * KeyBindingPressedMessage to the server and calls pressAction with the local player. The server
 * handler queues pressAction with the player who sent the packet. Only a ServerPlayerEntity passes
 * the check inside pressAction, so the screen is opened from the server and the client's local
 * call does nothing further.
 */
package net.mcreator.sonicmechanicsmonitors.keybind;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsMod;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.gui.OptionsGuiGui;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

import org.lwjgl.glfw.GLFW;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class OptionsKeyBinding extends SonicmechanicsMonitorsModElements.ModElement {
	/**
	 * Client-only binding created in initElements and read by onKeyInput to recognise the bound
	 * key.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public OptionsKeyBinding(SonicmechanicsMonitorsModElements instance) {
		super(instance, 813);
		// Registers this file's message class with its encoder, decoding constructor and handler,
		// so the server can decode what onKeyInput sends.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// The default key is O in the misc category; the binding is registered with the client and
		// this object is subscribed to the Forge event bus so onKeyInput receives key events.
		keys = new KeyBinding("key.sonicmechanics_monitors.options", GLFW.GLFW_KEY_O, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (Minecraft.func_71410_x().field_71462_r == null) {
			// The pressed key is compared with the binding's current key, so a player's rebinding
			// is honoured.
			if (event.getKey() == keys.getKey().func_197937_c()) {
				if (event.getAction() == GLFW.GLFW_PRESS) {
					// Only the press action triggers this; the duration sent is always zero
					// because pressAction does not use it for type 0.
					SonicmechanicsMonitorsMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
					pressAction(Minecraft.func_71410_x().field_71439_g, 0, 0);
				}
			}
		}
	}

	public static class KeyBindingPressedMessage {
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		/**
		 * Decoding order must mirror buffer: type, then pressedms, each as a 4-byte int.
		 */
		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// pressAction is deferred to the server's main thread; the packet is marked handled
			// immediately after queuing.
			context.enqueueWork(() -> {
				pressAction(context.getSender(), message.type, message.pressedms);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Shared by the client call and the queued server call; it gives up when func_175667_e is
	 * false for the entity's block, and for type 0 opens the options screen.
	 */
	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		if (type == 0) {
			{
				Entity _ent = entity;
				// Client players fail this test, so the screen is opened only by the server-side
				// call.
				if (_ent instanceof ServerPlayerEntity) {
					BlockPos _bpos = new BlockPos(x, y, z);
					// _bpos is sent to the client through openGui and also written into a new
					// PacketBuffer for the server container, so OptionsGuiGui.GuiContainerMod is
					// built from the same position on both sides.
					NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
						@Override
						public ITextComponent func_145748_c_() {
							return new StringTextComponent("OptionsGui");
						}

						@Override
						public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
							return new OptionsGuiGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
						}
					}, _bpos);
				}
			}
		}
	}
}
