/*
 * Places one of three block kinds at a given position in an IWorld and then extends it with a
 * short random walk, or otherwise writes Blocks.field_150350_a's default state there. The single
 * entry point reads x, y, z and world from a dependency map and rolls fresh Math.random() values
 * to pick a branch. It writes the starting block with no checks, then steps a cursor forward,
 * writing more copies wherever the cell below is RetropolisGroundBlock.block and the cell itself
 * holds Blocks.field_150350_a. Every write first builds the block's default state and copies over
 * same-named property values from the state already at that position. No state outlives a call.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.BlueBushBlock;
import net.evmenia.brawlstarsimport.block.RetropolisGroundBlock;
import net.evmenia.brawlstarsimport.block.RetropolisWallBlock;
import net.evmenia.brawlstarsimport.block.TiresBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds only the static entry point and keeps no fields, so calls share nothing except what they
 * have already written into the world.
 */
public class RetropolisGenerationProcedureProcedure {
	/**
	 * Expects x, y and z to hold an Integer or a Double and world to hold an IWorld. The four
	 * values are checked in the order x, y, z, world, and the method returns without touching the
	 * world as soon as one of them is null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// The warning is logged only when the key is absent; a key that is present but mapped
			// to null makes the method return silently.
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure RetropolisGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure RetropolisGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure RetropolisGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure RetropolisGenerationProcedure!");
			return;
		}
		// An Integer is widened to double and anything else is cast to Double, so a Long or Float
		// value here makes the cast throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// A world value that is not an IWorld makes this cast throw before any block is written.
		IWorld world = (IWorld) dependencies.get("world");

		// xpos and zpos form the walk's cursor and start at the origin. y never changes, so every
		// write in a walk lands on the same layer and every ground check reads the layer at y - 1.
		double xpos = x;
		double zpos = z;
		// Each branch test draws a new random number, so a later branch runs only when every
		// earlier test failed. This first one, the wall branch, runs in about 10% of calls.
		if (Math.random() <= 0.1) {
			{
				// The (int) casts truncate toward zero, so a fractional negative coordinate such
				// as -2.5 becomes -2 rather than -3. The origin write skips the ground and
				// Blocks.field_150350_a checks that the walk cells must pass.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// _bs starts as the default state and is rebuilt in the loop below; each applied
				// value yields a new state that is assigned back to _bs.
				BlockState _bs = RetropolisWallBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Carries matching properties from the state currently at _bp onto the new state.
				// Each entry's key is looked up by its func_177701_a name on the new block's state
				// container, and on a hit the old value is applied to _bs. Properties the new
				// block lacks are skipped, so it keeps its defaults for them.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// If applying a value throws, the empty catch keeps the previous _bs
							// and moves on to the next entry, so one unusable property never stops
							// the write below.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the finished state with flag 3. Every later write in the wall, bush and
				// tire branches repeats this same build, copy and write sequence at another
				// position.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The bound is drawn once, before the first iteration, so the walk length is uniform
			// in 1–8.
			for (int index0 = 0, steps0 = (int) (Math.ceil(Math.random() * 8)); index0 < steps0; index0++) {
				// Each step moves one cell in +x or +z with equal odds and never backwards, so
				// after n steps xpos + zpos equals x + z + n. For example, from (10, 20) the
				// choices x, z, x visit (11, 20), (11, 21), (12, 21). If Math.random() returns
				// exactly 0.0, the bound is 0 and the walk is skipped.
				if (Math.random() <= 0.5) {
					xpos = (xpos + 1);
				} else {
					zpos = (zpos + 1);
				}
				// A walk cell is written only when the block one layer down is
				// RetropolisGroundBlock.block and the cell itself holds Blocks.field_150350_a. A
				// failed check skips that write, but the cursor still advances, so the walk can
				// leave gaps and carry on past them.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						// This is the same copy-and-write sequence as the origin, now placed at
						// the cursor.
						BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState _bs = RetropolisWallBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		} else if (Math.random() <= 0.1) {
			{
				// Reached only after the wall test failed and a fresh draw passed, so this bush
				// branch runs in about 0.9 × 0.1 = 0.09 of calls. Because the wall branch did not
				// run, the cursor still sits at the origin here.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = BlueBushBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// This bound is drawn once like the wall walk, here over 1 to 6.
			for (int index1 = 0, steps1 = (int) (Math.ceil(Math.random() * 6)); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = (xpos + 1);
				} else {
					zpos = (zpos + 1);
				}
				// Each bush step tests the 3×3 square centred on the cursor in a fixed order:
				// centre, +x, -x, +z, -z, then the four diagonals. Every cell gets its own ground
				// and field_150350_a check. With the cursor at (12, 21), the square spans x 11–13
				// and z 20–22, and consecutive steps overlap by up to six cells.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// The offset shifts only the sampled column; y - 1 still reads the layer directly
				// below the target cell at y.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// The check reads the world afresh, so it sees any bush a previous step already
				// placed in this cell.
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// The four diagonal checks complete the square; without them each step would fill
				// at most a plus shape of five cells.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
				// This is the last of the nine checks, after which the loop advances the cursor.
				// One bush walk of n steps therefore writes at most 9n cells plus the origin, for
				// example 55 at the maximum of 6 steps, fewer where squares overlap or checks
				// fail.
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
						BlockState _bs = BlueBushBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		} else if (Math.random() <= 0.05) {
			{
				// Reached only after both earlier tests failed and a fresh draw passed, so the
				// tire branch runs in about 0.9 × 0.9 × 0.05 = 0.0405 of calls.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = TiresBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			// This bound is drawn once, here over 1 to 4, so the tire walk is the
			// shortest of the three.
			for (int index2 = 0, steps2 = (int) (Math.ceil(Math.random() * 4)); index2 < steps2; index2++) {
				if (Math.random() <= 0.5) {
					xpos = (xpos + 1);
				} else {
					zpos = (zpos + 1);
				}
				// Like the wall walk, the tire walk tests and writes only the cursor cell, so it
				// adds at most four tires after the origin.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == RetropolisGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState _bs = TiresBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		} else {
			// Reached in the remaining 0.9 × 0.9 × 0.95 = 0.7695 of calls. It writes
			// Blocks.field_150350_a's default state at the truncated origin directly, with no
			// property copying and no walk.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
