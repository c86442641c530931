// Stand-in for Minecraft's net.minecraft.entity.player.PlayerAbilities (not the real class).
package net.minecraft.entity.player;

public class PlayerAbilities {
	public boolean field_75102_a;
	public boolean field_75100_b;
	public boolean field_75101_c;
	public boolean field_75098_d;
}
