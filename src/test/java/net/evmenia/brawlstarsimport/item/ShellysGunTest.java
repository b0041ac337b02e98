/*
 * Exercises the gun item and its use procedure in a shared host world. A use first updates the
 * AmountShot number in the tag of the stack from func_184614_ca, and the four arrows exist only
 * after the next server tick, spread on headings fanned around the shooter's field_70177_z. For a
 * player the count goes 1, 2, then back to 0 on the third use, which also starts a 50-tick
 * cooldown. shotsBy, amountShot and dependencies are shared helpers; since all tests spawn into
 * one world, shotsBy keeps only the arrows whose func_234616_v_ is the given entity, so each test
 * sees just its own.
 */
package net.evmenia.brawlstarsimport.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

import net.evmenia.brawlstarsimport.BrawlStarsImportMod;
import net.evmenia.brawlstarsimport.entity.CursedEntity;
import net.evmenia.brawlstarsimport.procedures.ShellysGunRangedItemUsedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInHost;

class ShellysGunTest {
	/**
	 * Loaded once for the class; every test shares this server and its world, so the world's
	 * entity list can still hold entities from other tests.
	 */
	private static final StandInHost host = StandInHost.load();
	private static final ServerWorld world = host.server.func_241755_D_();

	/**
	 * Scans every entity in the world and keeps the gun's arrow type with the given
	 * func_234616_v_; the list follows the world's iteration order, which the heading check below
	 * relies on.
	 */
	private static List<ShellysGunItem.ArrowCustomEntity> shotsBy(Entity shooter) {
		return StreamSupport.stream(world.func_241136_z_().spliterator(), false).filter(e -> e instanceof ShellysGunItem.ArrowCustomEntity)
				.map(e -> (ShellysGunItem.ArrowCustomEntity) e).filter(shot -> shot.func_234616_v_() == shooter).collect(Collectors.toList());
	}

	/**
	 * AmountShot is read as a double from the stack's tag, so the assertions compare it with 1, 2
	 * and 0 widened to double.
	 */
	private static double amountShot(LivingEntity holder) {
		return holder.func_184614_ca().func_196082_o().func_74769_h("AmountShot");
	}

