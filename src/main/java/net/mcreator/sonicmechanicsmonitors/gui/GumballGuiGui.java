/*
 * Defines the gumball_gui container and its button packet. The constructor registers
 * ButtonPressedMessage with the shared packet handler and creates the ContainerType. That type is
 * registered on the mod bus, and on the client its screen is bound later through
 * DeferredWorkQueue. A GuiContainerMod holds seven internal slots that refuse every insertion,
 * followed by the player's main inventory and hotbar; when it closes on the server, the seven
 * stacks go back to the player. A button press is decoded on the receiving side, where
 * handleButtonAction runs WithdrawGumballsProcedure for button 1.
 */
package net.mcreator.sonicmechanicsmonitors.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sonicmechanicsmonitors.SonicmechanicsMonitorsModElements;
import net.mcreator.sonicmechanicsmonitors.procedures.WithdrawGumballsProcedure;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@SonicmechanicsMonitorsModElements.ModElement.Tag
public class GumballGuiGui extends SonicmechanicsMonitorsModElements.ModElement {
	public static HashMap guistate = new HashMap();
	/**
	 * Created once in the constructor and shared by the factory, the registry handler and every
	 * GuiContainerMod; each container's super call reads it, so it must be set before any
	 * container is built.
	 */
	private static ContainerType<GuiContainerMod> containerType = null;

	public GumballGuiGui(SonicmechanicsMonitorsModElements instance) {
		super(instance, 800);
		// The message id comes from the shared counter, so this call's position among all
		// addNetworkMessage calls fixes its id.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new,
				ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("gumball_gui"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	public void initElements() {
		// Binding the container type to GumballGuiGuiWindow is queued instead of done immediately;
		// @OnlyIn removes this override on a dedicated server, where the empty base initElements
		// runs instead.
		DeferredWorkQueue.runLater(() -> ScreenManager.func_216911_a(containerType, GumballGuiGuiWindow::new));
	}

	public static class GuiContainerModFactory implements IContainerFactory {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			// extraData carries the block position when one is sent while the container is being
			// opened.
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container implements Supplier<Map<Integer, Slot>> {
		World world;
		PlayerEntity entity;
		int x, y, z;
		/**
		 * Seven stacks owned by this container instance alone; nothing here stores them, and they
		 * are handed to the player on close.
		 */
		private IItemHandler internal = new ItemStackHandler(7);
		private Map<Integer, Slot> customSlots = new HashMap<>();

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// Without extraData, x, y and z stay 0, so button packets sent from such a container
			// report the position 0, 0, 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
			// All seven custom slots reject every stack when something is placed into them, so
			// items can be taken out but never put in; the map keys 0-6 match handler indices 0-6.
			this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 3, 34) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 1, 54) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 3, 74) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 88, 33) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 87, 52) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 105, 52) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 123, 52) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return false;
				}
			}));
			int si;
			int sj;
			// Main inventory rows use indices 9-35; for si = 1 and sj = 4 the index is 4 + 2*9 =
			// 22, drawn at x 3+8+72 = 83 and y 33+84+18 = 135.
			for (si = 0; si < 3; ++si)
				for (sj = 0; sj < 9; ++sj)
					this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 3 + 8 + sj * 18, 33 + 84 + si * 18));
			// The hotbar uses indices 0-8 at y 33+142 = 175, which is 58 pixels below the first
			// main row at 117.
			for (si = 0; si < 9; ++si)
				this.func_75146_a(new Slot(inv, si, 3 + 8 + si * 18, 33 + 142));
		}

		/**
		 * The custom slot map, keyed 0-6, serves as this container's Supplier result.
		 */
		public Map<Integer, Slot> get() {
			return customSlots;
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Always true, so the container stays open however far the player is from x, y and z.
			return true;
		}

		@Override
		public void func_75134_a(PlayerEntity playerIn) {
			super.func_75134_a(playerIn);
			// Only the server-side instance returns items, so the stacks are given back once.
			if (playerIn instanceof ServerPlayerEntity) {
				for (int i = 0; i < internal.getSlots(); ++i) {
					// Each slot is extracted at its full current count and placed back into the
					// player's inventory; an empty slot yields an empty stack.
					playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
							internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
				}
			}
		}
	}

	public static class ButtonPressedMessage {
		/**
		 * Only buttonID and the three coordinates are sent; the sending player comes from the
		 * network context when the packet is received.
		 */
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// The read order must match the write order in buffer: buttonID, x, y, z, each a
			// 4-byte int.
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
			// enqueueWork queues the action to run on the main thread instead of the network
			// thread.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			// Marked handled straight away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		World world = entity.field_70170_p;
		// security measure to prevent arbitrary chunk generation
		if (!world.func_175667_e(new BlockPos(x, y, z)))
			return;
		// Only button id 1 triggers anything; every other id falls through with no effect.
		if (buttonID == 1) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				WithdrawGumballsProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
