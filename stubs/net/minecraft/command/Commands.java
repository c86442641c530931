// Stand-in for Minecraft's net.minecraft.command.Commands (not the real class): the dispatcher, with the vanilla commands
// the mod issues or a player needs here (gamerule, gamemode, execute in .. run tp, summon), and handleCommand.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;

import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public Commands() {
		// Every rule takes one bare word handed as text to the rule value's set, where the real
		// command gives boolean and integer rules typed arguments.
		LiteralArgumentBuilder<CommandSource> gamerule = func_197057_a("gamerule").requires(s -> s.func_197034_c(2));
		for (Map.Entry<String, GameRules.RuleKey<?>> rule : GameRules.keys().entrySet()) {
			String name = rule.getKey();
			gamerule.then(func_197057_a(name).executes(c -> {
				c.getSource().func_197030_a(new StringTextComponent("Gamerule " + name + " is currently set to: " + value(c.getSource(), rule.getValue())), false);
				return 1;
			}).then(func_197056_a("value", word()).executes(c -> {
				try {
					value(c.getSource(), rule.getValue()).set(c.getArgument("value", String.class));
				} catch (IllegalArgumentException e) {
					throw new CommandSyntaxException(e.getMessage());
				}
				c.getSource().func_197030_a(new StringTextComponent("Gamerule " + name + " is now set to: " + value(c.getSource(), rule.getValue())), true);
				return 1;
			})));
		}
		dispatcher.register(gamerule);
		// Only a mode word for the sender, with no targets argument as in the real command;
		// feedback shows the enum name, such as CREATIVE.
		dispatcher.register(func_197057_a("gamemode").requires(s -> s.func_197034_c(2)).then(func_197056_a("gamemode", word()).executes(c -> {
			GameType mode;
			try {
				mode = GameType.valueOf(c.getArgument("gamemode", String.class).toUpperCase());
			} catch (IllegalArgumentException e) {
				throw new CommandSyntaxException("Unknown game mode: " + c.getArgument("gamemode", String.class));
			}
			if (!(c.getSource().func_197022_f() instanceof PlayerEntity player))
				throw new CommandSyntaxException("A player is required to run this command here");
			player.func_71033_a(mode);
			c.getSource().func_197030_a(new StringTextComponent("Set own game mode to " + mode), true);
			return 1;
		})));
		// Only this in ... run tp branch of execute exists, and coordinates are absolute numbers,
		// with no ~ or ^ forms.
		dispatcher.register(func_197057_a("execute").requires(s -> s.func_197034_c(2)).then(func_197057_a("in").then(func_197056_a("dimension", word())
				.then(func_197057_a("run").then(func_197057_a("tp").then(func_197056_a("targets", EntityArgument.func_197093_b())
						.then(func_197056_a("x", DoubleArgumentType.doubleArg(-3.0E7)).then(func_197056_a("y", DoubleArgumentType.doubleArg(-3.0E7))
								.then(func_197056_a("z", DoubleArgumentType.doubleArg(-3.0E7)).executes(c -> {
									ServerWorld world = c.getSource().func_197028_i().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_,
											new ResourceLocation(c.getArgument("dimension", String.class))));
									if (world == null)
										throw new CommandSyntaxException("Unrecognized dimension: " + c.getArgument("dimension", String.class));
									int n = 0;
									for (Entity e : EntityArgument.func_197087_c(c, "targets")) {
										c.getSource().func_197028_i().teleport(e, world, DoubleArgumentType.getDouble(c, "x"), DoubleArgumentType.getDouble(c, "y"),
												DoubleArgumentType.getDouble(c, "z"));
										n++;
									}
									c.getSource().func_197030_a(new StringTextComponent("Teleported " + n + " entities"), true);
									return n;
								}))))))))));
		dispatcher.register(func_197057_a("summon").requires(s -> s.func_197034_c(2)).then(func_197056_a("entity", word()).executes(c -> {
			ResourceLocation name = new ResourceLocation(c.getArgument("entity", String.class));
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(name);
			if (type == null)
				throw new CommandSyntaxException("Unknown entity: " + name);
			Vector3d pos = c.getSource().func_197036_d();
			Entity entity = c.getSource().func_197028_i().summon(c.getSource().func_197023_e(), type, pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
			c.getSource().func_197030_a(new StringTextComponent("Summoned new " + entity.func_145748_c_().getString()), true);
			return 1;
		})));
	}

	private static GameRules.RuleValue<?> value(CommandSource source, GameRules.RuleKey<?> key) {
		return source.func_197028_i().func_200252_aR().func_223585_a((GameRules.RuleKey) key);
	}

	private static ArgumentType<String> word() {
		return StringReader::readUnquotedString;
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public int func_197059_a(CommandSource source, String command) {
		try {
			// Only syntax errors are caught; the real method also turns any other exception into a
			// failure message and returns 0.
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}
}
