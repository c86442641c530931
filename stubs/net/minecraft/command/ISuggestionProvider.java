// Stand-in for Minecraft's net.minecraft.command.ISuggestionProvider (not the real interface).
package net.minecraft.command;

public interface ISuggestionProvider {
	boolean func_197034_c(int level);
}
