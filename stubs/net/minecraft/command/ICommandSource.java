// Stand-in for Minecraft's net.minecraft.command.ICommandSource (not the real interface): who receives command feedback.
package net.minecraft.command;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
	};

	/**
	 * Drops messages by default; in Minecraft implementers must define this.
	 */
	default void func_145747_a(ITextComponent component, UUID senderUUID) {
	}
}
