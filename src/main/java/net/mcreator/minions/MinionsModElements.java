/*
 * Builds the mod's elements in three steps: construct each tagged class by reflection, sort them
 * all by sort id, then call initElements on each in that order. The item and entity supplier lists
 * therefore fill in ascending sort id order.
 */
package net.mcreator.minions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class of this mod tagged with ModElement.Tag, builds each with this instance, and lets them add their items and
 * entity types to the lists that MinionsMod registers.
 */
public class MinionsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public MinionsModElements() {
		try {
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("minions").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// getConstructor needs a public constructor that takes MinionsModElements.
					// This instance is passed in while its own constructor is still running, but
					// its lists already exist because field initializers have run.
					elements.add((ModElement) clazz.getConstructor(MinionsModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			// Any failure to find a class or constructor, or to construct the element, stops
			// loading, and the cause is kept.
			throw new IllegalStateException("Could not build the mod elements", e);
		}
		// The sort is stable, so elements with equal sort ids keep their scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final MinionsModElements elements;
		protected final int sortid;

		public ModElement(MinionsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting two ids could cause.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
