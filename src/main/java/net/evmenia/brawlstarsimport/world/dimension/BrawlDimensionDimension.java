package net.evmenia.brawlstarsimport.world.dimension;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.item.BrawlDimensionItem;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Brawl dimension, whose biomes are the mod's seven; its data is in
 * data/brawl_stars_import/dimension and dimension_type.
 */
@BrawlStarsImportModElements.ModElement.Tag
public class BrawlDimensionDimension extends BrawlStarsImportModElements.ModElement {
	/**
	 * The portal block; the igniter, BrawlDimensionItem, calls portalSpawn on it.
	 */
	@ObjectHolder("brawl_stars_import:brawl_dimension_portal")
	public static final CustomPortalBlock portal = null;
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("brawl_stars_import:brawl_dimension"));
	public BrawlDimensionDimension(BrawlStarsImportModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// The portal has no item; the igniter places it.
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new BrawlDimensionItem().setRegistryName("brawl_dimension"));
	}

	public static class CustomPortalBlock extends Block {
		public CustomPortalBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200947_a(SoundType.field_185853_f).func_200948_a(-1, 3600000F).func_235838_a_(s -> 0));
			setRegistryName("brawl_dimension_portal");
		}

		/** Sets the portal at pos; no frame is built around it. */
		public void portalSpawn(World world, BlockPos pos) {
			world.func_180501_a(pos, this.func_176223_P(), 3);
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			// On the server, an entity that rides nothing goes to the Brawl dimension at the same
			// x, y and z, or from there back to the overworld.
			if (!world.func_201670_d() && !entity.func_184218_aH()) {
				RegistryKey<World> destination = world.func_234923_W_() == type ? World.field_234918_g_ : type;
				ServerWorld target = world.func_73046_m().func_71218_a(destination);
				if (target != null)
					entity.func_241206_a_(target);
			}
		}
	}
}
