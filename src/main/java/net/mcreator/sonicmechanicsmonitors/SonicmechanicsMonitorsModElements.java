/*
 * Builds the mod's registration lists when constructed. It first creates a SoundEvent for each
 * listed sound name. It then scans the mod file's annotation data for classes tagged with
 * ModElement.Tag, instantiates each one whose direct superclass is ModElement, sorts them by
 * sortid and calls initElements on each. During initElements the elements fill the shared blocks,
 * items and entities supplier lists, so those lists are complete only once the constructor
 * returns. registerSounds and addNetworkMessage are entry points other code uses to push sounds
 * and packet types into Forge.
 */
package net.mcreator.sonicmechanicsmonitors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class SonicmechanicsMonitorsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Static and keyed by the same ResourceLocation that registerSounds later assigns as each
	 * SoundEvent's registry name.
	 */
	public static Map<ResourceLocation, net.minecraft.util.SoundEvent> sounds = new HashMap<>();

	public SonicmechanicsMonitorsModElements() {
		// The map key and the SoundEvent share one location, so "getring" becomes
		// sonicmechanics_monitors:getring for both.
		for (String sound : new String[]{"amygiggle", "amyhammerhitground", "armageddonexplode", "bigring", "checkpoint", "continue", "dropdashland",
				"flameattack", "getbluering", "getlife", "getring", "getsonicability", "gumballmachinehandleturn", "instashield", "playerdies", "ringloss",
				"superpeeloutcharge", "superpeeloutrelease"})
			sounds.put(new ResourceLocation("sonicmechanics_monitors", sound),
					new net.minecraft.util.SoundEvent(new ResourceLocation("sonicmechanics_monitors", sound)));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("sonicmechanics_monitors").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only classes whose immediate superclass is ModElement are built, so a tagged
					// class that extends another subclass is skipped; each needs a public
					// constructor taking this class, and it receives this instance.
					if (clazz.getSuperclass() == SonicmechanicsMonitorsModElements.ModElement.class)
						elements.add((SonicmechanicsMonitorsModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any scanning or reflection failure is printed and swallowed, so elements keeps
			// whatever was added before the failure and startup continues.
			e.printStackTrace();
		}
		// Sorting happens before initElements, so elements initialize in ascending sortid order,
		// e.g. CheckpointBlock (600) before SpinningGoalPostBlock (607) before
		// BasicShieldMonitorBlock (614).
		Collections.sort(elements);
		elements.forEach(SonicmechanicsMonitorsModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new SonicmechanicsMonitorsModVariables(this));
	}

	public void registerSounds(RegistryEvent.Register<net.minecraft.util.SoundEvent> event) {
		for (Map.Entry<ResourceLocation, net.minecraft.util.SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Packet discriminator shared by all elements: each call uses the current value and then
	 * increments it, so messages get ids 0, 1, 2 in the order they are registered.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		SonicmechanicsMonitorsMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final SonicmechanicsMonitorsModElements elements;
		protected final int sortid;

		public ModElement(SonicmechanicsMonitorsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element has the smaller sortid, which makes Collections.sort
			// order ascending; 600 compared with 614 gives -14.
			return this.sortid - other.sortid;
		}
	}
}
