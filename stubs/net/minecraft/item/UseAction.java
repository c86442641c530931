// Stand-in for Minecraft's net.minecraft.item.UseAction (not the real enum).
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW
}
