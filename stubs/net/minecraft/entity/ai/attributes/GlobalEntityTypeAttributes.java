// Stand-in.
package net.minecraft.entity.ai.attributes;

import net.minecraft.entity.EntityType;

import java.util.*;

public class GlobalEntityTypeAttributes {
	public static final Map<EntityType<?>, AttributeModifierMap> TABLE = new HashMap<>();

	public static void put(EntityType<?> type, AttributeModifierMap map) {
		TABLE.put(type, map);
	}
}
