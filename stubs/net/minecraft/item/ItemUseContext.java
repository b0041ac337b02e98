// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
	private final PlayerEntity field_196006_g;
	private final Hand field_221533_b;
	private final BlockRayTraceResult field_221534_c;
	private final World field_196007_h;
	private final ItemStack field_196008_i;

	public ItemUseContext(PlayerEntity player, Hand handIn, BlockRayTraceResult rayTraceResultIn) {
		this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), rayTraceResultIn);
	}

	protected ItemUseContext(World worldIn, PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
		this.field_196006_g = player;
		this.field_221533_b = handIn;
		this.field_221534_c = rayTraceResultIn;
		this.field_196008_i = heldItem;
		this.field_196007_h = worldIn;
	}

	protected final BlockRayTraceResult func_242401_i() {
		return field_221534_c;
	}

	public BlockPos func_195995_a() {
		return field_221534_c.func_216350_a();
	}

	public Direction func_196000_l() {
		return field_221534_c.func_216354_b();
	}

	public ItemStack func_195996_i() {
		return field_196008_i;
	}

	public PlayerEntity func_195999_j() {
		return field_196006_g;
	}

	public Hand func_221531_n() {
		return field_221533_b;
	}

	public World func_195991_k() {
		return field_196007_h;
	}

	public Direction func_195992_f() {
		return field_196006_g == null ? Direction.NORTH : field_196006_g.func_174811_aO();
	}
}
