// Stand-in for Minecraft's net.minecraft.nbt.INBT (not the real interface).
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
