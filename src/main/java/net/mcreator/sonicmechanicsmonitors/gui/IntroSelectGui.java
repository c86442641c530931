/*
 * Opens a container-backed screen registered as "intro_select" for a player at login when that
 * player's Player_First_Time_Join variable is false, and sends the screen's button presses back to
 * the server. The constructor registers the button message codec, creates the container type with
 * its factory and subscribes the registry handler. On the client, initElements binds the screen
 * class to that type later. The login position is passed as a BlockPos in the container's extra
 * data and read back into x, y and z. Button messages carry a button id plus those coordinates to
 * handleButtonAction, which acts only on button 1.
 */
package net.mcreator.sonicmechanicsmonitors.gui;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModVariables;
import net.mcreator.sonicmechanicsmonitors.procedures.SonicIntroSelectProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class IntroSelectGui extends SonicmechanicsMonitorsModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Stays null until the constructor runs. The registry handler and the deferred screen binding
	 * both read it, so they depend on the constructor having run first.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public IntroSelectGui(SonicmechanicsMonitorsModElements instance) {
		super(instance, 802);
		// The encoder, the buffer-reading constructor and the handler are registered together, so
		// the write order in buffer must match the read order in the constructor.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			// The registry name is set on the shared type only at registration, just before it is
			// registered.
			event.getRegistry().register(containerType.setRegistryName("intro_select"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// runLater delays binding IntroSelectGuiWindow to the container type until the queued work
		// runs. This happens only on the client.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, IntroSelectGuiWindow::new));
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Entity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// When the capability is missing, orElse falls back to a fresh PlayerVariables, and
			// that object's flag decides whether the screen opens.
			if (!(entity.getCapability(SonicmechanicsMonitorsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SonicmechanicsMonitorsModVariables.PlayerVariables())).Player_First_Time_Join) {
				{
					Entity _ent = entity;
					// Only a ServerPlayerEntity can be sent a container screen, so any other
					// entity leaves the method without doing anything.
					if (_ent instanceof ServerPlayerEntity) {
						// The double position is floored to whole blocks. For example, x = -0.5
						// becomes -1 and x = 3.9 becomes 3.
						BlockPos _bpos = new BlockPos(x, y, z);
						NetworkHooks.openGui((ServerPlayerEntity) _ent, new INamedContainerProvider() {
							@Override
							public ITextComponent func_145748_c_() {
								return new StringTextComponent("IntroSelect");
							}

							@Override
							public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
								// The server-side container gets the same block position, written
								// into a new buffer. The client receives _bpos through the
								// extra-data argument passed to openGui.
								return new GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
							}
						}, _bpos);
					}
				}
			}
		}
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// With no extra data, x, y and z stay at their default of 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Answers true for any player passed in.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		/**
		 * The fields are read in the same order that buffer writes them: button id, then x, y and
		 * z. Changing either side alone would mix up the fields.
		 */
		public ButtonPressedMessage(PacketBuffer buffer) {
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The action is queued for the main thread, not run on the network thread. The packet
			// is marked handled right away, before the queued work runs.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Runs SonicIntroSelectProcedure only for button id 1, and only after the position check
	 * passes. Any other id does nothing. The dependency keys are strings the procedure looks up by
	 * name.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// The coordinates passed on come from the message, not from the sender's current position.
		if (buttonID == 1) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SonicIntroSelectProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
