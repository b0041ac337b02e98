/*
 * Creates the mod's creative tab and keeps it in a static field that item constructors read. The
 * tab only exists after initElements has run, and its icon is a YellowBushBlock stack.
 */
package net.evmenia.brawlstarsimport.itemgroup;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.block.YellowBushBlock;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@BrawlStarsImportModElements.ModElement.Tag
public class BrawlStarsImportItemGroup extends BrawlStarsImportModElements.ModElement {
	/**
	 * This field is null until initElements runs.
	 */
	public static ItemGroup tab;

	public BrawlStarsImportItemGroup(BrawlStarsImportModElements instance) {
		super(instance, 77);
	}

	@Override
	public void initElements() {
		// The string is the tab's label key.
		tab = new ItemGroup("tabbrawl_stars_import") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new icon stack is built on each call, so YellowBushBlock.block must be
				// registered by then.
				return new ItemStack(YellowBushBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				// Turns off the search bar for this tab.
				return false;
			}
		};
	}
}
