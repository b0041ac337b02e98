/*
 * Picks at random what one call leaves at the given x, y, z: a CityWallBlock, GreenBushBlock,
 * CrateBlock or YellowBarrelBlock, or, if no branch is picked, the default state of
 * Blocks.field_150350_a. Each block branch first writes its block at the start position. It then
 * runs a short random walk that moves a cursor only in +x or +z and places more of the same block
 * along the way. The bush branch tries the 3x3 square around each cursor position, while the other
 * branches try only the cursor cell. A walk placement happens only where the block one level below
 * is CityGroundBlock and the target cell is currently Blocks.field_150350_a. All state is local,
 * and the world is the only thing the method changes.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.CityGroundBlock;
import net.evmenia.brawlstarsimport.block.CityWallBlock;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.GreenBushBlock;
import net.evmenia.brawlstarsimport.block.YellowBarrelBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class CityGenerationUpdateTickProcedure {

	/**
	 * Needs the keys "x", "y", "z" and "world", and checks them in that order. The first one that
	 * fails ends the call before anything is read from or written to the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			// A warning is logged only when the key is absent. A key that is present but mapped to
			// null returns silently, so callers see no message in that case.
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure CityGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure CityGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure CityGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure CityGenerationUpdateTick!");
			return;
		}
		// Only Integer and Double values are handled: an Integer is widened, and anything else is
		// cast to Double. Any other boxed number, such as a Long or Float, throws
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Walk cursors shared by all branches. Only one branch runs per call, so every walk starts
		// from the given x and z, and y stays fixed for all placements.
		double xpos = x;
		double zpos = z;
		// Each else-if draws a new random number, so the odds multiply out as follows. Wall is
		// taken 10% of the time, bush 0.9*0.1 = 9%, crate 0.81*0.05 = 4.05%, and barrel
		// 0.7695*0.05 = 3.8475%. The final branch gets the remaining 73.1025%.
		if (Math.random() <= 0.1) {
			{
				// The (int) cast truncates toward zero rather than flooring, so a coordinate of
				// -2.5 maps to block -2, not -3.
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = CityWallBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Walks the properties of the state now at the position. Any property whose name
				// also exists on the new block takes the old value, so shared properties survive
				// the replacement.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// The property must exist on the new block and have a value there before it is
					// set. Any exception from setting the value is ignored, and the copy continues
					// with the next property.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The start position is overwritten with no check of the block below or of what is
				// already there, unlike the walk placements that follow.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The bound is drawn once, before the first pass, so the walk takes 1 to 8 steps with
			// equal chance. It takes none only when Math.random() returns exactly 0.
			for (int index0 = 0, steps0 = (int) (Math.ceil((Math.random() * 8))); index0 < steps0; index0++) {
				// A fair coin moves the cursor one block east in x or one block in +z. The walk
				// never moves in -x or -z, so it drifts diagonally away from the start and never
				// returns to a cell it has left.
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// The cursor still advances when this check fails. A cell without CityGroundBlock
				// below, or with anything other than Blocks.field_150350_a in it, is skipped, and
				// the walk simply continues past it.
				if (world.func_180495_p(new BlockPos((int) (xpos), (int) (y - 1), (int) (zpos))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos), (int) (y), (int) (zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos), (int) (y), (int) (zpos));
						BlockState _bs = CityWallBlock.block.func_176223_P();
						BlockState _bso = world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						// Same property carry-over as at the start position. Because the target
						// was just checked to be Blocks.field_150350_a, the copied values come
						// from that state.
						world.func_180501_a(_bp, _bs, 3);
					}
				}
			}
		} else if (Math.random() <= 0.1) {
			{
				// Bush branch; it is reached only when the wall roll failed and a new roll is at
				// most 0.1.
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = GreenBushBlock.block.func_176223_P();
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
			// The bound is drawn once from ceil(random*6), giving 1 to 6 steps with equal chance.
			// It gives 0 only when Math.random() returns exactly 0.
			for (int index1 = 0, steps1 = (int) (Math.ceil((Math.random() * 6))); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Each step tests nine cells: the cursor cell, then its four edge neighbours, then
				// its four corners. Each cell has its own ground and target check, so a failed
				// cell does not stop the others. For example, a cursor at x=10, z=20 covers x
				// 9..11 and z 19..21.
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos + 0));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				// Squares from consecutive steps overlap by at least two columns or rows. Cells
				// filled in an earlier step already hold GreenBushBlock, so they fail the
				// Blocks.field_150350_a test and are not written again.
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos + 0));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos + 0));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos + 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				// Last of the edge neighbours; the four checks that follow cover the corner cells
				// of the 3x3 square.
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) (y), (int) (zpos - 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				// Corner checks run in the order (+1,+1), (+1,-1), (-1,+1), (-1,-1) in x and z,
				// all at the walk's fixed y.
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos + 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) (y), (int) (zpos - 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos + 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				// Final corner. After it the loop moves the cursor again, so a cell only gets
				// another try in a later step if it falls inside that step's square too.
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) (y), (int) (zpos - 1));
						BlockState _bs = GreenBushBlock.block.func_176223_P();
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
				// Crate branch; it is reached only after both the wall and bush rolls failed and a
				// new roll is at most 0.05.
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = CrateBlock.block.func_176223_P();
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
			// The bound is ceil(random*4), so the walk takes 1 to 4 steps with equal chance. It
			// takes none only when Math.random() returns exactly 0.
			for (int index2 = 0, steps2 = (int) (Math.ceil((Math.random() * 4))); index2 < steps2; index2++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Only the cursor cell is tried, so a crate walk adds at most four blocks beyond
				// the start position.
				if (world.func_180495_p(new BlockPos((int) (xpos), (int) (y - 1), (int) (zpos))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos), (int) (y), (int) (zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos), (int) (y), (int) (zpos));
						BlockState _bs = CrateBlock.block.func_176223_P();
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
				// Barrel branch; it is reached after three failed rolls and a new roll of at most
				// 0.05. Apart from the block placed, it behaves the same as the crate branch.
				BlockPos _bp = new BlockPos((int) (x), (int) (y), (int) (z));
				BlockState _bs = YellowBarrelBlock.block.func_176223_P();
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
			// The walk takes 1 to 4 steps, drawn the same way as in the crate branch, with the
			// cursor again starting from x and z.
			for (int index3 = 0, steps3 = (int) (Math.ceil((Math.random() * 4))); index3 < steps3; index3++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Same ground and target test as the other single-cell walks. A cell that fails is
				// skipped, and the cursor keeps moving.
				if (world.func_180495_p(new BlockPos((int) (xpos), (int) (y - 1), (int) (zpos))).func_177230_c() == CityGroundBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos), (int) (y), (int) (zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos), (int) (y), (int) (zpos));
						BlockState _bs = YellowBarrelBlock.block.func_176223_P();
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
			// The fallback writes the plain default state of Blocks.field_150350_a at the start
			// position. It copies no properties and checks nothing, and it runs on about 73% of
			// calls.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
