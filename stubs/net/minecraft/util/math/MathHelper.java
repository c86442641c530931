// Stand-in for Minecraft's net.minecraft.util.math.MathHelper (not the real class).
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
