// Stand-in for Minecraft's net.minecraft.util.Direction (not the real enum).
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN(Axis.Y, AxisDirection.NEGATIVE, -1), UP(Axis.Y, AxisDirection.POSITIVE, -1), NORTH(Axis.Z, AxisDirection.NEGATIVE, 2), SOUTH(Axis.Z,
			AxisDirection.POSITIVE, 0), WEST(Axis.X, AxisDirection.NEGATIVE, 1), EAST(Axis.X, AxisDirection.POSITIVE, 3);

	private final Axis axis;
	private final AxisDirection axisDirection;
	private final int horizontalIndex;

	Direction(Axis axis, AxisDirection axisDirection, int horizontalIndex) {
		this.axis = axis;
		this.axisDirection = axisDirection;
		this.horizontalIndex = horizontalIndex;
	}

	public Direction func_176734_d() {
		return func_211699_a(axis, axisDirection == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
	}

	public static Direction func_176731_b(int horizontalIndex) {
		// Negatives wrap by floorMod here, so -1 gives EAST; Minecraft's takes the absolute
		// remainder, so -1 gives WEST.
		for (Direction d : values())
			if (d.horizontalIndex == Math.floorMod(horizontalIndex, 4))
				return d;
		return NORTH;
	}

	public static Direction func_176733_a(double yaw) {
		return func_176731_b((int) Math.floor(yaw / 90.0 + 0.5) & 3);
	}

	public static Direction func_211699_a(Axis axis, AxisDirection axisDirection) {
		for (Direction d : values())
			if (d.axis == axis && d.axisDirection == axisDirection)
				return d;
		throw new IllegalArgumentException();
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase();
	}

	public enum Axis implements IStringSerializable {
		X, Y, Z;

		@Override
		public String func_176610_l() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
