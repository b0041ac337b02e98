/*
 * Registers a stairs block and its block item by adding suppliers to the shared element lists. The
 * stairs are built on a freshly made wood-material block's default state and share that block's
 * property settings. They drop one copy of themselves when loot yields nothing.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class RedDarrylPlankStairsBlock extends BrawlStarsImportModElements.ModElement {
	/**
	 * The item supplier below dereferences this field, so it must not run before Forge fills it
	 * in.
	 */
	@ObjectHolder("brawl_stars_import:red_darryl_plank_stairs")
	public static final Block block = null;
	public RedDarrylPlankStairsBlock(BrawlStarsImportModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The base-state supplier constructs a new, separate Block each time it is invoked and
			// takes that block's default state; its property chain is identical to the one passed
			// as the second argument.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0))
					.func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0));
			setRegistryName("red_darryl_plank_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to a single item of this block only when the loot result is empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
