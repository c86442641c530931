// Stand-in for Minecraft's net.minecraft.world.ExplosionContext (not the real class).
package net.minecraft.world;

public class ExplosionContext {
}
