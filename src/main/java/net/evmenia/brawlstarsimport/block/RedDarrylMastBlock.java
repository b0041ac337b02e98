/*
 * Registers a wood-material block with one AXIS property, together with a block item, by adding
 * suppliers for both to the shared element lists. AXIS defaults to Y and is taken at placement
 * from the direction the use context reports. Quarter-turn rotations swap it between X and Z. The
 * block drops one copy of itself when its loot comes back empty.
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
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class RedDarrylMastBlock extends BrawlStarsImportModElements.ModElement {
	/**
	 * Forge fills this from the registry under this name; it is null until then.
	 */
	@ObjectHolder("brawl_stars_import:red_darryl_mast")
	public static final Block block = null;
	public RedDarrylMastBlock(BrawlStarsImportModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier dereferences block, so it must run only after the holder is filled, or
		// getRegistryName throws a NullPointerException.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0));
			// The state container built inside super(...) already holds AXIS from the builder
			// override, which is what lets the default state take AXIS=Y here.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			setRegistryName("red_darryl_mast");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(AXIS);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Quarter turns swap X and Z, e.g. AXIS=X under CLOCKWISE_90 gives Z; an AXIS of Y, or
			// a NONE or CLOCKWISE_180 rotation, leaves the state unchanged.
			switch (rot) {
			case COUNTERCLOCKWISE_90:
			case CLOCKWISE_90:
				switch (state.func_177229_b(AXIS)) {
				case X:
					return state.func_206870_a(AXIS, Direction.Axis.Z);
				case Z:
					return state.func_206870_a(AXIS, Direction.Axis.X);
				default:
					return state;
				}
			default:
				return state;
			}
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			Direction.Axis axis = context.func_196000_l().func_176740_k();
		return this.func_176223_P().func_206870_a(AXIS, axis);
	} 

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops are used when present; only an empty list is replaced with one item
			// of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

	}

}
