// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	/** LEFT_RIGHT reverses north and south, FRONT_BACK east and west: a half turn for those. */
	public Rotation func_185800_a(Direction facing) {
		Direction.Axis axis = facing.func_176740_k();
		return this == LEFT_RIGHT && axis == Direction.Axis.Z || this == FRONT_BACK && axis == Direction.Axis.X ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
