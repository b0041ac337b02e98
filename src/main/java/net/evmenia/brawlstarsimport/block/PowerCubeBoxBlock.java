/*
 * Registers a wooden-material block that keeps a horizontal facing, together with the block item
 * that places it, as one tagged mod element. initElements queues a supplier for the block and one
 * for its item. The item supplier reads the static holder field, which Forge fills only after the
 * block is registered under "brawl_stars_import:power_cube_box". The block stores FACING in its
 * state, turns and mirrors it with the structure, returns IGNORE as its push reaction, and drops
 * itself when its loot table gives nothing.
 */
package net.evmenia.brawlstarsimport.block;

import java.util.Collections;
import java.util.List;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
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
public class PowerCubeBoxBlock extends BrawlStarsImportModElements.ModElement {

    /**
     * Stays null until Forge injects the registered block, so nothing may read it before block
     * registration has run.
     */
    @ObjectHolder("brawl_stars_import:power_cube_box")
    public static final Block block = null;

    public PowerCubeBoxBlock(BrawlStarsImportModElements instance) {
        super(instance, 12);
    }

    @Override
    public void initElements() {
        elements.blocks.add(() -> new PowerCubeBoxBlock.CustomBlock());
        // Kept inside a supplier so that block is read only when the item is built, after the
        // holder is filled; the item copies the block's registry name, so both share one id.
        elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrawlStarsImportItemGroup.tab)).setRegistryName(block.getRegistryName()));
    }

    public static class CustomBlock extends Block {

        /**
         * Holds only the four horizontal directions, so UP and DOWN can never be stored.
         */
        public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

        public CustomBlock() {
            super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(10f, 9.5f).func_235838_a_((bs) -> 0).func_200942_a());
            // The default state faces NORTH, and only placement changes that.
            this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
            setRegistryName("power_cube_box");
        }

        @Override
        public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
            // Answers true for every state and position without looking anything up.
            return true;
        }

        @Override
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            // Without registering FACING here the state has no such property, and the calls that
            // set it in the constructor and on placement would fail.
            builder.func_206894_a(FACING);
        }

        // Rotates the facing along with the block
        @Override
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        // Mirrors the facing along with the block
        @Override
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }

        // Placed facing towards the player
        @Override
        public BlockState func_196258_a(BlockItemUseContext context) {
            return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
        }

        @Override
        public PushReaction func_149656_h(BlockState state) {
            // The same reaction is returned for every state.
            return PushReaction.IGNORE;
        }

        // Falls back to a stack of this block when the loot table yields nothing
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Only an empty list triggers the fallback; a table that drops anything, even other
            // items, is returned as it is.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if (!dropsOriginal.isEmpty()) {
                return dropsOriginal;
            }

            // Exactly one of this block, in an immutable single-element list.
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
