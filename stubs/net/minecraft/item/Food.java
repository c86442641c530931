// Stand-in for Minecraft's net.minecraft.item.Food (not the real class): a food's properties (eating is not modelled).
package net.minecraft.item;

public class Food {
	public static class Builder {
		public Builder func_221456_a(int value) {
			return this;
		}

		public Builder func_221454_a(float saturation) {
			return this;
		}

		public Food func_221453_d() {
			return new Food();
		}
	}
}
