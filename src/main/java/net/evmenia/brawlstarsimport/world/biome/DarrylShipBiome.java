package net.evmenia.brawlstarsimport.world.biome;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.block.BrawlWaterBlock;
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
public class DarrylShipBiome extends BrawlStarsImportModElements.ModElement {
	public static Biome biome;
	public DarrylShipBiome(BrawlStarsImportModElements instance) {
		super(instance, 130);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome == null) {
				// Every ambience colour is the same value. The other biomes here share four
				// colours and vary only the first and fourth.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16737793).func_235246_b_(-16737793).func_235248_c_(-16737793)
						.func_242539_d(-16737793).func_242540_e(-16737793).func_242541_f(-16737793).func_235238_a_();
				// The surface is built from BrawlWaterBlock's state for all three layers, so that
				// block must be registered before biomes are.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(
								new SurfaceBuilderConfig(BrawlWaterBlock.block.func_176223_P(), BrawlWaterBlock.block.func_176223_P(),
										BrawlWaterBlock.block.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The first float is -0.6 here; every other biome in this package passes 0.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(-0.6f)
						.func_205420_b(0f).func_205414_c(1.5f).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// Renaming this id registers a different biome rather than updating the existing
				// one.
				event.getRegistry().register(biome.setRegistryName("brawl_stars_import:darryl_ship"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