	/**
	 * The procedure takes its inputs by key; the missing-dependency test removes "entity" or
	 * "world" from this map.
	 */
	private static Map<String, Object> dependencies(Entity entity) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("world", world);
		return dependencies;
	}

	@Test
	void usingTheGunFiresFourShotsAndCountsUses() {
		PlayerEntity player = new PlayerEntity(world);
		// The centre of the expected fan: with 30 here the shots must come out at 25, 35, 20 and
		// 40.
		player.field_70177_z = 30;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ShellysGunItem.item));
		// The first use succeeds and counts 1, but no arrow exists yet.
		assertEquals(ActionResultType.SUCCESS, ShellysGunItem.item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertEquals(1, amountShot(player));
		assertTrue(shotsBy(player).isEmpty());
		// One server tick, with the keep-running check always true, is what makes the shots
		// appear.
		host.server.func_71217_p(() -> true);

		List<ShellysGunItem.ArrowCustomEntity> shots = shotsBy(player);
		// In spawn order: 30 minus 5, plus 5, minus 10 and plus 10 degrees. atan2(-x, z) turns the
		// motion back into a heading; for example, a motion of -0.4226 in x and 0.9063 in z gives
		// 25.
		float[] headings = {25, 35, 20, 40};
		assertEquals(4, shots.size());
		for (int i = 0; i < 4; i++) {
			ShellysGunItem.ArrowCustomEntity shot = shots.get(i);
			Vector3d motion = shot.func_213322_ci();
			assertEquals(ShellysGunItem.arrow, shot.func_200600_R());
			assertEquals(4, shot.func_70242_d());
			assertEquals(headings[i], Math.toDegrees(Math.atan2(-motion.field_72450_a, motion.field_72449_c)), 1e-3);
		}
		// field_70177_z and field_70759_as both still read 30 after firing, so the fan leaves the
		// shooter's own heading as it was.
		assertEquals(30, player.field_70177_z, 1e-3);
		assertEquals(30, player.field_70759_as, 1e-3);
		// The client render manager must resolve a SpriteRenderer for the shot's entity type.
		assertInstanceOf(SpriteRenderer.class, Minecraft.func_71410_x().func_175598_ae().func_78713_a(shots.get(0)));

		// Second use: the count reaches 2 and no cooldown is set yet.
		ShellysGunItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(2, amountShot(player));
		assertFalse(player.func_184811_cZ().func_185141_a(ShellysGunItem.item));
		// Third use: the count wraps to 0 and the cooldown starts.
		ShellysGunItem.item.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(0, amountShot(player));
		// After 49 calls of func_185144_a the gun is still cooling down, and the 50th call clears
		// it, so the cooldown is exactly 50 ticks.
		for (int tick = 0; tick < 49; tick++)
			player.func_184811_cZ().func_185144_a();
		assertTrue(player.func_184811_cZ().func_185141_a(ShellysGunItem.item));
		player.func_184811_cZ().func_185144_a();
		assertFalse(player.func_184811_cZ().func_185141_a(ShellysGunItem.item));
	}

	@Test
	void aMobResetsTheCountWithoutCooldownAndAnEmptyHandCountsNothing() {
		// Three direct procedure calls by a mob end with AmountShot at 0, the same wrap a player
		// gets on the third use.
		LivingEntity mob = CursedEntity.entity.func_200721_a(world);
		mob.func_184611_a(Hand.MAIN_HAND, new ItemStack(ShellysGunItem.item));
		for (int use = 0; use < 3; use++)
			ShellysGunRangedItemUsedProcedure.executeProcedure(dependencies(mob));
		assertEquals(0, amountShot(mob));

		// A player with nothing in hand still fires four shots after a tick, yet func_77978_p
		// stays null, so no count is written to the empty stack.
		PlayerEntity empty = new PlayerEntity(world);
		ShellysGunRangedItemUsedProcedure.executeProcedure(dependencies(empty));
		host.server.func_71217_p(() -> true);
		assertEquals(4, shotsBy(empty).size());
		assertNull(empty.func_184614_ca().func_77978_p());
	}

	@Test
	void aMissingEntityOrWorldIsLoggedAndFiresNothing() {
		PlayerEntity player = new PlayerEntity(world);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ShellysGunItem.item));
		List<String> warnings = new ArrayList<>();
		// Collects each formatted message. No filter or layout is given, and the appender must be
		// started before Log4j will deliver events to it.
		AbstractAppender appender = new AbstractAppender("warnings", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// The cast to the core Logger is what allows adding an appender and changing the level at
		// runtime.
		Logger logger = (Logger) BrawlStarsImportMod.LOGGER;
		Level level = logger.getLevel();
		logger.addAppender(appender);
		// WARN lets the warnings through even if the configured level is stricter; the finally
		// block restores the old level and removes the appender so later tests are unaffected.
		logger.setLevel(Level.WARN);
		try {
			// First without "entity", then without "world"; the warnings are expected in that same
			// order.
			for (String key : new String[]{"entity", "world"}) {
				Map<String, Object> missing = dependencies(player);
				missing.remove(key);
				ShellysGunRangedItemUsedProcedure.executeProcedure(missing);
			}
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		// A tick runs anyway so that any shot the calls had set up would be visible before
		// asserting that none exists.
		host.server.func_71217_p(() -> true);
		assertEquals(2, warnings.size());
		assertTrue(warnings.get(0).contains("dependency entity") && warnings.get(1).contains("dependency world"), warnings.toString());
		assertTrue(shotsBy(player).isEmpty());
		// No count was written either, since func_77978_p is still null.
		assertNull(player.func_184614_ca().func_77978_p());
	}
}
