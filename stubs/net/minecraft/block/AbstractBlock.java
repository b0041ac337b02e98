// Stand-in for Minecraft 1.16.5 / Forge 36 (stubs/): not the real host, only what the mod calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final boolean field_196274_w;
	protected final SoundType field_149762_H;
	protected final float field_235688_at_;
	protected final AbstractBlock.Properties field_235684_aB_;

	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.material;
		this.field_196274_w = properties.blocksMovement;
		this.field_149762_H = properties.soundType;
		this.field_235688_at_ = properties.resistance;
		this.field_235684_aB_ = properties;
	}

	/**
	 * Here the result is 15 or 0 by movement blocking alone; the game gives opaque cubes the
	 * maximum light level and other blocks 0 or 1.
	 */
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		return field_196274_w ? 15 : 0;
	}

	/**
	 * Here this is simply the opposite of movement blocking; the game checks for a shape that is
	 * not a full block and an empty fluid.
	 */
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		return !field_196274_w;
	}

	/** The stand-in ships no loot tables, so a block's own table yields nothing. */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state;
	}

	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state;
	}

	public PushReaction func_149656_h(BlockState state) {
		return field_149764_J.func_186274_m();
	}

	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
	}

	public void func_196262_a(BlockState state, World worldIn, BlockPos pos, Entity entityIn) {
	}

	public static class Properties {
		private final Material material;
		private boolean blocksMovement;
		private SoundType soundType = SoundType.field_185851_d;
		private ToIntFunction<BlockState> lightLevel = state -> 0;
		private float hardness;
		private float resistance;

		private Properties(Material material) {
			this.material = material;
			this.blocksMovement = material.func_76230_c();
		}

		public static AbstractBlock.Properties func_200945_a(Material material) {
			return new AbstractBlock.Properties(material);
		}

		/**
		 * Here only movement blocking is cleared; the game's version also marks the block as not
		 * solid.
		 */
		public AbstractBlock.Properties func_200942_a() {
			this.blocksMovement = false;
			return this;
		}

		public AbstractBlock.Properties func_200947_a(SoundType soundType) {
			this.soundType = soundType;
			return this;
		}

		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> lightLevel) {
			this.lightLevel = lightLevel;
			return this;
		}

		public AbstractBlock.Properties func_200948_a(float hardness, float resistance) {
			this.hardness = hardness;
			this.resistance = Math.max(0.0F, resistance);
			return this;
		}
	}
}
