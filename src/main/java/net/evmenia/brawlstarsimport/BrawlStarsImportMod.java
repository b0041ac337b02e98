/*
 * Entry point that builds the element registry once and then relays Forge mod-bus events to it.
 * Common setup is forwarded to each element. Each registry event turns the matching supplier list
 * into objects. Suppliers are called only inside these handlers, so objects are created only when
 * Forge fires the event for that registry.
 */
package net.evmenia.brawlstarsimport;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("brawl_stars_import")
public class BrawlStarsImportMod {
	/**
	 * Shared logger; the element scanner reports load failures through it, so it must exist before
	 * the elements are built.
	 */
	public static final Logger LOGGER = LogManager.getLogger(BrawlStarsImportMod.class);
	public BrawlStarsImportModElements elements;

	public BrawlStarsImportMod() {
		// The elements are built first, so their blocks and items are collected before the
		// registry events that this instance listens to on the mod bus.
		elements = new BrawlStarsImportModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// The list is already sorted by sort id, so setup reaches the elements in that same order,
		// for example id 42 before id 44.
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each supplier is called once here, so each event builds new block objects rather than
		// reusing earlier ones.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Item suppliers read the blocks' holder fields, so they depend on the block event having
		// run first.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
