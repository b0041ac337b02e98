// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

/** Places into the clicked cell when it is air, else into the cell beside the clicked face. */
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos field_196010_d;
	protected boolean field_196013_a;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
		this.field_196010_d = context.func_242401_i().func_216350_a().func_177972_a(context.func_196000_l());
		this.field_196013_a = context.func_195991_k().func_180495_p(context.func_242401_i().func_216350_a()).func_196958_f();
	}

	@Override
	public BlockPos func_195995_a() {
		return this.field_196013_a ? super.func_195995_a() : this.field_196010_d;
	}

	public boolean func_196011_b() {
		return this.field_196013_a || this.func_195991_k().func_180495_p(this.func_195995_a()).func_196958_f();
	}
}
