// Stand-in for Minecraft's net.minecraft.util.text.ITextComponent (not the real interface): a text.
package net.minecraft.util.text;

import com.mojang.brigadier.Message;

public interface ITextComponent extends Message {
	@Override
	String getString();
}
