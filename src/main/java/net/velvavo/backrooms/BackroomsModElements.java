/*
 * Finds every class tagged with ModElement.Tag in the mod scan data and creates each one through
 * its constructor that takes a BackroomsModElements. The new elements are sorted by sortid, and
 * then initElements is called on each in turn. Those calls let the elements fill the shared entity
 * and item supplier lists that BackroomsMod later registers, in that same order.
 */
package net.velvavo.backrooms;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class BackroomsModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public BackroomsModElements() throws ReflectiveOperationException {
		// A tagged class that is not a ModElement fails the cast. One without a public constructor
		// taking BackroomsModElements makes getConstructor throw. Either case aborts the whole mod
		// construction.
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
							.getConstructor(BackroomsModElements.class).newInstance(this));
		// Sorting must come before initElements so that the supplier lists fill in sortid order.
		// Elements with equal sortids keep their scan order, because Collections.sort is stable.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static abstract class ModElement implements Comparable<ModElement> {
		public @interface Tag {
		}

		protected final BackroomsModElements elements;
		protected final int sortid;

		public ModElement(BackroomsModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
