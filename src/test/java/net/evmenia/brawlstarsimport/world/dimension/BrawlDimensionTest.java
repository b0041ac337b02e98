/*
 * Tests the dimension's igniter item, its portal block and the dimension's data files against the
 * shared overworld of a loaded host. ignite places a ground block at (x, 64, 0) and uses the held
 * item on one face of it, so the tests read the result from the cell at y 65. holdingIgniter gives
 * a fresh player the igniter in the main hand. Each test works at its own x, so the cells it fills
 * never collide with another test's.
 */
package net.evmenia.brawlstarsimport.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.evmenia.brawlstarsimport.block.SnowtelGroundBlock;
import net.evmenia.brawlstarsimport.item.BrawlDimensionItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class BrawlDimensionTest {
	private static final StandInHost host = StandInHost.load();
	private static final ServerWorld overworld = host.server.func_241755_D_();

	/** A player holding the igniter uses it on the given face of a ground block at x, 64, 0. */
	private static ActionResultType ignite(PlayerEntity player, int x, Direction face) {
		// The clicked block is placed anew on each call, so ignite needs nothing set up
		// beforehand.
		BlockPos ground = new BlockPos(x, 64, 0);
		overworld.func_180501_a(ground, SnowtelGroundBlock.block.func_176223_P(), 3);
		return player.func_184614_ca().func_77973_b().func_195939_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, face, ground, false)));
	}

	private static PlayerEntity holdingIgniter() {
		PlayerEntity player = new PlayerEntity(overworld);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(BrawlDimensionItem.item));
		return player;
	}

	@Test
	void theIgniterSetsAPortalAboveTheClickedBlock() {
		PlayerEntity player = holdingIgniter();
		// Clicking the top face puts the portal one block above, at y 65.
		assertEquals(ActionResultType.SUCCESS, ignite(player, 2000, Direction.UP));
		assertSame(BrawlDimensionDimension.portal, overworld.func_180495_p(new BlockPos(2000, 65, 0)).func_177230_c());
		// func_77952_i goes from 0 to 1 after the use, against a func_77958_k of 64.
		assertEquals(1, player.func_184614_ca().func_77952_i());
		assertEquals(64, player.func_184614_ca().func_77958_k());
	}

	@Test
	void theIgniterFailsOnAFilledCellOrWithoutEditRights() {
		PlayerEntity player = holdingIgniter();
		// Filling y 65 first leaves no room: the use fails and the block already there is kept.
		overworld.func_180501_a(new BlockPos(2010, 65, 0), SnowtelGroundBlock.block.func_176223_P(), 3);
		assertEquals(ActionResultType.FAIL, ignite(player, 2010, Direction.UP));
		assertSame(SnowtelGroundBlock.block, overworld.func_180495_p(new BlockPos(2010, 65, 0)).func_177230_c());

		// With field_75099_e cleared the use fails, the cell stays air and func_77952_i stays 0.
		player.field_71075_bZ.field_75099_e = false;
		assertEquals(ActionResultType.FAIL, ignite(player, 2020, Direction.UP));
		assertSame(Blocks.field_150350_a, overworld.func_180495_p(new BlockPos(2020, 65, 0)).func_177230_c());
		assertEquals(0, player.func_184614_ca().func_77952_i());
	}

	@Test
	void touchingThePortalTravelsThereAndBack() {
		PlayerEntity player = new PlayerEntity(overworld);
		// The centre of the portal cell at (3000, 65, 0).
		player.func_70107_b(3000.5, 65, 0.5);
		BlockPos pos = new BlockPos(3000, 65, 0);
		// portalSpawn builds the portal at pos, and func_196262_a then sends the touching player
		// through.
		BrawlDimensionDimension.portal.portalSpawn(overworld, pos);
		BrawlDimensionDimension.portal.func_196262_a(overworld.func_180495_p(pos), overworld, pos, player);
		// The player's field_70170_p now holds the target world, which must be the server's world
		// for BrawlDimensionDimension.type.
		World brawl = player.field_70170_p;
		assertSame(host.server.func_71218_a(BrawlDimensionDimension.type), brawl);
		assertNotNull(brawl);
		// x and y come through unchanged, so travel keeps the player's position.
		assertEquals(3000.5, player.func_226277_ct_());
		assertEquals(65, player.func_226278_cu_());

		// Building a portal at the same pos inside the brawl world and touching it brings the
		// player back to the overworld.
		BrawlDimensionDimension.portal.portalSpawn(brawl, pos);
		BrawlDimensionDimension.portal.func_196262_a(brawl.func_180495_p(pos), brawl, pos, player);
		assertSame(overworld, player.field_70170_p);
	}

	@Test
	void theDimensionDataNamesTheSevenBiomes() throws Exception {
		JsonObject dimension;
		// Both JSON files are read from the classpath; the dimension type file only has to define
		// logical_height.
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/data/brawl_stars_import/dimension/brawl_dimension.json"), StandardCharsets.UTF_8)) {
			dimension = JsonParser.parseReader(reader).getAsJsonObject();
		}
		try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/data/brawl_stars_import/dimension_type/brawl_dimension.json"), StandardCharsets.UTF_8)) {
			assertTrue(JsonParser.parseReader(reader).getAsJsonObject().has("logical_height"));
		}
		// The dimension must point at its own type by its full id.
		assertEquals("brawl_stars_import:brawl_dimension", dimension.get("type").getAsString());
		Set<ResourceLocation> biomes = new HashSet<>();
		// The biome ids under generator.biome_source.biomes go into a set, so a duplicate would
		// leave fewer than seven.
		for (JsonElement biome : dimension.getAsJsonObject("generator").getAsJsonObject("biome_source").getAsJsonArray("biomes"))
			biomes.add(new ResourceLocation(biome.getAsString()));
		// Each of the seven must be registered in the Forge biome registry.
		assertEquals(7, biomes.size());
		for (ResourceLocation biome : biomes)
			assertTrue(ForgeRegistries.BIOMES.containsKey(biome), biome.toString());
	}
}
