/*
 * Registers a wood-material block with a horizontal FACING property, together with its block item,
 * as suppliers on the shared element lists. FACING starts as NORTH and is set at placement from a
 * direction the use context reports. It follows the Rotation and Mirror transforms passed in, and
 * the block drops one copy of itself if its loot is empty.
 */
package net.evmenia.brawlstarsimport.block;

import java.util.Collections;
import java.util.List;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class RedDarrylPlanksBlock extends BrawlStarsImportModElements.ModElement {
	/**
	 * Null until Forge fills it from the registry; the item supplier reads it, so it must run
	 * after that.
	 */
	@ObjectHolder("brawl_stars_import:red_darryl_planks")
	public static final Block block = null;
	public RedDarrylPlanksBlock(BrawlStarsImportModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0));
			// FACING exists on the state container because the builder override adds it during
			// super(...); the default state fixes it to NORTH.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("red_darryl_planks");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Only FACING changes: the rotation maps the current facing to a new one, and that
			// result replaces the old value.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Placement starts from the default state and overwrites FACING with a direction
			// derived in two steps from the use context, so NORTH survives only when that
			// derivation yields it.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot results are kept as they are; an empty one becomes a single item of
			// this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
