// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** Entities here have no physics: they hold their world, rotation, position and motion. */
public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	private final EntityType<?> field_200606_g;
	private Entity field_184239_as;
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d field_213326_aJ = Vector3d.field_186680_a;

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

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	/** Eyes stand at 0.85 of the type's height. */
	public float func_70047_e() {
		return field_200606_g == null ? 0.0F : field_200606_g.func_220333_h() * 0.85F;
	}

	public double func_226280_cw_() {
		return posY + this.func_70047_e();
	}

	public Vector3d func_213322_ci() {
		return field_213326_aJ;
	}

	public void func_213317_d(Vector3d motionIn) {
		this.field_213326_aJ = motionIn;
	}

	public boolean func_184218_aH() {
		return this.field_184239_as != null;
	}

	/** Moves this entity into the other server world, keeping its position (no portal search). */
	public Entity func_241206_a_(ServerWorld server) {
		if (this.field_70170_p instanceof ServerWorld)
			((ServerWorld) this.field_70170_p).removeEntity(this);
		this.field_70170_p = server;
		server.func_217376_c(this);
		return this;
	}
}
