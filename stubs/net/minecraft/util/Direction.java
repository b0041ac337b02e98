// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.util;

public enum Direction implements IStringSerializable {
	DOWN(1, -1, "down", Direction.Axis.Y), UP(0, -1, "up", Direction.Axis.Y), NORTH(3, 2, "north", Direction.Axis.Z), SOUTH(2, 0, "south",
			Direction.Axis.Z), WEST(5, 1, "west", Direction.Axis.X), EAST(4, 3, "east", Direction.Axis.X);

	private final int opposite;
	private final int horizontalIndex;
	private final String name;
	private final Direction.Axis axis;

	Direction(int opposite, int horizontalIndex, String name, Direction.Axis axis) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.name = name;
		this.axis = axis;
	}

	public Direction func_176734_d() {
		return values()[opposite];
	}

	public Direction.Axis func_176740_k() {
		return axis;
	}

	/** Clockwise seen from above: north, east, south, west. */
	public Direction func_176746_e() {
		if (axis == Direction.Axis.Y)
			throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		return func_176731_b(horizontalIndex + 1);
	}

	public Direction func_176735_f() {
		if (axis == Direction.Axis.Y)
			throw new IllegalStateException("Unable to get CCW facing of " + this);
		return func_176731_b(horizontalIndex + 3);
	}

	public int func_82601_c() {
		return this == EAST ? 1 : this == WEST ? -1 : 0;
	}

	public int func_96559_d() {
		return this == UP ? 1 : this == DOWN ? -1 : 0;
	}

	public int func_82599_e() {
		return this == SOUTH ? 1 : this == NORTH ? -1 : 0;
	}

	/** Horizontal index: south 0, west 1, north 2, east 3. */
	public static Direction func_176731_b(int horizontalIndex) {
		// Negative indices wrap by floorMod here, so -1 gives east, while the game takes the
		// absolute remainder and gives west; the calls in this file pass only non-negative values.
		int i = Math.floorMod(horizontalIndex, 4);
		for (Direction direction : values())
			if (direction.horizontalIndex == i)
				return direction;
		throw new IllegalArgumentException();
	}

	/** The horizontal direction that a yaw angle in degrees looks at. */
	public static Direction func_176733_a(double angle) {
		return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
	}

	@Override
	public String func_176610_l() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements IStringSerializable {
		X("x"), Y("y"), Z("z");

		private final String name;

		Axis(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
