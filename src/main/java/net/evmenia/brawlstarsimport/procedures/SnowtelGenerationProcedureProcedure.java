/*
 * Decorates a single position at random: a roll picks one of four outcomes, and in three of them a
 * block goes at the given x, y, z and a short random walk toward positive x and z places more of
 * the same kind. The only method reads x, y, z and world from the dependency map, and returns
 * early if any is missing. The walk's current column is kept in xpos and zpos. Every placement
 * builds the new block's state, copies over property values from the state it replaces, and sets
 * it with flag 3. Walk placements also need SnowtelGroundBlock.block just below and
 * Blocks.field_150350_a in the cell.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;
import java.util.Map.Entry;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.IcyBushBlock;
import net.evmenia.brawlstarsimport.block.SnowtelGroundBlock;
import net.evmenia.brawlstarsimport.block.SnowtelTallWallBlock;
import net.evmenia.brawlstarsimport.block.SnowtelWallBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state; all work happens in the static entry point, so calls share nothing except the
 * world they edit.
 */
public class SnowtelGenerationProcedureProcedure {
	/**
	 * Each outcome test draws a fresh random number, so the shares are conditional: wall about
	 * 10%, bush 0.9 × 0.1 = 9%, crate 0.9 × 0.9 × 0.05 = 4.05%, and the final branch the remaining
	 * 76.95%.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, but a key present with a null value returns silently. Keys are
		// checked in the order x, y, z, world, so only the first absent one is reported.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER
						.warn("Failed to load dependency x for procedure SnowtelGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER
						.warn("Failed to load dependency y for procedure SnowtelGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER
						.warn("Failed to load dependency z for procedure SnowtelGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER
						.warn("Failed to load dependency world for procedure SnowtelGenerationProcedure!");
			return;
		}
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with
		// ClassCastException before anything is placed.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// The world value must implement IWorld, or this cast throws before any block is touched.
		IWorld world = (IWorld) dependencies.get("world");
		// Only one branch runs per call, so each walk starts from x, z. Both values only ever
		// grow, so the walk heads toward positive x and z.
		double xpos = x;
		double zpos = z;
		// The start block is placed without the ground and emptiness checks the walk uses, so it
		// replaces whatever is already at the position.
		if (Math.random() <= 0.1) {
			// Wall and tall wall are chosen evenly here, and again independently at each walk
			// step, so one run can mix both kinds.
			if (Math.random() <= 0.5) {
				{
					// The double coordinates are truncated toward zero, not floored: x = 3.5 gives
					// 3, but x = -3.5 gives -3 where flooring would give -4.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = SnowtelWallBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					// Copies each value of the old state across when the new block has a property
					// found by func_185920_a under the same func_177701_a key. A value the new
					// state refuses throws and is skipped, leaving that property at its starting
					// value.
					for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && state.func_177229_b(property) != null)
							try {
								// The raw Property and Comparable types let values of any property
								// type pass the compiler, so a mismatch only shows up as the
								// exception caught below.
								state = state.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(pos, state, 3);
				}
			} else {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = SnowtelTallWallBlock.block.func_176223_P();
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
			// The bound is drawn once, before the first pass, so the walk takes 1 to 8 steps with
			// equal chance, and none only when the draw is exactly 0.
			for (int index0 = 0, steps0 = (int) (Math.ceil((Math.random() * 8))); index0 < steps0; index0++) {
				// Each step moves exactly one block along x or along z; for example, three steps
				// of x, z, x from (x, z) end at (x+2, z+1).
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// A step only places when the block below is SnowtelGroundBlock.block and the cell
				// itself is Blocks.field_150350_a. Otherwise the walk still advances, so gaps can
				// appear along its path.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					if (Math.random() <= 0.5) {
						{
							// Uses the walk's current column but the starting y, so the walk never
							// changes height, and a step onto a raised or sunken surface fails the
							// ground check.
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = SnowtelWallBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O()
										.func_185920_a(entry.getKey().func_177701_a());
								if (property != null && state.func_177229_b(property) != null)
									try {
										state = state.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(pos, state, 3);
						}
					} else {
						{
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = SnowtelTallWallBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O()
										.func_185920_a(entry.getKey().func_177701_a());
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
			}
		} else if (Math.random() <= 0.1) {
			{
				// The start bush is set unconditionally, like the start wall, even where the
				// walk's ground check would refuse it.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = IcyBushBlock.block.func_176223_P();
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
			// The ceiling of a draw in [0, 1) times 6 gives 1 to 6 steps, each equally likely;
			// only a draw of exactly 0 gives none.
			for (int index1 = 0, steps1 = (int) (Math.ceil((Math.random() * 6))); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// The + 0 offsets mark the centre of the nine cells tried, in this order: centre,
				// +x, -x, +z, -z, then the four corners.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// Squares overlap between steps: after a step from (5, 5) to (6, 5), cells with x
				// from 5 to 7 are tried again. Once a bush is set in one, it no longer holds
				// Blocks.field_150350_a, so it is left alone.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// The -x neighbour can reach behind the path. If the first step moves along z from
				// column 5, this tries column 4, west of the start.
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// Corners use the same ground-and-empty test as the edge cells. None of the nine
				// checks depends on another, so any subset of the square may be filled.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
							if (property != null && state.func_177229_b(property) != null)
								try {
									state = state.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
				}
				// Last of the nine. The loop then moves to the next step however many of the cells
				// were placed.
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
						BlockState state = IcyBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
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
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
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
			// Each step places at most one crate, and only at the walk cell itself, so one call
			// sets at most five crates counting the start.
			for (int index2 = 0, steps2 = (int) (Math.ceil((Math.random() * 4))); index2 < steps2; index2++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == SnowtelGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						// The crate is checked and placed on the walk cell only, unlike the bush
						// branch, which tries the cells around it.
						BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState state = CrateBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property property = state.func_177230_c().func_176194_O()
									.func_185920_a(entry.getKey().func_177701_a());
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
			// When no decoration is chosen, the position is set straight to
			// Blocks.field_150350_a.func_176223_P(), overwriting what was there, without the
			// property carry-over the other placements use.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
