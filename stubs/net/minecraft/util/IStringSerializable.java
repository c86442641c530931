// Stand-in for Minecraft's net.minecraft.util.IStringSerializable (not the real interface).
package net.minecraft.util;

public interface IStringSerializable {
	String func_176610_l();
}
