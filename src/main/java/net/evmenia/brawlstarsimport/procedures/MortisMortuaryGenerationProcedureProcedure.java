/*
 * Places one randomly chosen cluster of custom blocks at a given world position, or else sets that
 * position to Blocks.field_150350_a. The single method reads x, y, z and world from a dependency
 * map. A chain of fresh random draws then picks one of five outcomes: a wall or grave block with a
 * trail of them, a BlueBushBlock patch, a RedCrateBlock trail, a RedBarrelBlock trail, or the
 * fallback. Each trail walks +1 in x or +1 in z from the origin and fills a cell only when the
 * block below is MortisMortuaryGroundBlock and the cell holds Blocks.field_150350_a. Each
 * custom-block write first copies matching property values from the replaced state.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.BlueBushBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGraveBlankBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGraveCrossBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGraveCrossandTextBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGraveTextBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGroundBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryWallBlock;
import net.evmenia.brawlstarsimport.block.RedBarrelBlock;
import net.evmenia.brawlstarsimport.block.RedCrateBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Has no fields, so calls share no state beyond the world they write to, and each call makes its
 * own draws through Math.random.
 */
public class MortisMortuaryGenerationProcedureProcedure {

	/**
	 * Expects x, y and z as Integer or Double and world as an IWorld. Once all four pass the
	 * checks, the origin cell is written exactly once whichever branch runs, because trail cells
	 * always lie at least one step away from it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null also returns here, but the warning is logged only when the key is
		// missing altogether, so a present-but-null entry ends the call silently; y, z and world
		// follow the same rule.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure MortisMortuaryGenerationProcedure!");
			// Returning at the first bad entry means only that entry is reported, even if later
			// ones are also missing.
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure MortisMortuaryGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure MortisMortuaryGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure MortisMortuaryGenerationProcedure!");
			return;
		}
		// An Integer is widened to double and a Double is unboxed; any other type, such as Long or
		// Float, throws ClassCastException because only Integer is tested. For example, Integer 12
		// gives 12.0 and Double 12.7 stays 12.7.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		// Any other type stored under world makes this cast throw ClassCastException.
		IWorld world = (IWorld) dependencies.get("world");
		// xpos and zpos hold the walk's running position; only one branch of the chain runs, so
		// whichever trail runs starts from the origin's x and z.
		double xpos = x;
		double zpos = z;
		// Each test in this chain draws a new number, so the real odds are nested: 0.1 for the
		// wall or grave cluster, 0.9 × 0.1 = 0.09 for bushes, 0.81 × 0.05 = 0.0405 for crates,
		// 0.7695 × 0.05 ≈ 0.0385 for barrels, and the remaining ≈ 0.731 for the fallback.
		if (Math.random() <= 0.1) {
			// The origin block is picked by fresh draws: MortisMortuaryWallBlock with chance 0.2,
			// GraveBlank 0.8 × 0.2 = 0.16, GraveCross 0.128, GraveText 0.1024, and
			// GraveCrossandText the remaining 0.4096, the most likely of the five.
			if (Math.random() <= 0.2) {
				{
					// The int cast truncates toward zero rather than flooring, so x = -3.5 lands
					// on block -3 and x = 3.5 on block 3.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = MortisMortuaryWallBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					// For each property-value pair of the state now in the cell, a property is
					// looked up on the new block from the old property's key; where one is found,
					// the new state takes the old value, so properties both blocks share carry
					// over.
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						// Both null tests must pass, so an old property with no counterpart on the
						// new block is skipped.
						if (property != null && state.func_177229_b(property) != null)
							try {
								// If applying a value throws, the empty catch keeps state as it
								// was before this pair and the loop moves on to the next pair.
								state = state.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					// The origin write does not test the cell or the block below it, unlike trail
					// cells, so it replaces whatever block is there.
					world.func_180501_a(pos, state, 3);
				}
			} else if (Math.random() <= 0.2) {
				{
					// Reached only when the previous draw exceeded 0.2; each candidate repeats the
					// same copy-and-write steps with only the source block changed.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = MortisMortuaryGraveBlankBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && state.func_177229_b(property) != null)
							try {
								state = state.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(pos, state, 3);
				}
			} else if (Math.random() <= 0.2) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = MortisMortuaryGraveCrossBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (property != null && state.func_177229_b(property) != null)
							try {
								state = state.func_206870_a(property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(pos, state, 3);
				}
			} else if (Math.random() <= 0.2) {
				{
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = MortisMortuaryGraveTextBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
					// Taken when all four draws above exceeded 0.2.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = MortisMortuaryGraveCrossandTextBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
			// The bound is drawn once, so the trail length is uniform in 1..8. A draw of exactly 0
			// gives a bound of 0 and no steps.
			for (int index0 = 0, steps0 = (int) (Math.ceil(Math.random() * 8)); index0 < steps0; index0++) {
				// Each step moves one cell in +x or +z with even odds, so the walk never revisits
				// a cell or returns to the origin. A bound draw of 0.3 gives ceil(2.4) = 3 steps,
				// which might end at offset (+2, +1).
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// When this test fails nothing is placed, but the step has already moved, so the
				// walk goes on from the new position and a blocked cell leaves a gap instead of
				// ending the trail.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					// Each filled trail cell rolls its type with the same cascade odds as the
					// origin, so one trail can mix wall and grave blocks.
					if (Math.random() <= 0.2) {
						{
							// The test above already required this cell to hold
							// Blocks.field_150350_a, so the property loop copies from that block's
							// state.
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = MortisMortuaryWallBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (property != null && state.func_177229_b(property) != null)
									try {
										state = state.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(pos, state, 3);
						}
					} else if (Math.random() <= 0.2) {
						{
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = MortisMortuaryGraveBlankBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (property != null && state.func_177229_b(property) != null)
									try {
										state = state.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(pos, state, 3);
						}
					} else if (Math.random() <= 0.2) {
						{
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = MortisMortuaryGraveCrossBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (property != null && state.func_177229_b(property) != null)
									try {
										state = state.func_206870_a(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(pos, state, 3);
						}
					} else if (Math.random() <= 0.2) {
						{
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = MortisMortuaryGraveTextBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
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
							BlockState state = MortisMortuaryGraveCrossandTextBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
			}
		} else if (Math.random() <= 0.1) {
			{
				// The bush origin is written unconditionally, like every other origin.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = BlueBushBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(pos, state, 3);
			}
			// This is the same bound as the grave trail, with a cap of 6.
			for (int index1 = 0, steps1 = (int) (Math.ceil(Math.random() * 6)); index1 < steps1; index1++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// Each step tests and fills a 3 × 3 square: the walk cell and its eight
				// neighbours. Every test reads the world anew, so a cell bushed by an earlier
				// check no longer matches Blocks.field_150350_a and is left alone. From origin
				// (10, 20), steps +x then +z centre squares on (11, 20) and (11, 21); they share
				// six cells, so the second pass can fill only the three at z = 22.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				// This check and the next three cover the four edge neighbours in +x, -x, +z, -z
				// order; the four after them cover the corners.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				if ((world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				// The corner checks follow, each offset by one in both x and z.
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				if ((world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				// Last corner; no check reaches beyond one cell from the walk position, so every
				// bush stays within one cell of the walk path.
				if ((world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1)))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1)))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
						BlockState state = BlueBushBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				// The crate origin is written regardless of what the cell holds or what lies below
				// it.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = RedCrateBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(pos, state, 3);
			}
			// The bound is capped at 4. Each cell is tested and filled with a crate only, with no type
			// cascade.
			for (int index2 = 0, steps2 = (int) (Math.ceil(Math.random() * 4)); index2 < steps2; index2++) {
				// This is the same even-odds +x or +z step as the other trails, so crates follow a
				// monotone path that never revisits a cell.
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// With the bound capped at 4, at most four trail crates follow the origin crate,
				// five in all.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState state = RedCrateBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
				// This branch mirrors the crate branch, using RedBarrelBlock for both the origin
				// and the trail.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = RedBarrelBlock.block.func_176223_P();
				BlockState oldState = world.func_180495_p(pos);
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && state.func_177229_b(property) != null)
						try {
							state = state.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(pos, state, 3);
			}
			// This uses the same cap-4 bound and +x/+z walk as the crate trail.
			for (int index3 = 0, steps3 = (int) (Math.ceil(Math.random() * 4)); index3 < steps3; index3++) {
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// A barrel placed at one step never blocks a later one, since later steps always
				// land on new cells.
				if ((world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos))).func_177230_c() == MortisMortuaryGroundBlock.block
						&& (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos))).func_177230_c() == Blocks.field_150350_a) {
					{
						BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
						BlockState state = RedBarrelBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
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
			// Taken in about 73% of calls, the fallback takes its state straight from
			// func_176223_P() and copies no properties from the block it replaces, unlike every
			// other write in this method.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
