// Stand-in for Brigadier's com.mojang.brigadier.CommandDispatcher (not the real class): keeps the command trees and runs
// a typed line: words are matched against literals, arguments are parsed, `requires` hides nodes, `executes` runs.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

public class CommandDispatcher<S> {
	private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		// An existing root child with the same name is dropped and replaced here, whereas
		// Brigadier merges the new tree into the existing node.
		root.getChildren().removeIf(n -> n.getName().equals(node.getName()));
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		String lastError = null;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.getRemaining().charAt(0) != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
				reader.skipWhitespace();
			}
			CommandNode<S> next = null;
			int start = reader.getCursor();
			// The first usable child that parses wins, in insertion order; Brigadier parses every
			// relevant child and then chooses among the results.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source))
					continue;
				reader.setCursor(start);
				if (child instanceof LiteralCommandNode) {
					if (reader.readUnquotedString().equals(child.getName())) {
						next = child;
						break;
					}
				} else {
					try {
						arguments.put(child.getName(), ((ArgumentCommandNode<S, ?>) child).getType().parse(reader));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						lastError = e.getMessage();
					}
				}
			}
			if (next == null) {
				reader.setCursor(start);
				if (lastError != null)
					throw new CommandSyntaxException(lastError);
				throw new CommandSyntaxException(node == root ? "Unknown command" : "Incorrect argument for command");
			}
			node = next;
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
