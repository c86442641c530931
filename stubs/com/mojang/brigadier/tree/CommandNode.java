// Stand-in for Brigadier's com.mojang.brigadier.tree.CommandNode (not the real class): a node of the command tree.
package com.mojang.brigadier.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class CommandNode<S> {
	private final List<CommandNode<S>> children = new ArrayList<>();
	private final Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public List<CommandNode<S>> getChildren() {
		return children;
	}

	/**
	 * Appends even when a child of that name exists, whereas Brigadier merges it into the existing
	 * child.
	 */
	public void addChild(CommandNode<S> node) {
		children.add(node);
	}

	public abstract String getName();
}
