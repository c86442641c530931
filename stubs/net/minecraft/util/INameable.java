// Stand-in for Minecraft's net.minecraft.util.INameable (not the real interface).
package net.minecraft.util;

import net.minecraft.util.text.ITextComponent;

public interface INameable {
	ITextComponent func_145748_c_();
}
