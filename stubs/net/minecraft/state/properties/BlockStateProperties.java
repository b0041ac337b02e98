// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.state.properties;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.Direction;

public class BlockStateProperties {
	public static final DirectionProperty field_208155_H = DirectionProperty.func_177712_a("facing", direction -> true);
	public static final DirectionProperty field_208157_J = DirectionProperty.func_177712_a("facing", direction -> direction.func_176740_k() != Direction.Axis.Y);
	public static final EnumProperty<Direction.Axis> field_208148_A = EnumProperty.func_177709_a("axis", Direction.Axis.class);
}
