/*
 * After loading the mod through StandInHost, checks that the registry wiring is complete. Every
 * @ObjectHolder field in the mod's scan data must hold the entry its annotation names. Each of
 * seven biomes must use its ground block as surface top. The mod's tab must show the yellow bush
 * and hold every mod item.
 */
package net.evmenia.brawlstarsimport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.evmenia.brawlstarsimport.block.BrawlWaterBlock;
import net.evmenia.brawlstarsimport.block.CityGroundBlock;
import net.evmenia.brawlstarsimport.block.IslandGroundBlock;
import net.evmenia.brawlstarsimport.block.MortisMortuaryGroundBlock;
import net.evmenia.brawlstarsimport.block.RetropolisGroundBlock;
import net.evmenia.brawlstarsimport.block.SnowtelGroundBlock;
import net.evmenia.brawlstarsimport.block.WildWestGroundBlock;
import net.evmenia.brawlstarsimport.block.YellowBushBlock;
import net.evmenia.brawlstarsimport.itemgroup.BrawlStarsImportItemGroup;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class ModLoadingTest {
	static {
		// Runs once when the class initialises, before any test reads ModList or the Forge
		// registries.
		StandInHost.load();
	}

	@Test
	void everyObjectHolderIsFilledWithTheEntryOfItsId() throws Exception {
		int holders = 0;
		for (ModFileScanData.AnnotationData data : ModList.get().getModFileById("brawl_stars_import").getFile().getScanResult().getAnnotations()) {
			if (!data.getAnnotationType().getClassName().equals(ObjectHolder.class.getName()))
				continue;
			// getField finds only public fields, and get(null) works only on static ones, so every
			// holder must be public static.
			Field field = Class.forName(data.getClassType().getClassName()).getField(data.getMemberName());
			Object value = field.get(null);
			assertNotNull(value, data.getClassType().getClassName());
			// Comparing ids catches a holder that was filled with a different entry than its
			// annotation names.
			assertEquals(new ResourceLocation((String) data.getAnnotationData().get("value")), ((IForgeRegistryEntry<?>) value).getRegistryName());
			if (value instanceof Block)
				holders++;
		}
		// Only block-valued holders are counted. Item and other holders pass the checks above but
		// add nothing to this total.
		assertTrue(holders >= 43, "block holders: " + holders);
	}

	@Test
	void eachBiomeHasItsGroundAsSurface() {
		// A LinkedHashMap keeps the ids in insertion order, so the first failing biome reported is
		// predictable.
		Map<String, Block> grounds = new LinkedHashMap<>();
		grounds.put("city", CityGroundBlock.block);
		grounds.put("darryl_ship", BrawlWaterBlock.block);
		grounds.put("island", IslandGroundBlock.block);
		grounds.put("mortis_mortuary", MortisMortuaryGroundBlock.block);
		grounds.put("retropolis", RetropolisGroundBlock.block);
		grounds.put("snowtel", SnowtelGroundBlock.block);
		grounds.put("wild_west", WildWestGroundBlock.block);
		grounds.forEach((id, ground) -> {
			Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation("brawl_stars_import", id));
			assertNotNull(biome, id);
			// Reads the top block state of the biome's surface builder config. Default states are
			// shared instances, so assertSame compares identity.
			assertSame(ground.func_176223_P(), biome.func_242440_e().func_242502_e().func_204108_a(), id);
		});
	}

	@Test
	void theTabShowsTheYellowBushAndHoldsTheModsItems() {
		// func_199767_j gives the bush's item, and comparing it with the icon stack's item checks
		// the tab's icon.
		assertSame(YellowBushBlock.block.func_199767_j(), BrawlStarsImportItemGroup.tab.func_151244_d().func_77973_b());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			if (item.getRegistryName().func_110624_b().equals("brawl_stars_import"))
				assertSame(BrawlStarsImportItemGroup.tab, item.func_77640_w(), item.toString());
	}
}
