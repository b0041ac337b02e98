/*
 * Decorates one block position of a wild-west style area at random. A chain of random draws picks
 * a wall, a bush, a crate or a barrel to place at the given coordinates, and the chosen block then
 * grows a short trail of the same block; otherwise the position is cleared to air. The single
 * static method reads x, y, z and a world from a dependency map and stops early if any of them is
 * missing. Every placement goes through the same routine, which copies same-named block-state
 * properties from the block being replaced. Trail cells move only toward +x or +z and are filled
 * only on wild-west ground over air, while the origin is written without that check.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;
import java.util.Map.Entry;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.WildWestGroundBlock;
import net.evmenia.brawlstarsimport.block.WildWestWallBlock;
import net.evmenia.brawlstarsimport.block.YellowBarrelBlock;
import net.evmenia.brawlstarsimport.block.YellowBushBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state of its own; all work happens in the static method, so separate calls share
 * nothing but the world they are handed.
 */
public class WildWestGenerationProcedureProcedure {
	/**
	 * Expects x, y and z as Integer or Double and world as an IWorld. A number of any other boxed
	 * type, such as Long, makes the double cast in the coordinate reads throw ClassCastException.
	 * The map is only read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently; only an absent key is
		// logged. Each check returns before any block is touched, so an incomplete map leaves the
		// world unchanged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure WildWestGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure WildWestGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure WildWestGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure WildWestGenerationProcedure!");
			return;
		}
		// Integer values are widened to double, and every position below truncates back to int.
		// The int cast rounds toward zero, so 12.9 becomes block 12 and -3.5 becomes -3, not -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// xpos and zpos form the trail cursor. Only one branch below runs per call, so each trail
		// starts from x, z, and y never changes, so every trail stays on one layer.
		double xpos = x;
		double zpos = z;
		// Each else-if draws a fresh random number, so the chances multiply. Wall 0.1, bush 0.9 ×
		// 0.1 = 0.09, crate 0.9 × 0.9 × 0.05 = 0.0405, barrel 0.81 × 0.95 × 0.05 ≈ 0.0385, and the
		// final air case about 0.731.
		if (Math.random() <= 0.1) {
			{								
				// The origin is replaced unconditionally, with no ground or air test, unlike the
				// trail cells.
				BlockPos pos = new BlockPos((int)x,(int)y,(int)z);
				BlockState state = WildWestWallBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				// For each property of the block now at pos, looks up a property with the same
				// name on the wall block and copies the old value onto the new state. A name the
				// wall block lacks gives null and is skipped. A value it rejects throws inside the
				// try and is swallowed, so that property keeps its default. Every placement in
				// this method repeats this copy.
				for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 combines the neighbour-update and send-to-clients flags. oldState had to
				// be read before this write, which is why the copy comes first.
				world.func_180501_a(pos, state, 3);
			}
			// Math.ceil of a value in [0, 8) yields 1 to 8 steps, or 0 steps if Math.random
			// returns exactly 0.0. Example: a draw of 0.42 gives ceil(3.36) = 4 steps.
			for (int index0 = 0, steps0 = (int) (Math.ceil(Math.random() * 8)); index0 < steps0; index0++) {
				// Each step moves one block along +x or +z with even odds, so after n steps the
				// cursor is exactly n blocks from the origin by Manhattan distance. For example,
				// three steps could end at (x+2, z+1).
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// A trail cell is filled only when the block below is the wild-west ground block
				// and the cell itself is air. A failed test skips just this cell and the walk goes
				// on, so trails can have gaps.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int)xpos,(int)y,(int)zpos);
						BlockState state = WildWestWallBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
			}
		} else if (Math.random() <= 0.1) {
			{
				BlockPos pos = new BlockPos((int)x,(int)y,(int)z);
				BlockState state = YellowBushBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Unlike the other placements, the bush origin carries over block-entity data. The
				// old entity is saved to NBT and removed before the state is replaced.
				TileEntity tileEntity = world.func_175625_s(pos);
				CompoundNBT nbt = null;
				if (tileEntity != null) {
					nbt = tileEntity.func_189515_b(new CompoundNBT());
					tileEntity.func_145843_s();
				}
				// The entity is looked up again after this write, so the lookup below sees
				// whatever entity belongs to the new state, not the removed one.
				world.func_180501_a(pos, state, 3);
				// Saved data is loaded only when the new block also has an entity, and it is
				// passed together with the old state. Any exception from that load is ignored,
				// leaving the new entity as created.
				if (nbt != null) {
					tileEntity = world.func_175625_s(pos);
					if (tileEntity != null) {
						try {
							tileEntity.func_230337_a_(oldState, nbt);
						} catch (Exception ignored) {
						}
					}
				}
			}
			// Same step rule as the wall trail, capped at 6: ceil(random × 6) gives 1 to 6, or 0
			// on a draw of exactly 0.0.
			for (int index1 = 0, steps1 = (int) (Math.ceil(Math.random() * 6)); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// The nine checks cover the cursor and its eight neighbours, in the order centre,
				// ±x, ±z, then the four diagonals. Squares of consecutive steps overlap. A cell
				// already filled by an earlier step or by the origin fails the air test, so it is
				// skipped rather than rewritten.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// With the cursor at (5, 7), this check looks at (6, 7) on layer y for air and at
				// (6, 7) on layer y - 1 for ground.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// Diagonal corners use the same ground and air tests as the edge cells, so one
				// step can add up to 9 bushes.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1)))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1)))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
						BlockState state = YellowBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
			}
		} else if (Math.random() <= 0.05) {
			{
				BlockPos pos = new BlockPos((int)x,(int)y,(int)z);
				BlockState state = CrateBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(pos, state, 3);
			}
			// ceil(random × 4) gives 1 to 4 steps; for example, a draw of 0.6 gives ceil(2.4) = 3.
			for (int index2 = 0, steps2 = (int) (Math.ceil(Math.random() * 4)); index2 < steps2; index2++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// The cursor only ever increases, so it never lands back on the origin crate. Each
				// cell is tested once, and each step places at most one crate.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int)xpos,(int)y,(int)zpos);
						BlockState state = CrateBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
			}
		} else if (Math.random() <= 0.05) {
			{
				BlockPos pos = new BlockPos((int)x,(int)y,(int)z);
				BlockState state = YellowBarrelBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(pos, state, 3);
			}
			// Up to four steps, as in the crate trail. xpos and zpos are still at the origin here
			// because no earlier branch ran.
			for (int index3 = 0, steps3 = (int) (Math.ceil(Math.random() * 4)); index3 < steps3; index3++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))
						.func_177230_c() == WildWestGroundBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))
								.func_177230_c() == Blocks.field_150350_a)) {
					{
						BlockPos pos = new BlockPos((int)xpos,(int)y,(int)zpos);
						BlockState state = YellowBarrelBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
			}
		} else {
			// Remaining case, about 0.731 of calls. The origin is set to air's default state with
			// the same flag 3, clearing whatever stood there. No property copy is done and no
			// trail is grown.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
