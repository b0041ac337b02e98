// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;

/** A structure template; the stand-in's templates hold no blocks, so placing one sets nothing. */
public class Template {
	public boolean func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings placementIn, Random rand) {
		return false;
	}
}
