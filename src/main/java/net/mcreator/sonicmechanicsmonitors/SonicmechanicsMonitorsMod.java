/*
 * Serves as the mod's entry point. The constructor builds the shared element collection and then
 * subscribes this object to the mod event bus. When each registry event arrives, it turns the
 * collected suppliers of blocks, items and entity types into objects and registers them in one
 * call, while sound registration is handed to the elements object. The elements field has to be
 * set before the bus can deliver an event, and the constructor's order ensures this.
 */
package net.mcreator.sonicmechanicsmonitors;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("sonicmechanics_monitors")
public class SonicmechanicsMonitorsMod {
	public static final Logger LOGGER = LogManager.getLogger(SonicmechanicsMonitorsMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept a peer only when it reports exactly the same protocol string, so the
	 * two sides must carry equal values.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("sonicmechanics_monitors", "sonicmechanics_monitors"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public SonicmechanicsMonitorsModElements elements;

	public SonicmechanicsMonitorsMod() {
		elements = new SonicmechanicsMonitorsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is invoked here, so the objects are built only when this event fires. An
		// empty supplier list registers an empty array.
		event.getRegistry().registerAll(elements.getBlocks().stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		elements.registerSounds(event);
	}
}
