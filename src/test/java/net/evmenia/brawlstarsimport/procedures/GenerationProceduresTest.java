/*
 * Drives every themed generation procedure through the Theme table, which pairs each procedure
 * with its generator block, the ground its walks need and the blocks it may place. Each test lays
 * a 20×20 patch of theme or foreign ground with air above at y 64 and puts a generator or a marker
 * block at the origin. It then runs the procedure, either through two server ticks or by a direct
 * call with an x, y, z and world map, and compares the patch with what the theme allows. Runs
 * repeat many times: the assertions accept only outcomes that every run must satisfy, plus some
 * that must show up at least once. All tests share one world, so each test and each theme gets its
 * own x range.
 */
package net.evmenia.brawlstarsimport.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

import net.evmenia.brawlstarsimport.block.*;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

class GenerationProceduresTest {
	private static final MinecraftServer server = StandInHost.load().server;
	private static final ServerWorld world = server.func_241755_D_();
	/**
	 * The layer the procedures decorate; the ground is laid one block below it.
	 */
	private static final int Y = 64;
	private static final Block AIR = Blocks.field_150350_a;

	/** Per procedure: its generator block, the ground its walks need, then the blocks it places. */
	enum Theme {
		CITY(CityGenerationUpdateTickProcedure::executeProcedure, () -> new Block[] { CityGenerationBlock.block, CityGroundBlock.block, CityWallBlock.block,
				GreenBushBlock.block, CrateBlock.block, YellowBarrelBlock.block }),
		DARRYLS_SHIP(DarrylsShipGenerationProcedureProcedure::executeProcedure, () -> new Block[] { DarrylsShipGenerationBlock.block, DarrylPlanksBlock.block,
				DarrylShipContainerBlock.block, DarrylShipChestBlock.block, GreenBushBlock.block, CrateBlock.block, YellowBarrelBlock.block }),
		GEM_MINE(GemMineGenerationProcedureProcedure::executeProcedure, () -> new Block[] { GemMineGenerationBlock.block, GemMineGroundsBlock.block,
				GemMineStoneWallBlock.block, GemMineCrystalBlock.block, BlueBushBlock.block, CrateBlock.block, YellowBarrelBlock.block }),
		ISLAND(IslandGenerationProcedureProcedure::executeProcedure, () -> new Block[] { IslandGenerationBlock.block, IslandGroundBlock.block, CrateBlock.block,
				GreenBushBlock.block, YellowBarrelBlock.block }),
		ISLAND_PLANT(IslandPlantGenerationUpdateTickProcedure::executeProcedure, () -> new Block[] { IslandPlantGenerationBlock.block, IslandGroundBlock.block,
				IslandBigPlantBlock.block, IslandSmallFlowersBlock.block, IslandSmallPlantBlock.block, IslandReedsBlock.block }),
		MORTIS_MORTUARY(MortisMortuaryGenerationProcedureProcedure::executeProcedure, () -> new Block[] { MortisMortuaryGenerationBlock.block,
				MortisMortuaryGroundBlock.block, MortisMortuaryWallBlock.block, MortisMortuaryGraveBlankBlock.block, MortisMortuaryGraveCrossBlock.block,
				MortisMortuaryGraveTextBlock.block, MortisMortuaryGraveCrossandTextBlock.block, BlueBushBlock.block, RedCrateBlock.block, RedBarrelBlock.block }),
		RETROPOLIS(RetropolisGenerationProcedureProcedure::executeProcedure, () -> new Block[] { RetropolisGenerationBlock.block, RetropolisGroundBlock.block,
				RetropolisWallBlock.block, BlueBushBlock.block, TiresBlock.block }),
		SNOWTEL(SnowtelGenerationProcedureProcedure::executeProcedure, () -> new Block[] { SnowtelGenerationBlock.block, SnowtelGroundBlock.block,
				SnowtelWallBlock.block, SnowtelTallWallBlock.block, IcyBushBlock.block, CrateBlock.block }),
		WILD_WEST(WildWestGenerationProcedureProcedure::executeProcedure, () -> new Block[] { WildWestGenerationBlock.block, WildWestGroundBlock.block,
				WildWestWallBlock.block, YellowBushBlock.block, CrateBlock.block, YellowBarrelBlock.block });

		/**
		 * Called with a dependency map; the tests pass it the keys x, y, z and world.
		 */
		final Consumer<Map<String, Object>> procedure;
		// Read lazily: the blocks exist only once the host has loaded the mod.
		private final Supplier<Block[]> blocks;

