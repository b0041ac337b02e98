// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.world.World;

/** Entities here have no physics: they hold their world, rotation and position. */
public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private final EntityType<?> field_200606_g;

	public Entity(EntityType<?> entityTypeIn, World worldIn) {
		this.field_200606_g = entityTypeIn;
		this.field_70170_p = worldIn;
	}

	public EntityType<?> func_200600_R() {
		return field_200606_g;
	}

	public void func_181013_g(float offset) {
	}

	public Direction func_174811_aO() {
		return Direction.func_176733_a(this.field_70177_z);
	}
}
