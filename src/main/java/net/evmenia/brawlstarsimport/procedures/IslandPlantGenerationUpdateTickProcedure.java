/*
 * Chooses, at random on each call, what to place at one block position: a plant block from four
 * kinds, a structure template, or a fallback block state. The position and the world come from the
 * dependency map, and the method returns early if any of them is null or missing. For each plant,
 * the new block is written first while keeping any matching property values from the old state.
 * That written state is then read back and turned to one of four directions. The method keeps no
 * state between calls, and each Math.random() call is a fresh draw, so the chances multiply down
 * the else-if chain.
 */
package net.evmenia.brawlstarsimport.procedures;

import java.util.Map;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.block.IslandBigPlantBlock;
import net.evmenia.brawlstarsimport.block.IslandReedsBlock;
import net.evmenia.brawlstarsimport.block.IslandSmallFlowersBlock;
import net.evmenia.brawlstarsimport.block.IslandSmallPlantBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

public class IslandPlantGenerationUpdateTickProcedure {
	/**
	 * Expects the keys "x", "y" and "z", each an Integer or a Double, and "world", an IWorld; any
	 * other value type fails its cast and throws out of this method.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns without a warning. Only a key that is
		// missing entirely is logged before returning.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency x for procedure IslandPlantGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency y for procedure IslandPlantGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency z for procedure IslandPlantGenerationUpdateTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BrawlStarsImportMod.LOGGER.warn("Failed to load dependency world for procedure IslandPlantGenerationUpdateTick!");
			return;
		}
		// An Integer is widened to double, and anything else is cast to Double. A Long or Float
		// here would throw ClassCastException.
		double x = ((dependencies.get("x") instanceof Integer) ? (int) dependencies.get("x") : (double) dependencies.get("x"));
		double y = ((dependencies.get("y") instanceof Integer) ? (int) dependencies.get("y") : (double) dependencies.get("y"));
		double z = ((dependencies.get("z") instanceof Integer) ? (int) dependencies.get("z") : (double) dependencies.get("z"));
		IWorld world = (IWorld) dependencies.get("world");

		// Math.random() is in [0, 1), so each test passes with a chance of about the threshold.
		// Big plant 0.2, flowers 0.8 × 0.2 = 0.16, small plant 0.64 × 0.2 = 0.128, reeds 0.512 ×
		// 0.2 = 0.1024, template 0.4096 × 0.1 = 0.04096, and the fallback gets the remaining
		// 0.36864.
		if (Math.random() <= 0.2) {
			{
				// The (int) casts truncate toward zero rather than flooring. For example, x = -3.7
				// gives -3, not -4, so a fractional negative coordinate lands one block over from
				// the floor value.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = IslandBigPlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// keep the property values the replaced block shares with the new one
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Looks up, on the new block, a property whose func_177701_a matches that of
					// the old state's property key. A null result means the new block has no such
					// property, and that entry is skipped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					// Applying the old value can throw when the new property does not accept it.
					// The empty catch drops that entry and keeps the default, so one incompatible
					// property never stops the others or the placement.
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Must run before the direction step below, because that step reads the state back
				// from the world at the same position and changes whatever this call left there.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Each direction test draws a new random number, so the directions are not equally
			// likely. North 0.25, south 0.75 × 0.25 = 0.1875, west 0.5625 × 0.25 ≈ 0.1406, east
			// takes the remaining ≈ 0.4219.
			if (Math.random() <= 0.25) {
				try {
					// Re-reads the state rather than reusing _bs, so it picks up the state exactly
					// as the world holds it after the write above.
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					// If the block's "facing" property is not a DirectionProperty, this cast
					// throws ClassCastException. The catch below then leaves the block as placed,
					// with no direction change.
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.NORTH)), 3);
					} else {
						// Used only when no "facing" property exists. Passes the direction's
						// func_176740_k() value for the "axis" property. If the block has neither
						// property, any exception is swallowed by the empty catch, and the block
						// keeps the orientation from the placement step.
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.NORTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.SOUTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.SOUTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.WEST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.WEST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else {
				// Reached when all three direction tests fail, which makes east the most likely of
				// the four.
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.EAST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.EAST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (Math.random() <= 0.2) {
			{
				// Same two-step pattern as the big-plant branch (place with copied properties,
				// then orient) for IslandSmallFlowersBlock, reached with chance 0.8 × 0.2 = 0.16.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = IslandSmallFlowersBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// keep the property values the replaced block shares with the new one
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
			// Same four-way direction draw as above: north 0.25, south 0.1875, west ≈ 0.1406, east
			// ≈ 0.4219.
			if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.NORTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.NORTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.SOUTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.SOUTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.WEST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.WEST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.EAST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.EAST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (Math.random() <= 0.2) {
			{
				// Same pattern for IslandSmallPlantBlock, reached only after the first two draws
				// fail: 0.64 × 0.2 = 0.128.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = IslandSmallPlantBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// keep the property values the replaced block shares with the new one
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
			// The direction draw repeats here with the same uneven split, tilted toward east.
			if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.NORTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.NORTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.SOUTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.SOUTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.WEST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.WEST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.EAST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.EAST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (Math.random() <= 0.2) {
			{
				// Same pattern for IslandReedsBlock, reached with chance 0.512 × 0.2 = 0.1024.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = IslandReedsBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// keep the property values the replaced block shares with the new one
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
			// The direction step again re-reads the just-written state and tries "facing" before
			// "axis".
			if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.NORTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.NORTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.SOUTH)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.SOUTH.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else if (Math.random() <= 0.25) {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.WEST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.WEST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			} else {
				try {
					BlockState _bso = world.func_180495_p(new BlockPos((int) x, (int) y, (int) z));
					DirectionProperty _dp = (DirectionProperty) _bso.func_177230_c().func_176194_O().func_185920_a("facing");
					if (_dp != null) {
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_dp, Direction.EAST)), 3);
					} else {
						EnumProperty _ep = (EnumProperty) _bso.func_177230_c().func_176194_O().func_185920_a("axis");
						world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), (_bso.func_206870_a(_ep, Direction.EAST.func_176740_k())), 3);
					}
				} catch (Exception e) {
				}
			}
		} else if (Math.random() <= 0.1) {
			// The template path needs a ServerWorld. In any other IWorld this branch does nothing
			// at all: the old block stays, and the fallback below does not run either.
			if (world instanceof ServerWorld) {
				{
					// Loads the template by the namespaced id brawl_stars_import:islandtree
					// through the ServerWorld's func_184163_y().
					Template template = ((ServerWorld) world).func_184163_y().func_200220_a(new ResourceLocation("brawl_stars_import", "islandtree"));
					// A null template skips placement silently, with no log and no fallback block.
					if (template != null) {
						// The anchor is moved 3 blocks toward negative x and negative z. For
						// example, x = 10, z = -5 gives (7, y, -8). The settings pass
						// Rotation.NONE and Mirror.NONE, so each placement has the same
						// orientation. The world's field_73012_v random is taken by casting to
						// World, which holds for any ServerWorld.
						template.func_237144_a_((ServerWorld) world, new BlockPos((int) (x - 3), (int) y, (int) (z - 3)), new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null).func_186222_a(false), ((World) world).field_73012_v);
					}
				}
			}
		} else {
			// Runs when every earlier draw fails, with chance 0.4096 × 0.9 = 0.36864. It writes
			// the default state of Blocks.field_150350_a with no property copying and no direction
			// step.
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) z), Blocks.field_150350_a.func_176223_P(), 3);
		}
	}
}
