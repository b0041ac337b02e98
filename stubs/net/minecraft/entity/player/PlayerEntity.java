// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A player of the stand-in: no profile, connection or inventory beyond the held items. */
public class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	private final CooldownTracker field_184832_bU = new CooldownTracker();

	public PlayerEntity(World worldIn) {
		super(null, worldIn);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	public CooldownTracker func_184811_cZ() {
		return field_184832_bU;
	}

	/** Without edit rights a player may not use an item on a block. */
	public boolean func_175151_a(BlockPos pos, Direction facing, ItemStack stack) {
		return this.field_71075_bZ.field_75099_e;
	}
}
