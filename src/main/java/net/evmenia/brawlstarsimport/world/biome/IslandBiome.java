package net.evmenia.brawlstarsimport.world.biome;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.block.IslandGroundBlock;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@BrawlStarsImportModElements.ModElement.Tag
public class IslandBiome extends BrawlStarsImportModElements.ModElement {
	public static Biome biome;
	public IslandBiome(BrawlStarsImportModElements instance) {
		super(instance, 136);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Only the first Register event builds the biome; later ones leave the existing
			// instance alone.
			if (biome == null) {
				// None of these six colours is shared with the sibling biomes, though the first
				// and fourth are still equal.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-4985933).func_235246_b_(-16738048)
						.func_235248_c_(-16738048).func_242539_d(-4985933).func_242540_e(-12845253).func_242541_f(-15548910).func_235238_a_();
				// IslandGroundBlock.block is read during Biome registration, so it must already
				// hold the registered block or this throws.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								IslandGroundBlock.block.func_176223_P(), IslandGroundBlock.block.func_176223_P(),
								IslandGroundBlock.block.func_176223_P())));
				// No spawn entries are added before this builder is built below.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0f)
						.func_205420_b(0f).func_205414_c(1.5f).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("brawl_stars_import:island"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
