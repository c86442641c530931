// The start (stand-in for the game's client and server, not Minecraft): loads the mod, starts the server, logs in one
// operator player and reads host inputs from standard input, one a line, printing what the player sees.
package host;


import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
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
		System.out.println("Logged in as Dev. Type a line (/command, tick, data, set, login, relog, respawn, key, release, hold, use, setblock, tp, summon, entities, effect, hurt, click, screen, hud); end of input quits.");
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
		// A bare name gets the mod's namespace when the mod registers an item, block, entity or
		// effect under it, and is otherwise left to ResourceLocation's default; Minecraft's
		// commands always read a bare name as minecraft:.
		return new ResourceLocation(name.contains(":") ? name : ForgeRegistries.ITEMS.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("sonicmechanics_monitors", name))
				|| ForgeRegistries.POTIONS.containsKey(new ResourceLocation("sonicmechanics_monitors", name)) ? "sonicmechanics_monitors:" + name : name);
	}

	/** A dimension of the server by name (`sonicmechanics_monitors:` may be left out). */
	private String dimension(String name) {
		String id = name.contains(":") || host.world("sonicmechanics_monitors:" + name) == null ? name : "sonicmechanics_monitors:" + name;
		found(host.world(id), "dimension " + name);
		return id;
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
			case "set" -> set(w[1], w[2]);
			case "relog" -> player = host.relog(player);
			case "login" -> player = host.server.players().stream().filter(p -> p.func_146103_bH().getName().equals(w[1])).findFirst()
					.orElseGet(() -> host.login(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0));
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
				ItemStack hand = player.func_184614_ca();
				System.out.println("Hand: " + (hand.func_190926_b() ? "empty" : hand.func_77973_b().getRegistryName() + " x" + hand.func_190916_E())
						+ ", health " + player.func_110143_aJ() + "/" + player.func_110138_aP());
			}
			case "setblock" -> setblock(world, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])),
					line.split(" +", 5)[4]);
			// An optional fifth word names the target dimension, unlike /tp, which takes no
			// dimension argument.
			case "tp" -> host.teleport(player, w.length > 4 ? dimension(w[4]) : null, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			case "summon" -> {
				Entity entity = host.summon(world, found(ForgeRegistries.ENTITIES.getValue(name(w[1])), "entity " + w[1]), Double.parseDouble(w[2]),
						Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				System.out.println("Summoned " + entity.func_200600_R().getRegistryName() + " (id " + entity.func_145782_y() + ")");
			}
			case "entities" -> {
				for (Entity e : world.entities())
					if (e.func_70089_S())
						System.out.printf("  %d %s at %.2f %.2f %.2f%s%s%n", e.func_145782_y(), e.func_200600_R().getRegistryName(), e.func_226277_ct_(),
								e.func_226278_cu_(), e.func_226281_cx_(), e instanceof TameableEntity t && t.func_70902_q() != null
										? ", tamed by " + t.func_70902_q().func_145748_c_().getString() : "",
								RenderingRegistry.factory(e.func_200600_R()) == null ? "" : ", renderer registered");
			}
			case "effect" -> {
				Effect effect = found(ForgeRegistries.POTIONS.getValue(name(w[1])), "effect " + w[1]);
				player.func_195064_c(new EffectInstance(effect, Integer.parseInt(w[2]) * 20, w.length > 3 ? Integer.parseInt(w[3]) : 0));
				host.deliver();
			}
			case "hurt" -> {
				String type = w.length > 2 ? w[2] : "generic";
				DamageSource source = w.length > 3 ? new EntityDamageSource(type, found(world.func_73045_a(Integer.parseInt(w[3])), "entity id " + w[3]))
						: new DamageSource(type);
				boolean hurt = player.func_70097_a(source, Float.parseFloat(w[1]));
				System.out.println(hurt ? "Hurt: health " + player.func_110143_aJ() : "Not hurt: health " + player.func_110143_aJ());
				host.deliver();
			}
			case "click" -> host.click(w[1]);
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
		// Unlike /setblock, which loads braced SNBT into the block entity, this splits the braces'
		// content on commas and colons, removes quotes and stores each value as a string in the
		// tile entity's Forge data.
		if (data != null && te != null)
			for (String pair : data.split(","))
				te.getTileData().func_74778_a(pair.split(":")[0].strip(), pair.split(":")[1].strip().replace("\"", ""));
		host.deliver();
	}

	private void screen() {
		Screen screen = host.openScreen();
		List<Widget> shown = host.shownButtons();
		System.out.println("Screen: " + screen.func_231171_q_().getString());
		for (Widget w : shown)
			System.out.println("  [" + screen.buttons().indexOf(w) + "] " + w.func_230458_i_().getString());
		if (screen instanceof IHasContainer<?> menu && player.field_71070_bA.field_75151_b.size() == menu.func_212873_a_().field_75151_b.size())
			for (Slot slot : player.field_71070_bA.field_75151_b) {
				String held = stack(slot), client = stack(menu.func_212873_a_().func_75139_a(slot.field_75222_d));
				if (!held.isEmpty() || !client.isEmpty())
					System.out.println("  slot " + slot.field_75222_d + ": " + held + (held.equals(client) ? "" : " (client: " + client + ")"));
			}
	}

	private static String stack(Slot slot) {
		ItemStack stack = slot.func_75211_c();
		return stack.func_190926_b() ? "" : stack.func_77973_b().getRegistryName() + " x" + stack.func_190916_E();
	}

	/**
	 * Prints the player's place, game mode and held stack, its saved data and its active effects; with names, only those
	 * values (`Player` names the first line, `ActiveEffects` the effects).
	 */
	private void data(List<String> only) {
		if (only.isEmpty() || only.contains("Player"))
			System.out.println("Player: " + player.field_70170_p.func_234923_W_().func_240901_a_() + " " + player.func_226277_ct_() + " " + player.func_226278_cu_() + " "
					+ player.func_226281_cx_() + ", " + player.field_71134_c.func_73081_b() + ", main hand " + player.func_184614_ca());
		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		CompoundNBT caps = saved.func_74775_l("ForgeCaps");
		for (String cap : caps.func_150296_c()) {
			CompoundNBT values = caps.func_74775_l(cap);
			List<String> lines = new ArrayList<>();
			for (String key : values.func_150296_c())
				if (only.isEmpty() || only.contains(key))
					lines.add("  " + key + " = " + values.valueText(key));
			if (!lines.isEmpty())
				System.out.println(cap + ":");
			lines.forEach(System.out::println);
		}
		CompoundNBT forgeData = saved.func_74775_l("ForgeData");
		if (!forgeData.func_150296_c().isEmpty())
			System.out.println("ForgeData: " + forgeData);
		if (only.isEmpty() || only.contains("ActiveEffects"))
			System.out.println("ActiveEffects: " + player.func_70651_bq());
	}

	/** Sets one of the player's saved values, on the server and (as a sync would) on the client copy. */
	private void set(String name, String value) {
		// Both the server player and the client's copy are changed, so the client does not have to
		// wait for a sync.
		for (Entity p : List.of(player, Minecraft.func_71410_x().field_71439_g)) {
			CompoundNBT caps = p.serializeCaps();
			for (String cap : caps.func_150296_c()) {
				CompoundNBT values = caps.func_74775_l(cap);
				// A value's type is chosen from its text's ending: b is written as a boolean and d
				// as a double. Any other existing key is written as a string, and unknown names
				// are skipped.
				if (values.valueText(name).endsWith("b"))
					values.func_74757_a(name, Boolean.parseBoolean(value));
				else if (values.valueText(name).endsWith("d"))
					values.func_74780_a(name, Double.parseDouble(value));
				else if (values.func_74764_b(name))
					values.func_74778_a(name, value);
			}
			p.deserializeCaps(caps);
		}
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
