// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity {
	private Entity owner;

	ProjectileEntity(EntityType<? extends ProjectileEntity> type, World worldIn) {
		super(type, worldIn);
	}

	public void func_212361_a(Entity entityIn) {
		this.owner = entityIn;
	}

	public Entity func_234616_v_() {
		return owner;
	}

	/** Sets the motion along (x, y, z) at the given speed, spread by the inaccuracy, and faces it. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		java.util.Random rand = this.field_70170_p.field_73012_v;
		double mx = (x / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		double my = (y / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		double mz = (z / length + rand.nextGaussian() * 0.0075D * inaccuracy) * velocity;
		this.func_213317_d(new Vector3d(mx, my, mz));
		this.field_70177_z = (float) (Math.atan2(mx, mz) * (180F / Math.PI));
		this.field_70125_A = (float) (Math.atan2(my, Math.sqrt(mx * mx + mz * mz)) * (180F / Math.PI));
		this.field_70126_B = this.field_70177_z;
	}

	/** Shoots along a yaw and pitch in degrees; the stand-in's shooter does not move. */
	public void func_234612_a_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
		double radians = Math.PI / 180D;
		double x = -Math.sin(yaw * radians) * Math.cos(pitch * radians);
		double y = -Math.sin((pitch + roll) * radians);
		double z = Math.cos(yaw * radians) * Math.cos(pitch * radians);
		this.func_70186_c(x, y, z, velocity, inaccuracy);
	}
}
