/*
 * Loads the mod with StandInHost and checks the cursed entity type: it must be the registered one
 * and make a MonsterEntity. On the client it must be drawn by a biped renderer, with the cursed
 * texture, a texture file on the classpath and an armour layer.
 */
package net.evmenia.brawlstarsimport.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

class CursedEntityTest {
	@Test
	void theCursedTypeMakesAMobDrawnAsABipedWithArmour() throws Exception {
		StandInHost host = StandInHost.load();
		assertSame(CursedEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("brawl_stars_import:cursed")));
		// func_200721_a makes a new entity of this type in the server's overworld.
		CursedEntity.CustomEntity cursed = CursedEntity.entity.func_200721_a(host.server.func_241755_D_());
		assertInstanceOf(MonsterEntity.class, cursed);

		EntityRenderer<? super CursedEntity.CustomEntity> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(cursed);
		assertInstanceOf(BipedRenderer.class, renderer);
		assertEquals(new ResourceLocation("brawl_stars_import:textures/cursed.png"), renderer.func_110775_a(cursed));
		// Checks that the file behind the renderer's texture path exists on the test classpath.
		assertNotNull(getClass().getClassLoader().getResource("assets/brawl_stars_import/textures/cursed.png"));
		// The layer list is private to LivingRenderer, so it is read by reflection under its field
		// name as it stands at runtime.
		Field layers = LivingRenderer.class.getDeclaredField("field_177097_h");
		layers.setAccessible(true);
		assertTrue(((List<?>) layers.get(renderer)).stream().anyMatch(layer -> layer instanceof BipedArmorLayer));
	}
}
