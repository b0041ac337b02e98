// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	private double field_70255_ao = 2.0D;
	private int field_70256_aq;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/** Starts just below the shooter's eyes. */
	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World worldIn) {
		this(type, worldIn);
		this.func_70107_b(shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_());
		this.func_212361_a(shooter);
	}

	public void func_70239_b(double damageIn) {
		this.field_70255_ao = damageIn;
	}

	public double func_70242_d() {
		return field_70255_ao;
	}

	/**
	 * This stub only stores the knockback strength; the game applies it to the struck entity when
	 * the arrow hits.
	 */
	public void func_70240_a(int knockbackStrengthIn) {
		this.field_70256_aq = knockbackStrengthIn;
	}

	protected abstract ItemStack func_184550_j();
}
