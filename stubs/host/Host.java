// The host's part, played by the stand-in (not Minecraft): starts the server with its dimensions, logs players in and out,
// ticks, runs commands, and carries the inputs of the console lines (keys, items, blocks, screens, overlays).
package host;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public final class Host {
	private final Map<String, CompoundNBT> saved = new HashMap<>();
	private final Map<String, Integer> permissionLevels = new HashMap<>();
	public final MinecraftServer server;

	/** Loads the mod (once per process) and starts a server with the overworld and the dimensions the mod's data declares. */
	public Host() {
		Loader.load();
		SimpleChannel.discardPending();
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		server.addWorld(World.field_234918_g_);
		for (String dimension : declaredDimensions())
			server.addWorld(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.func_195571_aL().func_197054_a()));
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71439_g = null;
		mc.field_71441_e = null;
		mc.field_71462_r = null;
	}

	/** data/<namespace>/dimension/<path>.json on the class path, as namespace:path; read only where a pack.mcmeta makes it a data pack. */
	private static List<String> declaredDimensions() {
		Path data = Loader.classesRoot().resolve("data");
		if (!Files.isDirectory(data) || !Files.isRegularFile(Loader.classesRoot().resolve("pack.mcmeta")))
			return List.of();
		try (Stream<Path> files = Files.walk(data)) {
			return files.filter(p -> p.getParent().getFileName().toString().equals("dimension") && p.toString().endsWith(".json"))
					.map(p -> data.relativize(p).getName(0) + ":" + p.getFileName().toString().replace(".json", "")).sorted().toList();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public ServerWorld world(String dimension) {
		return server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimension)));
	}

	/** Logs a player in (restoring what was saved at logout); the first one is the player at this client. */
	public ServerPlayerEntity login(String name, int permissionLevel) {
		permissionLevels.put(name, permissionLevel);
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, world,
				new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name), new PlayerInteractionManager());
		player.func_70107_b(0.5, 64, 0.5);
		if (saved.containsKey(name))
			player.func_70020_e(saved.get(name));
		world.func_217376_c(player);
		server.players().add(player);
		mirror(player, player == server.players().get(0));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		deliver();
		return player;
	}

	/** The client's copy of a player: the client player itself for the first one. */
	private void mirror(ServerPlayerEntity player, boolean clientPlayer) {
		Minecraft mc = Minecraft.func_71410_x();
		if (clientPlayer) {
			mc.field_71441_e = new ClientWorld(server, player.field_70170_p.func_234923_W_());
			mc.field_71439_g = new ClientPlayerEntity(mc.field_71441_e, player.func_146103_bH(), player.func_145782_y());
			mc.field_71441_e.func_217376_c(mc.field_71439_g);
			for (ServerPlayerEntity other : server.players())
				if (other != player)
					mirror(other, false);
		} else if (mc.field_71441_e != null) {
			mc.field_71441_e.func_217376_c(new ClientPlayerEntity(mc.field_71441_e, player.func_146103_bH(), player.func_145782_y()));
		}
		if (mc.field_71439_g != null)
			mc.field_71439_g.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
	}

	/** Saves the player, as the game does at logout, and takes it out of the world. */
	public void logout(ServerPlayerEntity player) {
		saved.put(player.func_146103_bH().getName(), player.func_189511_e(new CompoundNBT()));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		player.field_70170_p.removeEntity(player);
		server.players().remove(player);
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && mc.field_71439_g.func_145782_y() == player.func_145782_y()) {
			mc.field_71439_g = null;
			mc.field_71441_e = null;
			mc.field_71462_r = null;
		}
	}

	public ServerPlayerEntity relog(ServerPlayerEntity player) {
		logout(player);
		return login(player.func_146103_bH().getName(), permissionLevels.get(player.func_146103_bH().getName()));
	}

	/** The player dies (if still alive) and respawns at the world spawn as a new entity with the same id. */
	public ServerPlayerEntity respawn(ServerPlayerEntity old) {
		old.func_70606_j(0);
		ServerWorld world = server.func_241755_D_();
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, old.func_146103_bH(), new PlayerInteractionManager());
		player.func_145769_d(old.func_145782_y());
		player.func_71033_a(old.field_71134_c.func_73081_b());
		player.func_70107_b(0.5, 64, 0.5);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
		old.field_70170_p.removeEntity(old);
		world.func_217376_c(player);
		server.players().set(server.players().indexOf(old), player);
		mirror(player, player == server.players().get(0));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		deliver();
		return player;
	}

	/** Moves a player, to another dimension too (posting PlayerChangedDimensionEvent). */
	public void teleport(ServerPlayerEntity player, String dimension, double x, double y, double z) {
		ServerWorld to = dimension == null ? player.func_71121_q() : world(dimension);
		server.teleport(player, to, x, y, z);
		follow();
		deliver();
	}

	/** Keeps the client's copy of the player where the server has it, with its inventory (what it holds and wears). */
	public void follow() {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g == null)
			return;
		ServerPlayerEntity player = server.getPlayerById(mc.field_71439_g.func_145782_y());
		if (player == null)
			return;
		if (mc.field_71441_e.func_234923_W_() != player.field_70170_p.func_234923_W_()) {
			mc.field_71441_e = new ClientWorld(server, player.field_70170_p.func_234923_W_());
			mc.field_71441_e.func_217376_c(mc.field_71439_g);
		}
		mc.field_71439_g.func_70012_b(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), player.field_70177_z, player.field_70125_A);
		mc.field_71439_g.func_230245_c_(player.func_233570_aj_());
		mc.field_71439_g.func_226284_e_(player.func_225608_bj_());
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			mc.field_71439_g.field_71071_by.func_70299_a(i, player.field_71071_by.func_70301_a(i).func_77946_l());
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
			follow();
			deliver();
		}
	}

	/** Delivers the network messages sent so far, in both directions. */
	public void deliver() {
		SimpleChannel.deliverPending();
	}

	/** The player types a command in chat. */
	public int command(ServerPlayerEntity player, String line) {
		CommandSource source = new CommandSource(player, new Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()),
				Vector2f.field_189974_a, player.func_71121_q(), permissionLevels.getOrDefault(player.func_146103_bH().getName(), 0),
				player.func_146103_bH().getName(), player.func_145748_c_(), server, player);
		int result = server.func_195571_aL().func_197059_a(source, line);
		deliver();
		return result;
	}

	/**
	 * The client player presses (true) or releases (false) a key binding, named by its description or its last part;
	 * "escape" goes to the open screen.
	 */
	public void key(String name, boolean press) {
		if (name.equals("escape")) {
			if (press)
				openScreen().func_231046_a_(GLFW.GLFW_KEY_ESCAPE, 0, 0);
			deliver();
			follow();
			return;
		}
		for (KeyBinding key : ClientRegistry.keyBindings()) {
			String d = key.func_151464_g();
			if (d.equals(name) || d.endsWith("." + name)) {
				MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key.getKey().func_197937_c(), 0, press ? GLFW.GLFW_PRESS : GLFW.GLFW_RELEASE, 0));
				deliver();
				follow();
				return;
			}
		}
		throw new IllegalArgumentException("no key binding " + name);
	}

	public Screen openScreen() {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
			throw new IllegalStateException("no screen is open");
		return screen;
	}

	/** Draws the open screen once; returns the buttons it showed. */
	public List<Widget> shownButtons() {
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawnWidgets.clear();
		openScreen().func_230430_a_(new MatrixStack(), 0, 0, 0);
		return List.copyOf(mc.drawnWidgets);
	}

	/** The client player presses a button of the open screen, by its name in the screen's guistate or by its index among the buttons. */
	@SuppressWarnings("unchecked")
	public void click(String name) {
		Screen screen = openScreen();
		Widget button;
		if (name.matches("\\d+"))
			button = screen.buttons().get(Integer.parseInt(name));
		else {
			try {
				Field guistate = screen.getClass().getDeclaredField("guistate");
				guistate.setAccessible(true);
				button = (Widget) ((Map<String, Object>) guistate.get(null)).get("button:" + name);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			if (button == null)
				throw new IllegalArgumentException("unknown button " + name);
		}
		if (button.field_230694_p_ && button.field_230693_o_)
			button.func_230930_b_();
		deliver();
		follow();
	}

	/** Draws one frame of the in-game overlays; returns what was drawn. */
	public List<String> hud() {
		follow();
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), mc.func_228018_at_(), RenderGameOverlayEvent.ElementType.HELMET));
		return List.copyOf(mc.drawn);
	}

	/** Spawns an entity of the given type as /summon does. */
	public Entity summon(ServerWorld world, EntityType<?> type, double x, double y, double z) {
		Entity entity = server.summon(world, type, x, y, z);
		deliver();
		return entity;
	}
}
