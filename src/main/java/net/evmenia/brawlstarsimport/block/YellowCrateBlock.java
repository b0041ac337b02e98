/*
 * Registers a wooden-material block that can face all six directions, together with its block
 * item, as one tagged mod element. initElements queues the block supplier and an item supplier
 * that reads the holder field once Forge has filled it. Placement and rotation both collapse the
 * facing onto a few fixed values instead of following the clicked side or the turn exactly.
 * Breaking the block drops the block itself whenever the loot table gives nothing.
 */
package net.evmenia.brawlstarsimport.block;

import java.util.Collections;
import java.util.List;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.DirectionalBlock;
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
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@BrawlStarsImportModElements.ModElement.Tag
public class YellowCrateBlock extends BrawlStarsImportModElements.ModElement {

    /**
     * Null until Forge injects the block registered under this id, so it is read only through the
     * item supplier below.
     */
    @ObjectHolder("brawl_stars_import:yellow_crate")
    public static final Block block = null;

    public YellowCrateBlock(BrawlStarsImportModElements instance) {
        super(instance, 11);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new YellowCrateBlock.CustomBlock());
        // The item reuses the block's registry name, so block must already be non-null when this
        // supplier runs.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        /**
         * A six-direction property, so UP and DOWN are valid stored values here, unlike in a
         * horizontal facing.
         */
        public static final DirectionProperty FACING = DirectionalBlock.field_176387_N;

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(-1f, 3600000f).func_235838_a_((bs) -> 0));
            // The default faces SOUTH, which is also what placement yields when the clicked side
            // is UP or DOWN.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.SOUTH));
            setRegistryName("yellow_crate");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            return true;
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // FACING must be added here before any state can hold it, including the default set in
            // the constructor.
            builder.func_206894_a(FACING);
        }

        // Quarter turns swap east/west facings to UP and up/down facings to WEST
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            // Half turns and no rotation fall through unchanged, as do NORTH and SOUTH facings on
            // a quarter turn.
            if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
                // Example: EAST turned CLOCKWISE_90 becomes UP, a second quarter turn makes it
                // WEST, and a third makes it UP again, so repeated quarter turns alternate between
                // UP and WEST instead of cycling through the directions.
                if (state.func_177229_b(FACING) == Direction.WEST || state.func_177229_b(FACING) == Direction.EAST)
                    return state.func_206870_a(FACING, Direction.UP);
                else if (state.func_177229_b(FACING) == Direction.UP || state.func_177229_b(FACING) == Direction.DOWN)
                    return state.func_206870_a(FACING, Direction.WEST);
            }
            return state;
        }

        /** Picks the facing from the clicked side of the block placed against */
        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            // Place up if side looked at is east or west
            Direction facing = context.func_196000_l();
            // Place UP
            if (facing == Direction.WEST || facing == Direction.EAST)
                facing = Direction.UP;
            // Place EAST
            else if (facing == Direction.NORTH || facing == Direction.SOUTH)
                facing = Direction.EAST;
            // Place SOUTH
            else facing = Direction.SOUTH;

            // Only UP, EAST or SOUTH can come out of placement, and the rotation above adds only
            // WEST, so neither method ever produces NORTH or DOWN.
            return this.func_176223_P().func_206870_a(FACING, facing);
        }

        /** Falls back to one of this block when the loot table yields nothing */
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Any non-empty loot result is returned unchanged; only an empty one falls back.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }

            // One crate item, in an immutable single-element list.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
