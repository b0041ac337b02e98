/*
 * Defines gem_mine_generation, a block with sort id 82, the highest in this document, so it is
 * queued last. It registers a block and an item like the others. It also acts as a generator:
 * placement schedules a tick on its own cell, and the tick sends the coordinates and server world
 * to GemMineGenerationProcedureProcedure.
 */
package net.evmenia.brawlstarsimport.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.evmenia.brawlstarsimport.procedures.GemMineGenerationProcedureProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class GemMineGenerationBlock extends BrawlStarsImportModElements.ModElement {
	/**
	 * The id path must match setRegistryName("gem_mine_generation"), or this field is never filled.
	 */
	@ObjectHolder("brawl_stars_import:gem_mine_generation")
	public static final Block block = null;
	public GemMineGenerationBlock(BrawlStarsImportModElements instance) {
		super(instance, 82);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0));
			setRegistryName("gem_mine_generation");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// A fixed 15; the arguments are not used.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from super are kept when present. An empty list becomes a single
			// gem_mine_generation stack.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_220082_b(BlockState blockstate, World world, BlockPos pos, BlockState oldState, boolean moving) {
			// super is called first, so the base placement handling still runs before the tick is
			// scheduled.
			super.func_220082_b(blockstate, world, pos, oldState, moving);
			// The generator runs on its first block tick, one tick after it is placed.
			world.func_205220_G_().func_205360_a(pos, this, 1);
		}

		@Override
		public void func_225534_a_(BlockState blockstate, ServerWorld world, BlockPos pos, Random random) {
			// super runs before the procedure, within the same tick.
			super.func_225534_a_(blockstate, world, pos, random);
			// Decorates from this cell; when no feature is rolled, the procedure clears it to air.
			HashMap<String, Object> dependencies = new HashMap<>();
			// A new map is made each tick, so nothing is carried between runs. The three ints from
			// pos are autoboxed under x, y and z.
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			// This is the ServerWorld given to the tick, so the procedure always receives a
			// server-side world.
			dependencies.put("world", world);
			// Invoked synchronously, so its world edits complete inside this block's tick.
			GemMineGenerationProcedureProcedure.executeProcedure(dependencies);
		}

	}

}