		Theme(Consumer<Map<String, Object>> procedure, Supplier<Block[]> blocks) {
			this.procedure = procedure;
			this.blocks = blocks;
		}

		/**
		 * Index 0 of the supplied array. Index 1 is the ground and every later entry is a feature,
		 * so ISLAND's features are the crate, the green bush and the yellow barrel.
		 */
		Block generator() {
			return blocks.get()[0];
		}

		Block ground() {
			return blocks.get()[1];
		}

		/**
		 * A view from index 2 to the end, rebuilt from a fresh supplier array on every call.
		 */
		List<Block> features() {
			Block[] all = blocks.get();
			return Arrays.asList(all).subList(2, all.length);
		}
	}

	/** Stands at an origin before a direct procedure call; no procedure ever places it. */
	private static Block marker() {
		return PowerCubeBoxBlock.block;
	}

	private static Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private static void set(int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/** A 20×20 patch around (x, z): ground at y 63 and air at y 64. Every walk stays inside it. */
	private static void lay(int x, int z, Block ground) {
		// i and j run from -10 to 9, so the patch spans x-10 to x+9 and the origin sits one cell
		// off its centre.
		for (int i = -10; i < 10; i++)
			for (int j = -10; j < 10; j++) {
				set(x + i, Y - 1, z + j, ground);
				set(x + i, Y, z + j, AIR);
			}
	}

	/** The blocks at y 64 of the patch other than the origin, by position. */
	private static Map<BlockPos, Block> placedAround(int x, int z) {
		Map<BlockPos, Block> placed = new HashMap<>();
		// The origin is skipped because each test judges it separately: it may hold the generator,
		// the marker, air or a feature.
		for (int i = -10; i < 10; i++)
			for (int j = -10; j < 10; j++)
				if ((i != 0 || j != 0) && at(x + i, Y, z + j) != AIR)
					placed.put(new BlockPos(x + i, Y, z + j), at(x + i, Y, z + j));
		return placed;
	}

	private static Map<String, Object> dependencies(Object x, Object y, Object z) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);
		return dependencies;
	}

	@ParameterizedTest
	@EnumSource(Theme.class)
	void eachGeneratorBlockDecoratesEmptyThemeGroundOnItsTickAndReplacesItself(Theme theme) {
		// Themes are 100 apart, so the 20-wide patches never overlap; WILD_WEST, ordinal 8, sits
		// at x 50800.
		int x = 50000 + 100 * theme.ordinal(), z = 50000;
		boolean walked = false;
		for (int run = 0; run < 80; run++) {
			// Relaid every run, so each run starts from an untouched patch.
			lay(x, z, theme.ground());
			// Taken cells where every walk may step first: they must be left as they are.
			set(x + 1, Y, z, theme.ground());
			set(x, Y, z + 1, theme.ground());
			set(x, Y, z, theme.generator());
			assertSame(theme.generator(), at(x, Y, z), "placing only schedules the generator");
			// Two server ticks give the scheduled generator time to run before the patch is read.
			server.func_71217_p(() -> true);
			server.func_71217_p(() -> true);
			Map<BlockPos, Block> placed = placedAround(x, z);
			// Removing the two pre-filled cells checks that they kept theme ground and leaves only
			// what the run placed.
			assertSame(theme.ground(), placed.remove(new BlockPos(x + 1, Y, z)));
			assertSame(theme.ground(), placed.remove(new BlockPos(x, Y, z + 1)));
			// The origin ends as the generator only for ISLAND_PLANT; for every other theme it
			// ends as air or one of the theme's features.
			Block origin = at(x, Y, z);
			if (origin == theme.generator()) {
				// Only the island tree leaves it, and without the template nothing else changes.
				assertSame(Theme.ISLAND_PLANT, theme);
				assertEquals(new HashMap<>(), placed);
			} else
				assertTrue(origin == AIR || theme.features().contains(origin), origin::toString);
			// Each placed block must be a theme feature standing on theme ground one layer down.
			for (Map.Entry<BlockPos, Block> cell : placed.entrySet()) {
				assertTrue(theme.features().contains(cell.getValue()), cell::toString);
				assertSame(theme.ground(), world.func_180495_p(cell.getKey().func_177977_b()).func_177230_c());
			}
			// Records whether any of the 80 runs placed something around the origin.
			walked |= !placed.isEmpty();
		}
		// ISLAND_PLANT must never place anything around the origin; every other theme must do so
		// at least once in 80 runs.
		assertEquals(theme != Theme.ISLAND_PLANT, walked, "a walk placed blocks in 80 runs");
	}

	@Test
	void aMissingOrNullDependencyPlacesNothing() {
		for (Theme theme : Theme.values()) {
			// Its own x range, from 52000 up, clear of the tick test's patches.
			int x = 52000 + 100 * theme.ordinal(), z = 50000;
			lay(x, z, theme.ground());
			set(x, Y, z, marker());
			// Each key is both removed and set to null, three runs apiece: 24 calls per theme, and
			// none of them may change the patch.
			for (String key : Arrays.asList("x", "y", "z", "world"))
				for (int run = 0; run < 3; run++) {
					Map<String, Object> lacking = dependencies(x, Y, z);
					lacking.remove(key);
					theme.procedure.accept(lacking);
					Map<String, Object> nulled = dependencies(x, Y, z);
					nulled.put(key, null);
					theme.procedure.accept(nulled);
				}
			// The marker surviving at the origin shows that the procedure returned before touching
			// the world.
			assertSame(marker(), at(x, Y, z), theme::name);
			assertEquals(new HashMap<>(), placedAround(x, z), theme::name);
		}
	}

	@Test
	void coordinatesMayBeIntegersOrDoubles() {
		// One cell is shared by all themes, and the marker is reset before every run.
		int x = 53000, z = 50000;
		for (Theme theme : Theme.values())
			for (boolean doubles : new boolean[] { false, true }) {
				// Counts how many of the 10 runs left something other than the marker at the
				// origin.
				int changed = 0;
				for (int run = 0; run < 10; run++) {
					set(x, Y, z, marker());
					// A fraction is truncated, so the doubles name the same cell.
					theme.procedure.accept(doubles ? dependencies(x + 0.25, Y + 0.25, z + 0.25) : dependencies(x, Y, z));
					if (at(x, Y, z) != marker())
						changed++;
				}
				// Only the island tree, on a world without its template, leaves the origin as it was.
				assertTrue(theme == Theme.ISLAND_PLANT ? changed > 0 : changed == 10, theme + (doubles ? " with doubles" : " with integers"));
			}
	}

	@Test
	void walksLeaveCellsOffTheThemeGroundUntouched() {
		for (Theme theme : Theme.values()) {
			// From 54000 up, clear of the other tests' patches.
			int x = 54000 + 100 * theme.ordinal(), z = 50000;
			// Another theme's ground everywhere but under the origin.
			lay(x, z, theme.ground() == CityGroundBlock.block ? SnowtelGroundBlock.block : CityGroundBlock.block);
			set(x, Y - 1, z, theme.ground());
			// Set when a run leaves a feature at the origin. With the origin on theme ground this
			// must happen within 100 runs, while no neighbouring cell may ever change.
			boolean featured = false;
			for (int run = 0; run < 100; run++) {
				set(x, Y, z, marker());
				theme.procedure.accept(dependencies(x, Y, z));
				featured |= theme.features().contains(at(x, Y, z));
				assertEquals(new HashMap<>(), placedAround(x, z), theme::name);
			}
			assertTrue(featured, theme + " placed no feature at the origin in 100 runs");
		}
	}

	@Test
	void islandPlantsAreTurnedAndTheTreeWithoutItsTemplateChangesNothing() {
		// Direct calls, so no generator block is involved; the marker is reset every run.
		int x = 55000, z = 50000;
		lay(x, z, IslandGroundBlock.block);
		List<Block> plants = Theme.ISLAND_PLANT.features();
		Set<Direction> facings = EnumSet.noneOf(Direction.class);
		// Mixes a string with blocks: "plant" groups every plant outcome, and each plant's facing
		// is recorded separately.
		Set<Object> outcomes = new HashSet<>();
		// 500 runs, enough for every plant facing and every outcome to appear.
		for (int run = 0; run < 500; run++) {
			set(x, Y, z, marker());
			IslandPlantGenerationUpdateTickProcedure.executeProcedure(dependencies(x, Y, z));
			BlockState state = world.func_180495_p(new BlockPos(x, Y, z));
			if (plants.contains(state.func_177230_c())) {
				facings.add(state.func_177229_b(HorizontalBlock.field_185512_D));
				outcomes.add("plant");
			} else
				outcomes.add(state.func_177230_c());
			assertEquals(new HashMap<>(), placedAround(x, z));
		}
		// Across the runs, the plants must show all four horizontal values of
		// HorizontalBlock.field_185512_D.
		assertEquals(EnumSet.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST), facings);
		// Exactly three outcomes: a plant, air, or the marker left in place when the tree has no
		// template.
		assertEquals(new HashSet<>(Arrays.asList("plant", AIR, marker())), outcomes);
	}
}
