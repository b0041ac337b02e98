/*
 * Defines the blue_bush block and its block item as an element with sort id 42, the lowest in this
 * document. initElements queues two suppliers. The block handler calls the first to build
 * CustomBlock. The item handler calls the second, which reads the holder field to tie the item to
 * the registered block and reuse its registry name.
 */
package net.evmenia.brawlstarsimport.block;

import java.util.Collections;
import java.util.List;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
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
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class BlueBushBlock extends BrawlStarsImportModElements.ModElement {
	/**
	 * The id path must match setRegistryName("blue_bush"), or this field is never filled.
	 */
	@ObjectHolder("brawl_stars_import:blue_bush")
	public static final Block block = null;
	public BlueBushBlock(BrawlStarsImportModElements instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The lambda reads block only when it is called; if the holder were still null,
		// getRegistryName would throw a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the other blocks in this document, this property chain also calls
			// func_200942_a().
			super(AbstractBlock.Properties.func_200945_a(Material.field_151570_A).func_200947_a(SoundType.field_185854_g).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0).func_200942_a());
			setRegistryName("blue_bush");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true for every state and position.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Drops from super take priority. Only an empty result falls back to the block itself,
			// so no loot gives one stack of one blue_bush.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
