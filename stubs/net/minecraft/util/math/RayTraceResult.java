// Stand-in for Minecraft's net.minecraft.util.math.RayTraceResult (not the real class).
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
