// Stand-in for Minecraft's net.minecraft.util.ActionResultType (not the real enum).
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS, CONSUME, PASS, FAIL
}
