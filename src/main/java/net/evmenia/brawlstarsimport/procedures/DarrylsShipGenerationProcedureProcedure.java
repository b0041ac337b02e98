/*
 * Randomly decorates one position with blocks, taking the coordinates and the world from a
 * dependency map. A chain of random draws picks one of five outcomes: a DarrylShipContainerBlock
 * or DarrylShipChestBlock, a GreenBushBlock, a CrateBlock, a YellowBarrelBlock, or, in the last
 * case, the func_176223_P state of Blocks.field_150350_a. Each of the first four outcomes places
 * its block at (x, y, z) and then takes a short random walk. The walk's cursor xpos, zpos only
 * grows by 1 in x or z per step, so extra copies land toward the +x, +z side. A walk places a
 * block only where the block one below is DarrylPlanksBlock.block and the block at the cursor is
 * Blocks.field_150350_a.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.DarrylPlanksBlock;
import net.evmenia.brawlstarsimport.block.DarrylShipChestBlock;
import net.evmenia.brawlstarsimport.block.DarrylShipContainerBlock;
import net.evmenia.brawlstarsimport.block.GreenBushBlock;
import net.evmenia.brawlstarsimport.block.YellowBarrelBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class DarrylsShipGenerationProcedureProcedure {
	/**
	 * Needs the keys "x", "y", "z" and "world" in the map; nothing is written unless all four hold
	 * non-null values. Returns nothing, and every effect goes through func_180501_a calls on the
	 * world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null also ends the call, but without a warning,
		// because the warning only fires when containsKey is false. The same rule holds for all
		// four keys.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure DarrylsShipGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure DarrylsShipGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure DarrylsShipGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure DarrylsShipGenerationProcedure!");
			return;
		}
		// The coordinates may be boxed as Integer or Double. Any other type, such as Long or
		// Float, makes the (double) cast throw ClassCastException, because it unboxes through
		// Double.
		double x = dependencies.get("x") instanceof Integer
				? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer
				? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer
				? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The world value is cast without an instanceof check, so a wrong type throws
		// ClassCastException here, after the coordinates have already been read.
		IWorld world = (IWorld) dependencies.get("world");
		// The walk cursor starts at the given x and z. Only the branch that runs moves it, and y
		// never changes, so every walk stays on the start layer.
		double xpos = x;
		double zpos = z;
		// Math.random() returns values in [0, 1), and each else-if makes a new draw, so the
		// outcome chances multiply. Ship: 0.1. Bush: 0.9 * 0.1 = 0.09. Crate: 0.81 * 0.05 =
		// 0.0405. Barrel: 0.7695 * 0.05 = 0.038475. The final else takes the remaining 0.731025.
		if (Math.random() <= 0.1) {
			// A second, separate draw splits the ship outcome evenly between the container and the
			// chest at the start position.
			if (Math.random() <= 0.5) {
				{
					// (int) truncates toward zero, so x = -3.7 gives -3, not -4. The start block
					// is written with no plank or Blocks.field_150350_a check, unlike the walk
					// steps below.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DarrylShipContainerBlock.block.func_176223_P();
					BlockState _bso = world.func_180495_p(_bp);
					// For each property-value pair of the state read at _bp, the loop looks up a
					// property with the same func_177701_a key on the new block. When one is found
					// and _bs holds a value for it, that value is copied into _bs. All 18
					// placement blocks in this method repeat this loop, so a change to how
					// properties carry over has to be made in each of them.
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
			} else {
				{
					// This is the chest half of the start placement. It builds the state the same
					// way as the container path, and only the block differs.
					BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
					BlockState _bs = DarrylShipChestBlock.block.func_176223_P();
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
			// The bound is drawn once, before the first pass. For example, a draw of 0.3 gives
			// ceil(2.4) = 3, so indexes 0 to 2 run. The bound is at most 8 and is 0 only when r is
			// exactly 0.
			for (int index0 = 0, steps0 = (int) (Math.ceil((Math.random() * 8))); index0 < steps0; index0++) {
				// Each step moves exactly one cell, +1 in x or +1 in z with equal chance. A run of
				// 3 steps from (10, 20) can end at (11, 22) but never below 10 or 20.
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// The position is filled only if the cell one below is DarrylPlanksBlock.block and
				// the cell at height y is Blocks.field_150350_a. A failed check skips the
				// placement, but the cursor still moves, so a later step may land back on planks.
				if (world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a) {
					// Every placed step makes its own draw, so a single walk can mix containers
					// and chests.
					if (Math.random() <= 0.5) {
						{
							BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState _bs = DarrylShipContainerBlock.block.func_176223_P();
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
					} else {
						{
							BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState _bs = DarrylShipChestBlock.block.func_176223_P();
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
			}
		} else if (Math.random() <= (double) 0.1) {
			{
				// The bush outcome is reached with chance 0.09. The start bush is placed
				// unconditionally, like the ship block.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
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
			// The number of steps is ceil(r * 6), so at most 6 steps are taken. A draw of 0.5
			// gives ceil(3.0) = 3 steps.
			for (int index1 = 0, steps1 = (int) (Math.ceil((Math.random() * 6))); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// After each move, nine cells on layer y are tried in this order: the cursor, then
				// x+1, x-1, z+1, z-1, and the four diagonals. One step can therefore place up to
				// nine bushes, each under the same plank and Blocks.field_150350_a test.
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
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
				// Neighbour cells overlap between consecutive steps. After moving from (10, 20) to
				// (11, 20), cells such as (10, 20) and (11, 21) are tested again, and they are
				// skipped only if the earlier placement no longer matches Blocks.field_150350_a.
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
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
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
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
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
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
				if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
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
				// The four diagonal tests from here on complete the 3 by 3 square around the
				// cursor. Each one checks its own cell's plank below and its own cell at height y,
				// not the cursor's.
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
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
				if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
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
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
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
				// This is the last of the nine tests. Together they mean a step can fill any cell
				// within one block of the cursor in both x and z.
				if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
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
		} else if (Math.random() <= (double) 0.05) {
			{
				// The crate outcome is reached with chance 0.0405. As with the other outcomes, the
				// start crate ignores what lies below it.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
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
			// Same bound rule as the ship walk, but ceil(r*4) caps this walk at 4 steps.
			for (int index2 = 0, steps2 = (int) (Math.ceil((Math.random() * 4))); index2 < steps2; index2++) {
				// The move rule is the same as in the ship walk: one cell in +x or +z per step,
				// chosen by a fresh draw.
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Only the cursor cell is tested here, not its neighbours, so each step places at
				// most one crate.
				if (world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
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
		} else if (Math.random() <= (double) 0.05) {
			{
				// The barrel outcome is reached with chance 0.038475 and follows the same layout
				// as the crate outcome.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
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
			// Same bound rule, capped at 4 steps, and it places barrels only onto air
			// above planks.
			for (int index3 = 0, steps3 = (int) (Math.ceil((Math.random() * 4))); index3 < steps3; index3++) {
				// Because this branch excludes the others, xpos and zpos still equal x and z when
				// this walk begins.
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				if (world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == DarrylPlanksBlock.block
						&& world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos _bp = new BlockPos((int) xpos, (int) y, (int) zpos);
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
			// This is the most likely outcome, at about 0.731. It writes the func_176223_P state
			// of Blocks.field_150350_a directly, without the property-copy loop and without any
			// plank check, so whatever stood at (x, y, z) is replaced.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
