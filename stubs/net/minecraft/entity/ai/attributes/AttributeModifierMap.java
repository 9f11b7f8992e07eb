// Stand-in.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;

/**
 * Names map to plain doubles here.
 */
public class AttributeModifierMap extends LinkedHashMap<String, Double> {
	public static class MutableAttribute extends AttributeModifierMap {
		public MutableAttribute func_233815_a_(String attribute, double value) {
			put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return this;
		}
	}
}
