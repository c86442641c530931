// Stand-in for Minecraft's net.minecraft.command.arguments.EntityArgument (not the real class).
package net.minecraft.command.arguments;

import java.util.Collection;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class EntityArgument implements ArgumentType<EntitySelector> {
	private final boolean playersOnly;

	private EntityArgument(boolean playersOnly) {
		this.playersOnly = playersOnly;
	}

	public static EntityArgument func_197093_b() {
		return new EntityArgument(false);
	}

	public static EntityArgument func_197094_d() {
		return new EntityArgument(true);
	}

	public static Collection<? extends Entity> func_197087_c(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).select(context.getSource());
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		// One bare word only, so bracketed selector options and @r, both valid in the game, fail
		// here.
		String word = reader.readUnquotedString();
		if (word.isEmpty())
			throw new CommandSyntaxException("Expected name or selector");
		if (word.startsWith("@") && !(word.equals("@p") || word.equals("@s") || word.equals("@a") || word.equals("@e")))
			throw new CommandSyntaxException("Unknown selector type '" + word + "'");
		if (playersOnly && word.equals("@e"))
			throw new CommandSyntaxException("Only players may be affected by this command, but the provided selector includes entities");
		return new EntitySelector(word, playersOnly);
	}
}
