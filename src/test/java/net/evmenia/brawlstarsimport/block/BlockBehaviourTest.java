/*
 * Tests block placement, rotation, mirroring and drops in the overworld of a server loaded by
 * StandInHost. place puts a ground block at a fresh position, has a player use the block's item on
 * one face of it, and returns the state that lands next to that face. turned and mirrored set one
 * property on a default state, then rotate or mirror that state. The drop test walks every
 * registered block of the mod.
 */
package net.evmenia.brawlstarsimport.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class BlockBehaviourTest {
	/**
	 * All tests share this one world, loaded once with the class.
	 */
	private static final ServerWorld world = StandInHost.load().server.func_241755_D_();
	/**
	 * Raised by 10 before each placement, so the first test cell is at x = 1010 and the next at
	 * 1020. Each placement stays clear of the earlier ones.
	 */
	private static int nextX = 1000;

	/** Places the block's item by a player looking at yaw, clicking the given face of a ground block. */
	private static BlockState place(Block block, float yaw, Direction face) {
		BlockPos clicked = new BlockPos(nextX += 10, 64, 0);
		// The clicked cell needs a block for the item to be placed against. Flag 3 both updates
		// neighbours and sends the change to clients.
		world.func_180501_a(clicked, SnowtelGroundBlock.block.func_176223_P(), 3);
		PlayerEntity player = new PlayerEntity(world);
		player.field_70177_z = yaw;
		// The player holds exactly one of the block's item, so a successful placement leaves the
		// hand empty.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(block));
		// The hit vector is left at the origin. The face and the clicked cell decide where the
		// block goes: the clicked cell offset by the face.
		block.func_199767_j().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, clicked, false)));
		// A count of 0 shows the item was used up, so the state read below was placed by this
		// call.
		assertEquals(0, player.func_184614_ca().func_190916_E());
		// For example, clicking the EAST face of the cell at x = 1010 reads the state at x = 1011.
		return world.func_180495_p(clicked.func_177972_a(face));
	}

	@Test
	void placementGivesTheOrientationOfEachBlock() {
		assertEquals(Direction.Axis.X, place(RedDarrylMastBlock.block, 0, Direction.EAST).func_177229_b(RedDarrylMastBlock.CustomBlock.AXIS));
		// Yaw 90 looks west, so the planks face east.
		assertEquals(Direction.EAST, place(RedDarrylPlanksBlock.block, 90, Direction.UP).func_177229_b(RedDarrylPlanksBlock.CustomBlock.FACING));
		assertEquals(Direction.UP, place(YellowCrateBlock.block, 0, Direction.WEST).func_177229_b(YellowCrateBlock.CustomBlock.FACING));
		assertEquals(Direction.EAST, place(YellowCrateBlock.block, 0, Direction.NORTH).func_177229_b(YellowCrateBlock.CustomBlock.FACING));
		assertEquals(Direction.SOUTH, place(YellowCrateBlock.block, 0, Direction.UP).func_177229_b(YellowCrateBlock.CustomBlock.FACING));
	}

	private static <T extends Comparable<T>> T turned(Block block, Property<T> property, T value, Rotation rotation) {
		// Sets the property on the default state, rotates that state and reads the property back,
		// so only the block's rotate rule is exercised.
		return block.func_176223_P().func_206870_a(property, value).func_185907_a(rotation).func_177229_b(property);
	}

	private static Direction mirrored(Block block, Direction facing, Mirror mirror) {
		// The block passed in must have PowerCubeBoxBlock.CustomBlock.FACING among its properties,
		// because with throws for a property the state lacks.
		return block.func_176223_P().func_206870_a(PowerCubeBoxBlock.CustomBlock.FACING, facing).func_185902_a(mirror).func_177229_b(PowerCubeBoxBlock.CustomBlock.FACING);
	}

	@Test
	void rotationAndMirrorFollowEachBlocksRules() {
		// Axis blocks: quarter turns swap X and Z, Y stays.
		assertEquals(Direction.Axis.Z, turned(WildWestCactusBlock.block, WildWestCactusBlock.CustomBlock.AXIS, Direction.Axis.X, Rotation.CLOCKWISE_90));
		assertEquals(Direction.Axis.X, turned(RedDarrylMastBlock.block, RedDarrylMastBlock.CustomBlock.AXIS, Direction.Axis.Z, Rotation.COUNTERCLOCKWISE_90));
		assertEquals(Direction.Axis.Y, turned(RedDarrylMastBlock.block, RedDarrylMastBlock.CustomBlock.AXIS, Direction.Axis.Y, Rotation.CLOCKWISE_90));
		assertEquals(Direction.Axis.X, turned(RedDarrylMastBlock.block, RedDarrylMastBlock.CustomBlock.AXIS, Direction.Axis.X, Rotation.CLOCKWISE_180));
		// Horizontal facings turn with the block, half turns included.
		assertEquals(Direction.EAST, turned(PowerCubeBoxBlock.block, PowerCubeBoxBlock.CustomBlock.FACING, Direction.NORTH, Rotation.CLOCKWISE_90));
		assertEquals(Direction.SOUTH, turned(RedDarrylPlanksBlock.block, RedDarrylPlanksBlock.CustomBlock.FACING, Direction.NORTH, Rotation.CLOCKWISE_180));
		assertEquals(Direction.WEST, turned(IslandReedsBlock.block, IslandReedsBlock.CustomBlock.FACING, Direction.NORTH, Rotation.COUNTERCLOCKWISE_90));
		// LEFT_RIGHT swaps north and south, and FRONT_BACK swaps east and west. Each leaves the
		// other axis alone.
		assertEquals(Direction.SOUTH, mirrored(PowerCubeBoxBlock.block, Direction.NORTH, Mirror.LEFT_RIGHT));
		assertEquals(Direction.NORTH, mirrored(PowerCubeBoxBlock.block, Direction.NORTH, Mirror.FRONT_BACK));
		assertEquals(Direction.WEST, mirrored(RedDarrylPlanksBlock.block, Direction.EAST, Mirror.FRONT_BACK));
		// The yellow crate: quarter turns take east or west to up, up or down to west; two quarter
		// turns do not undo each other, and north, south and half turns stay.
		assertEquals(Direction.UP, turned(YellowCrateBlock.block, YellowCrateBlock.CustomBlock.FACING, Direction.EAST, Rotation.CLOCKWISE_90));
		assertEquals(Direction.WEST, turned(YellowCrateBlock.block, YellowCrateBlock.CustomBlock.FACING, Direction.UP, Rotation.COUNTERCLOCKWISE_90));
		assertEquals(Direction.NORTH, turned(YellowCrateBlock.block, YellowCrateBlock.CustomBlock.FACING, Direction.NORTH, Rotation.CLOCKWISE_90));
		assertEquals(Direction.EAST, turned(YellowCrateBlock.block, YellowCrateBlock.CustomBlock.FACING, Direction.EAST, Rotation.CLOCKWISE_180));
	}

	@Test
	void everyBlockWithoutLootTableDropsOneOfItself() {
		for (Block block : ForgeRegistries.BLOCKS.getValues()) {
			if (!block.getRegistryName().func_110624_b().equals("brawl_stars_import") || block.func_199767_j() == null)
				continue;
			// Each block gets a bare LootContext.Builder on the shared world, with nothing else
			// set.
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
			// Expects one stack of the block's own item with count 1, which is what the getDrops
			// fallback returns when the loot result is empty.
			assertEquals(1, drops.size(), block.toString());
			assertSame(block.func_199767_j(), drops.get(0).func_77973_b(), block.toString());
			assertEquals(1, drops.get(0).func_190916_E(), block.toString());
		}
	}
}
