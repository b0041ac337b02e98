/*
 * Decorates one world position with a randomly chosen feature, reading its coordinates and world
 * from a dependency map. One static method rolls in turn: a crate about 10% of the time, else
 * green bushes about 10% of the time, else a yellow barrel 5% of the time, and otherwise it
 * overwrites the position with the default state of Blocks.field_150350_a. Each feature is first
 * placed at the origin and then spread by a random walk that steps only toward +x or +z. A walk
 * adds blocks only on cells that have IslandGroundBlock beneath and hold Blocks.field_150350_a.
 * The walk cursor xpos/zpos is shared only within the one branch taken, and every block write uses
 * the same state-copying pattern.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.CrateBlock;
import net.evmenia.brawlstarsimport.block.GreenBushBlock;
import net.evmenia.brawlstarsimport.block.IslandGroundBlock;
import net.evmenia.brawlstarsimport.block.YellowBarrelBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Holds no state; the static entry point can be called any number of times, and each call draws
 * fresh numbers from Math.random, so the outcome cannot be replayed from a seed.
 */
public class IslandGenerationProcedureProcedure {
	/**
	 * Needs the keys x, y, z and world; it returns nothing and acts only through block writes, so
	 * a caller sees its effect only by reading the world back.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Keys are checked in the order x, y, z, world; a missing key logs a warning and returns,
		// a key present with a null value returns silently, and in both cases nothing is written.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure IslandGenerationProcedure!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure IslandGenerationProcedure!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure IslandGenerationProcedure!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure IslandGenerationProcedure!");
			return;
		}
		// Each coordinate may be a boxed Integer or Double; an Integer is widened to double, and
		// any other type such as Long or Float fails the cast with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The cursor starts at the origin column and only ever grows, so every walked cell lies at
		// or beyond x and z; y never changes, and the ground test always looks one block below it.
		double xpos = x;
		double zpos = z;
		// Math.random is in [0,1), so this branch fires with probability just over 0.1; the
		// chained rolls below give bushes 0.9 × 0.1 = 0.09, barrels 0.81 × 0.05 = 0.0405, and the
		// final overwrite the remaining 0.7695.
		if (Math.random() <= 0.1) {
			{
				// The origin crate is written with no ground or emptiness test, unlike crates on
				// the walk; the int cast truncates toward zero, so x = -2.7 lands on column -2.
				BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
				BlockState state = CrateBlock.block.func_176223_P();
				// oldState is read before the write, so the properties copied below come from the
				// block about to be replaced.
				BlockState oldState = world.func_180495_p(pos);
				// For each property of the old block, a property is looked up on the new block
				// through the old key's func_177701_a value; only when one is found is the old
				// value carried over, and a value the new property rejects throws into the empty
				// catch, leaving the default.
				for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
					Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && state.func_177229_b(_property) != null)
						try {
							// state is reassigned, so each copied value is applied on top of those
							// copied before it.
							state = state.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The write comes only after every property is copied, so the block is placed
				// once, with its final state.
				world.func_180501_a(pos, state, 3);
			}
			// The bound ceil(random × 8) is drawn once, before the first pass, so the walk takes 1
			// to 8 passes with equal chance, and none only when the draw is exactly 0.
			for (int index0 = 0, steps0 = (int) Math.ceil(Math.random() * 8); index0 < steps0; index0++) {
				// Each pass moves exactly one block, +x or +z with even odds, and a pass whose
				// cell fails the tests still moves the cursor, so the walk can hop gaps. Example:
				// from (10, 20) with three passes drawing x, z, x, the cursor visits (11, 20),
				// (11, 21) and (12, 21).
				if (Math.random() <= 0.5) {
					xpos = xpos + 1;
				} else {
					zpos = zpos + 1;
				}
				// A crate is added only where IslandGroundBlock sits one block below and the cell
				// holds Blocks.field_150350_a, so the walk replaces no other block and adds
				// nothing past the island's edge, though the loop keeps running.
				if (world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == IslandGroundBlock.block) {
					if (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a) {
						{
							BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
							BlockState state = CrateBlock.block.func_176223_P();
							BlockState oldState = world.func_180495_p(pos);
							for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
								Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
								if (_property != null && state.func_177229_b(_property) != null)
									try {
										state = state.func_206870_a(_property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
							}
							world.func_180501_a(pos, state, 3);
						}
					}
				}
			}
		} else {
			// Reached only after the crate roll failed, so bushes appear on 0.9 × 0.1 = 0.09 of
			// all calls.
			if (Math.random() <= 0.1) {
				{
					// As with the crate, the origin bush is placed with no ground or emptiness
					// test.
					BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
					BlockState state = GreenBushBlock.block.func_176223_P();
					BlockState oldState = world.func_180495_p(pos);
					for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
						Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
						if (_property != null && state.func_177229_b(_property) != null)
							try {
								state = state.func_206870_a(_property, (Comparable) entry.getValue());
							} catch (Exception e) {
							}
					}
					world.func_180501_a(pos, state, 3);
				}
				// Same bound as the crate walk, capped at 6 instead of 8.
				for (int index1 = 0, steps1 = (int) Math.ceil(Math.random() * 6); index1 < steps1; index1++) {
					// The bush walk steps exactly like the crate walk, from the same starting
					// cursor.
					if (Math.random() <= 0.5) {
						xpos = xpos + 1;
					} else {
						zpos = zpos + 1;
					}
					// After each step, all nine cells of the 3×3 square centred on the cursor are
					// tested one at a time with the ground and emptiness rules, so a single pass
					// can plant up to nine bushes and the walk leaves a patch rather than a line.
					if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
							{
								// The centre cell is the same single cell the crate and barrel
								// walks test.
								BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 0));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					// With a fractional cursor, truncation can merge offsets: xpos = 0.5 gives
					// (int)(0.5 - 1) = 0, the centre column, so the same cell is tested twice.
					if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 0));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					// Each cell is tested against the world as it is after the writes earlier in
					// this pass, so a cell reached twice is written at most once while it still
					// holds Blocks.field_150350_a.
					if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 0))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 0));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					// The z neighbours follow the x neighbours; their truncation behaves the same
					// way on the z axis.
					if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos + 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos + 0), (int) y, (int) (zpos - 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					// The four corners come last; with the four edges and the centre they complete
					// the square around the cursor.
					if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos + 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos + 1), (int) y, (int) (zpos - 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos + 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos + 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
					if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) (y - 1), (int) (zpos - 1))).func_177230_c() == IslandGroundBlock.block) {
						if (world.func_180495_p(new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1))).func_177230_c() == Blocks.field_150350_a) {
							{
								BlockPos pos = new BlockPos((int) (xpos - 1), (int) y, (int) (zpos - 1));
								BlockState state = GreenBushBlock.block.func_176223_P();
								BlockState oldState = world.func_180495_p(pos);
								for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
									Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
									if (_property != null && state.func_177229_b(_property) != null)
										try {
											state = state.func_206870_a(_property, (Comparable) entry.getValue());
										} catch (Exception e) {
										}
								}
								world.func_180501_a(pos, state, 3);
							}
						}
					}
				}
			} else {
				// Reached on 0.81 of calls; the barrel fires on 0.05 of that, 0.0405 overall.
				if (Math.random() <= 0.05) {
					{
						// The origin barrel skips the ground and emptiness tests, like the other
						// origin blocks.
						BlockPos pos = new BlockPos((int) x, (int) y, (int) z);
						BlockState state = YellowBarrelBlock.block.func_176223_P();
						BlockState oldState = world.func_180495_p(pos);
						for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
							Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && state.func_177229_b(_property) != null)
								try {
									state = state.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						world.func_180501_a(pos, state, 3);
					}
					// Same bound as the other walks, capped at 4.
					for (int index2 = 0, steps2 = (int) Math.ceil(Math.random() * 4); index2 < steps2; index2++) {
						// The barrel walk uses the same one-block step rule, with at most four
						// passes.
						if (Math.random() <= 0.5) {
							xpos = xpos + 1;
						} else {
							zpos = zpos + 1;
						}
						// Barrels test one cell per pass, as crates do, so at most four barrels
						// join the origin one.
						if (world.func_180495_p(new BlockPos((int) xpos, (int) (y - 1), (int) zpos)).func_177230_c() == IslandGroundBlock.block) {
							if (world.func_180495_p(new BlockPos((int) xpos, (int) y, (int) zpos)).func_177230_c() == Blocks.field_150350_a) {
								{
									BlockPos pos = new BlockPos((int) xpos, (int) y, (int) zpos);
									BlockState state = YellowBarrelBlock.block.func_176223_P();
									BlockState oldState = world.func_180495_p(pos);
									for (Map.Entry<Property<?>, Comparable<?>> entry : oldState.func_206871_b().entrySet()) {
										Property _property = state.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
										if (_property != null && state.func_177229_b(_property) != null)
											try {
												state = state.func_206870_a(_property, (Comparable) entry.getValue());
											} catch (Exception e) {
											}
									}
									world.func_180501_a(pos, state, 3);
								}
							}
						}
					}
				} else {
					// Every call that places no feature ends here, overwriting the origin with the
					// default state of Blocks.field_150350_a whatever block was there, with no
					// property copying; this happens on about 77% of calls.
					world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
				}
			}
		}
	}
}
