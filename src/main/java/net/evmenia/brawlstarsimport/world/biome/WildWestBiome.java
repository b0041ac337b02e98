package net.evmenia.brawlstarsimport.world.biome;

import net.evmenia.brawlstarsimport.BrawlStarsImportModElements;
import net.evmenia.brawlstarsimport.block.WildWestGroundBlock;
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
public class WildWestBiome extends BrawlStarsImportModElements.ModElement {
	public static Biome biome;
	public WildWestBiome(BrawlStarsImportModElements instance) {
		// The handler is registered in the constructor, so it is on the mod bus before Forge fires
		// registry events.
		super(instance, 78);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Without this check a second Register event would register another object under the
			// same id.
			if (biome == null) {
				// Only the first and fourth colours belong to this biome; the rest repeat the
				// shared set.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13210).func_235246_b_(4159204).func_235248_c_(329011)
						.func_242539_d(-13210).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(
								WildWestGroundBlock.block.func_176223_P(), WildWestGroundBlock.block.func_176223_P(),
								WildWestGroundBlock.block.func_176223_P())));
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Same float values as City (0, 0, 1.5, 0); only the colours and ground block
				// differ.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.NONE).func_205419_a(Biome.Category.NONE).func_205421_a(0f)
						.func_205420_b(0f).func_205414_c(1.5f).func_205417_d(0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("brawl_stars_import:wild_west"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}
}
