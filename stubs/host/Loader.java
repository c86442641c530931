// Stand-in for Forge's mod loader (not the real FML): reads META-INF/mods.toml, finds the @Mod class it names and its
// annotated classes among the compiled classes, builds the mod, registers the event subscribers, fires the registry
// events, fills @ObjectHolder and @CapabilityInject fields, and fires EntityAttributeCreationEvent and the setup
// events.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.particles.ParticleType;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public final class Loader {
	private static Object mod;
	private static final List<Field> holders = new ArrayList<>();

	private Loader() {
	}

	/** Loads the mod once per process; later calls do nothing. */
	public static synchronized void load() {
		if (mod != null)
			return;
		try {
			bootstrapVanilla();
			List<String> modids = modsToml();
			List<Class<?>> classes = compiledClasses();
			// Only the first matching @Mod class is built, while Forge builds a mod for each mod
			// id that mods.toml declares.
			Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && modids.contains(c.getAnnotation(Mod.class).value()))
					.findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class whose id META-INF/mods.toml names: " + modids));
			String modid = modClass.getAnnotation(Mod.class).value();
			String prefix = modClass.getPackageName() + ".";
			ModFileScanData scan = new ModFileScanData();
			for (Class<?> c : classes) {
				// Scan data and holders come only from the @Mod class's package and below, whereas
				// Forge scans every class in the mod file.
				if (!c.getName().startsWith(prefix))
					continue;
				for (Annotation a : c.getDeclaredAnnotations())
					scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(a.annotationType()), Type.getType(c), null));
				for (Field f : c.getDeclaredFields()) {
					if (f.isAnnotationPresent(ObjectHolder.class))
						holders.add(f);
					if (f.isAnnotationPresent(CapabilityInject.class))
						CapabilityManager.INSTANCE.addInjection(f);
				}
			}
			ModList.get().addMod(modid, new ModFileInfo(new ModFile(scan)));
			ModLoadingContext.get().setActiveNamespace(modid);
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				// Only subscribers whose value lists Dist.CLIENT are registered, so the mod loads
				// as it would on a client, where Forge checks the running distribution.
				if (sub != null && c.getName().startsWith(prefix) && List.of(sub.value()).contains(Dist.CLIENT))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
			mod = modClass.getConstructor().newInstance();
			fire(modBus, Block.class, ForgeRegistries.BLOCKS);
			fire(modBus, Item.class, ForgeRegistries.ITEMS);
			fire(modBus, Effect.class, ForgeRegistries.POTIONS);
			fire(modBus, EntityType.class, ForgeRegistries.ENTITIES);
			fire(modBus, SoundEvent.class, ForgeRegistries.SOUND_EVENTS);
			fire(modBus, ParticleType.class, ForgeRegistries.PARTICLE_TYPES);
			fire(modBus, ContainerType.class, ForgeRegistries.CONTAINERS);
			fire(modBus, TileEntityType.class, ForgeRegistries.TILE_ENTITIES);
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new ModelRegistryEvent());
			DeferredWorkQueue.runAll();
		} catch (ReflectiveOperationException | IOException e) {
			throw new IllegalStateException("the mod could not be loaded", e);
		}
	}

	/** The mod ids META-INF/mods.toml names, once it is a javafml file whose mandatory dependencies are all here. */
	private static List<String> modsToml() throws IOException {
		Path file = classesRoot().resolve("META-INF/mods.toml");
		if (!Files.isRegularFile(file))
			throw new IllegalStateException("no META-INF/mods.toml: Forge finds no mod here");
		Config toml;
		try (Reader in = Files.newBufferedReader(file)) {
			toml = TomlFormat.instance().createParser().parse(in);
		}
		if (!"javafml".equals(toml.get("modLoader")))
			throw new IllegalStateException("mods.toml: modLoader is not javafml");
		List<String> modids = toml.<List<Config>>getOrElse("mods", List.of()).stream().map(m -> m.<String>get("modId")).toList();
		// Only presence is checked here, and forge and minecraft always count as present; Forge
		// also rejects a dependency whose version falls outside its range.
		for (String modid : modids)
			for (Config dependency : toml.<List<Config>>getOrElse(List.of("dependencies", modid), List.of()))
				if (dependency.<Boolean>get("mandatory") && !Set.of("forge", "minecraft").contains(dependency.<String>get("modId"))
						&& !modids.contains(dependency.<String>get("modId")))
					throw new IllegalStateException("mods.toml: " + modid + " needs the missing mod " + dependency.get("modId"));
		return modids;
	}

	/** Registers the vanilla objects (reading a field runs each class's registrations). */
	private static void bootstrapVanilla() {
		Object[] vanilla = {Blocks.field_150350_a, Items.field_190931_a, Effects.field_76424_c, EntityType.field_200729_aH};
		ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity.arrow.shoot")).setRegistryName("minecraft:entity.arrow.shoot"));
		ForgeRegistries.PARTICLE_TYPES.register(ParticleTypes.field_197601_L);
		ForgeRegistries.PARTICLE_TYPES.register(ParticleTypes.field_197594_E);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void fire(IEventBus modBus, Class<?> type, IForgeRegistry<?> registry) throws IllegalAccessException {
		modBus.post(new RegistryEvent.Register(type, registry));
		for (Field f : holders) {
			if (!f.getType().isAssignableFrom(type) && !type.isAssignableFrom(f.getType()))
				continue;
			// The field's annotation value is read as a full registry name; Forge also accepts a
			// bare path and takes the namespace from a class-level @ObjectHolder, which this stub
			// ignores.
			Object value = registry.getValue(new ResourceLocation(f.getAnnotation(ObjectHolder.class).value()));
			if (value != null)
				setStatic(f, value);
		}
	}

	private static void setStatic(Field f, Object value) throws IllegalAccessException {
		if (!Modifier.isFinal(f.getModifiers())) {
			f.setAccessible(true);
			f.set(null, value);
			return;
		}
		try {
			Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			unsafeField.setAccessible(true);
			sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
			unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The directory the mod and the stand-in are compiled into. */
	public static Path classesRoot() {
		try {
			return Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		} catch (java.net.URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Every compiled class, loaded without running its static initialiser. */
	private static List<Class<?>> compiledClasses() throws IOException {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Loader.class.getClassLoader();
		Path root = classesRoot();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(p).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
				try {
					classes.add(Class.forName(name, false, loader));
				} catch (ClassNotFoundException | LinkageError e) {
					// not a loadable class
				}
			}
		}
		return classes;
	}
}
