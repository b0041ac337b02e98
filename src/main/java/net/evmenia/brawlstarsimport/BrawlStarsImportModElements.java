/*
 * Finds every class tagged as an element in the mod's scan data and builds each one with this
 * shared instance. The elements are then sorted by sort id, and each adds suppliers to the public
 * lists that the mod's registry handlers read later. Elements write to these lists only in
 * initElements, which this constructor calls once.
 */
package net.evmenia.brawlstarsimport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class BrawlStarsImportModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public BrawlStarsImportModElements() {
		// Every class of this mod tagged as an element is found in the mod file's scan data and
		// built with this instance.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("brawl_stars_import").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, and each needs a public
					// constructor that takes exactly this type. Otherwise reflection throws, and
					// the catch below ends the whole scan.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Elements built before the failure are kept, and they are still sorted and
			// initialised below.
			BrawlStarsImportMod.LOGGER.error("Failed to load the mod elements", e);
		}
		// Lower sort ids are initialised first.
		Collections.sort(elements);
		// Because this runs after the sort, suppliers enter the lists in sort-id order, so the
		// registries receive objects in that order.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final BrawlStarsImportModElements elements;
		protected final int sortid;

		public ModElement(BrawlStarsImportModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// The sort is stable, so equal ids keep their scan order. For example, 42 against 80
			// gives -38, so the id-42 element comes first.
			return this.sortid - other.sortid;
		}
	}
}
