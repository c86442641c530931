// The start (stand-in for the game's client and server, not Minecraft): loads the mod, starts the server, logs in one
// operator player and reads host inputs from standard input, one a line, printing what the player sees.
package host;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public final class Console {
	private final Host host = new Host();
	private ServerPlayerEntity player;

	private Console() {
		player = host.login("Dev", 4);
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console();
		console.flush();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		System.out.println("Logged in as Dev. Type a line (/command, tick, data, relog, respawn, key, release, hold, use, setblock, tp, summon, effect, hurt, click, screen, hud); end of input quits.");
		for (String line; (line = in.readLine()) != null;) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			try {
				console.run(line);
			} catch (RuntimeException e) {
				System.out.println("! " + e);
			}
			console.flush();
		}
	}

	private static ResourceLocation name(String name) {
		return new ResourceLocation(name.contains(":") ? name : ForgeRegistries.ITEMS.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.POTIONS.containsKey(new ResourceLocation("sonicmechanics_monitors", name)) ? "sonicmechanics_monitors:" + name : name);
	}

	private static <T> T found(T value, String what) {
		if (value == null)
			throw new IllegalArgumentException("unknown " + what);
		return value;
	}

	void run(String line) throws Exception {
		String[] w = line.split(" +");
		ServerWorld world = player.func_71121_q();
		switch (line.startsWith("/") ? "/" : w[0]) {
			case "/" -> host.command(player, line);
			case "tick" -> host.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "data" -> data(List.of(w).subList(1, w.length));
			case "relog" -> player = host.relog(player);
			case "respawn" -> player = host.respawn(player);
			case "key", "release" -> {
				if (w[1].equals("sneak") || w[1].equals("sprint")) {
					if (w[1].equals("sneak"))
						player.func_226284_e_(w[0].equals("key"));
					else
						player.func_70031_b(w[0].equals("key"));
					host.follow();
				} else
					host.key(w[1], w[0].equals("key"));
			}
			case "hold" -> player.func_184611_a(Hand.MAIN_HAND,
					new ItemStack(found(ForgeRegistries.ITEMS.getValue(name(w[1])), "item " + w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1));
			case "use" -> {
				ItemStack stack = player.func_184614_ca();
				stack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
				host.deliver();
			}
			case "setblock" -> setblock(world, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])),
					line.split(" +", 5)[4]);
			case "tp" -> host.teleport(player, w.length > 4 ? w[4] : null, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			case "summon" -> {
				EntityType<?> type = found(ForgeRegistries.ENTITIES.getValue(name(w[1])), "entity " + w[1]);
				Entity entity = type.func_200721_a(world);
				entity.func_70012_b(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
				if (entity instanceof MobEntity mob)
					mob.func_213386_a(world, world.func_175649_E(entity.func_233580_cy_()), SpawnReason.COMMAND, null, null);
				world.func_217376_c(entity);
				System.out.println("Summoned " + type.getRegistryName() + " (id " + entity.func_145782_y() + ")");
				host.deliver();
			}
			case "effect" -> {
				Effect effect = found(ForgeRegistries.POTIONS.getValue(name(w[1])), "effect " + w[1]);
				player.func_195064_c(new EffectInstance(effect, Integer.parseInt(w[2]) * 20, w.length > 3 ? Integer.parseInt(w[3]) : 0));
				host.deliver();
			}
			case "hurt" -> {
				boolean hurt = player.func_70097_a(new DamageSource(w.length > 2 ? w[2] : "generic"), Float.parseFloat(w[1]));
				System.out.println(hurt ? "Hurt: health " + player.func_110143_aJ() : "Not hurt: health " + player.func_110143_aJ());
				host.deliver();
			}
			case "click" -> click(w[1]);
			case "screen" -> screen();
			case "hud" -> host.hud().forEach(s -> System.out.println("  " + s));
			default -> System.out.println("? unknown line: " + line);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void setblock(ServerWorld world, BlockPos pos, String spec) {
		String data = spec.contains("{") ? spec.substring(spec.indexOf('{') + 1, spec.lastIndexOf('}')) : null;
		String id = spec.replaceAll("[\\[{].*", "");
		Block block = found(ForgeRegistries.BLOCKS.getValue(name(id)), "block " + id);
		BlockState state = block.func_196258_a(new BlockItemUseContext(player));
		if (spec.contains("[")) {
			for (String pair : spec.substring(spec.indexOf('[') + 1, spec.indexOf(']')).split(",")) {
				String[] kv = pair.split("=");
				Property property = found(block.func_176194_O().func_185920_a(kv[0]), "property " + kv[0]);
				state = state.func_206870_a(property, (Comparable) found(property.parseValue(kv[1]), "value " + kv[1]));
			}
		}
		world.func_180501_a(pos, state, 3);
		TileEntity te = world.func_175625_s(pos);
		if (data != null && te != null)
			for (String pair : data.split(","))
				te.getTileData().func_74778_a(pair.split(":")[0].strip(), pair.split(":")[1].strip().replace("\"", ""));
		host.deliver();
	}

	private Screen openScreen() {
		Screen screen = Minecraft.func_71410_x().field_71462_r;
		if (screen == null)
			throw new IllegalStateException("no screen is open");
		return screen;
	}

	/** A button of the open screen, by its name in the screen's guistate or by its index among the buttons. */
	@SuppressWarnings("unchecked")
	private Widget button(String name) throws ReflectiveOperationException {
		Screen screen = openScreen();
		if (name.matches("\\d+"))
			return screen.buttons().get(Integer.parseInt(name));
		Field guistate = screen.getClass().getDeclaredField("guistate");
		guistate.setAccessible(true);
		return found((Widget) ((Map<String, Object>) guistate.get(null)).get("button:" + name), "button " + name);
	}

	private void click(String name) throws ReflectiveOperationException {
		Widget button = button(name);
		if (button.field_230694_p_ && button.field_230693_o_)
			button.func_230930_b_();
		host.deliver();
		host.follow();
	}

	private void screen() {
		Screen screen = openScreen();
		Minecraft mc = Minecraft.func_71410_x();
		mc.drawnWidgets.clear();
		screen.func_230430_a_(new MatrixStack(), 0, 0, 0);
		System.out.println("Screen: " + screen.func_231171_q_().getString());
		for (Widget w : mc.drawnWidgets)
			System.out.println("  [" + screen.buttons().indexOf(w) + "] " + w.func_230458_i_().getString());
	}

	/** Prints the player's saved data; with names, only those values. */
	private void data(List<String> only) {
		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		CompoundNBT caps = saved.func_74775_l("ForgeCaps");
		for (String cap : caps.func_150296_c()) {
			CompoundNBT values = caps.func_74775_l(cap);
			System.out.println(cap + ":");
			List<String> lines = new ArrayList<>();
			for (String key : values.func_150296_c())
				if (only.isEmpty() || only.contains(key))
					lines.add("  " + key + " = " + values.valueText(key));
			lines.forEach(System.out::println);
		}
		CompoundNBT forgeData = saved.func_74775_l("ForgeData");
		if (!forgeData.func_150296_c().isEmpty())
			System.out.println("ForgeData: " + forgeData);
	}

	/** Prints what reached the player and the world since the last line: messages, sounds, particles, explosions. */
	private void flush() {
		for (ServerPlayerEntity p : host.server.players()) {
			for (String m : p.messages)
				System.out.println(p == player ? "> " + m : "> (" + p.func_146103_bH().getName() + ") " + m);
			p.messages.clear();
		}
		for (ServerWorld w : host.server.func_212370_w()) {
			for (String h : w.happenings)
				System.out.println("* " + h);
			w.happenings.clear();
		}
		if (Minecraft.func_71410_x().field_71441_e != null) {
			for (String h : Minecraft.func_71410_x().field_71441_e.happenings)
				System.out.println("* " + h);
			Minecraft.func_71410_x().field_71441_e.happenings.clear();
		}
	}
}
