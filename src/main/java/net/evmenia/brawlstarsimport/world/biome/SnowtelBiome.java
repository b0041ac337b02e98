package net.evmenia.brawlstarsimport.world.biome;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.block.SnowtelGroundBlock;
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
public class SnowtelBiome extends BrawlStarsImportModElements.ModElement {
	public static Biome biome;
	public SnowtelBiome(BrawlStarsImportModElements instance) {
		super(instance, 118);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			if (biome == null) {
				// The first and fourth colours match each other; the other four are the values
				// shared with most biomes here.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-16764058).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(-16764058).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				// SnowtelGroundBlock.block must be non-null at this point; if it is null this
				// throws a NullPointerException and the biome is never registered.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								SnowtelGroundBlock.block.func_176223_P(), SnowtelGroundBlock.block.func_176223_P(),
								SnowtelGroundBlock.block.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The third float is 0.2 here, lower than any other biome in this package (1.5 or
				// 0.5).
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0f)
						.func_205420_b(0f).func_205414_c(0.2f).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("brawl_stars_import:snowtel"));
			}
		}
	}

	/**
	 * Nothing happens at common setup; the biome exists only through the Register event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
