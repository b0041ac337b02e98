/*
 * Decorates one floor position of a gem mine with a randomly chosen feature, using the x, y, z and
 * world entries of the dependency map. A chain of independent random draws picks at most one of
 * five outcomes. Four of them place a block at the origin and then take a short random walk in
 * +x/+z, adding blocks of that kind wherever a walked cell sits on GemMineGroundsBlock and holds
 * Blocks.field_150350_a. The last outcome writes Blocks.field_150350_a at the origin. Each
 * placement copies over the matching properties of the state being replaced before writing, and no
 * state is kept between calls.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.BlueBushBlock;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.GemMineCrystalBlock;
import net.evmenia.brawlstarsimport.block.GemMineGroundsBlock;
import net.evmenia.brawlstarsimport.block.GemMineStoneWallBlock;
import net.evmenia.brawlstarsimport.block.YellowBarrelBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class GemMineGenerationProcedureProcedure {
	/**
	 * Reads its four inputs from the map and returns without placing anything when one is missing.
	 * A caller must pass x, y and z as Integer or Double and world as an IWorld, because any other
	 * type makes the casts below throw ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The two null cases differ: a key absent from the map logs a warning before returning,
		// while a key present with a null value returns silently. The checks run in the order x,
		// y, z, world, so only the first missing input is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure GemMineGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure GemMineGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure GemMineGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure GemMineGenerationProcedure!");
			return;
		}
		// An Integer is unboxed and widened to double, and anything else is cast to Double. Every
		// BlockPos later uses (int) casts, which truncate toward zero, so a Double 2.7 becomes
		// block 2 and -2.7 becomes block -2.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (Double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (Double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (Double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// xpos and zpos carry the walk's x and z. Only one branch runs per call, so every walk
		// starts from the origin.
		double xpos = x;
		double zpos = z;
		// The five outcomes come from separate draws in an else-if chain, so their chances
		// multiply. The crystal branch runs about 10% of the time and the bush branch 0.9 × 0.1 =
		// 9%. The crate branch runs 0.81 × 0.05 ≈ 4.05% and the barrel branch 0.7695 × 0.05 ≈
		// 3.85%. The final else takes the remaining ≈ 73.1%.
		if ((Math.random() <= 0.1)) {
			// The origin block is an even split between wall and crystal. It is written without
			// checking the block below or what it replaces.
			if ((Math.random() <= 0.5)) {
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the new block's default state, which the loop then overlays with any
				// properties it can take from the current block.
				BlockState _bs = GemMineStoneWallBlock.block.func_176223_P();
				BlockState _blockstate = world.func_180495_p(_pos);
				// carry over the matching properties of the replaced block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
					// Looks up, among the new block's properties, the one matching this key of the
					// current state. A null result means the new block has no such property, and
					// the old value is dropped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A value the new property does not accept throws, and the empty catch
							// leaves that property at its default, so the loop goes on with the
							// next entry.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write happens only after every property has been merged, so the world
				// receives one final state rather than one per property.
				world.func_180501_a(_pos, _bs, 3);
			} else {
				// Crystal placement at the origin follows the wall path above, with only the block
				// changed.
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = GemMineCrystalBlock.block.func_176223_P();
				BlockState _blockstate = world.func_180495_p(_pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_pos, _bs, 3);
			}
			// The bound is drawn once, before the first pass, so the walk takes 1 to 8 passes with
			// equal chance.
			for (int index0 = 0, steps0 = (int) (Math.ceil(Math.random() * 8)); index0 < steps0; index0++) {
				// Each pass moves exactly one block in +x or +z and never goes back, so after n
				// passes the x and z distances from the origin add up to n. For example, the moves
				// x, z, x from origin (10, 20) end at (12, 21). A cell the walk has passed is
				// never visited again.
				if ((Math.random() <= 0.5)) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// A cell is filled only when the block under it at y - 1 is GemMineGroundsBlock
				// and the cell itself is Blocks.field_150350_a. This keeps the walk from
				// overwriting existing blocks or leaving the mine floor. A skipped cell still uses
				// up a pass, so the walk keeps advancing.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a)) {
					// The wall-or-crystal choice is drawn again on every pass, so one walk can mix
					// both blocks.
					if ((Math.random() <= 0.5)) {
						BlockPos _pos = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState _bs = GemMineStoneWallBlock.block.func_176223_P();
						BlockState _blockstate = world.func_180495_p(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_pos, _bs, 3);
					} else {
						BlockPos _pos = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState _bs = GemMineCrystalBlock.block.func_176223_P();
						BlockState _blockstate = world.func_180495_p(_pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(_pos, _bs, 3);
					}
				}
			}
		} else if ((Math.random() <= 0.1)) {
			// Reached only when the first draw failed. The bush is placed at the origin with no
			// ground or emptiness check, then a patch grows along the walk.
			BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = BlueBushBlock.block.func_176223_P();
			BlockState _blockstate = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
			// Same bound as the crystal walk, but over 6: 1 to 6 steps with equal chance.
			for (int index1 = 0, steps1 = (int) (Math.ceil(Math.random() * 6)); index1 < steps1; index1++) {
				if ((Math.random() <= 0.5)) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Each pass tests nine cells: the step cell here and its eight neighbours at x ± 1
				// and z ± 1 below. All nine use the same ground-and-empty rule, so every pass can
				// fill a 3 × 3 square centred on the step. For example, a first step to (x + 1, z)
				// covers x..x + 2 by z - 1..z + 1. The origin falls inside that square but is
				// skipped, because it already holds the bush and fails the empty check.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				// Squares from successive passes overlap, but no cell is written twice, since a
				// cell filled earlier no longer passes the empty check.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
					BlockState _bs1 = BlueBushBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
			}
		} else if ((Math.random() <= 0.05)) {
			// Reached only when the first two draws failed. The crate at the origin is placed
			// without the ground check. The walk below has no neighbour spread, so a crate run is
			// a single line of at most 4 extra blocks.
			BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = CrateBlock.block.func_176223_P();
			BlockState _blockstate = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
			// Bound over 4: 1 to 4 steps with equal chance.
			for (int index2 = 0, steps2 = (int) (Math.ceil(Math.random() * 4)); index2 < steps2; index2++) {
				if ((Math.random() <= 0.5)) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Uses the same ground-and-empty rule as the other walks, but tests only the step
				// cell itself.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) xpos, (int) y, (int) zpos);
					BlockState _bs1 = CrateBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
			}
		} else if ((Math.random() <= 0.05)) {
			// Reached only when the first three draws failed. The barrel branch matches the crate
			// branch in every step except the block it places.
			BlockPos _pos = new BlockPos((int) x, (int) y, (int) z);
			BlockState _bs = YellowBarrelBlock.block.func_176223_P();
			BlockState _blockstate = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
			// The bound is drawn once before the first pass, giving 1 to 4 passes, each equally
			// likely.
			for (int index3 = 0, steps3 = (int) (Math.ceil(Math.random() * 4)); index3 < steps3; index3++) {
				if ((Math.random() <= 0.5)) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Barrels join the line only on GemMineGroundsBlock ground at cells holding
				// Blocks.field_150350_a. A blocked cell is skipped but still counts as a pass.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == GemMineGroundsBlock.block)
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a)) {
					BlockPos _pos1 = new BlockPos((int) xpos, (int) y, (int) zpos);
					BlockState _bs1 = YellowBarrelBlock.block.func_176223_P();
					BlockState _blockstate1 = world.func_180495_p(_pos1);
					for (Map.Entry<Property<?>, Comparable<?>> entry : _blockstate1.func_206871_b().entrySet()) {
						Property _property = _bs1.func_177230_c().func_176194_O()
								.func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && _bs1.func_177229_b(_property) != null)
							try {
								_bs1 = _bs1.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(_pos1, _bs1, 3);
				}
			}
		} else {
			// Runs in about 73% of calls. It writes the default state of Blocks.field_150350_a
			// straight to the origin, with no property carry-over and no check of the block below,
			// replacing whatever was there.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
