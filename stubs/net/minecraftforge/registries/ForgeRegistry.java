// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import java.util.*;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	public final Class<?> type;
	private final Map<String, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<?> type) {
		this.type = type;
	}

	/**
	 * Keys entries by toString, while Forge's throws on an entry without a registry name.
	 */
	public void register(V value) {
		entries.put(value.toString(), value);
	}

	public V getValue(ResourceLocation key) {
		return entries.get(key.toString());
	}

	public Collection<V> getValues() {
		return entries.values();
	}
}
