// Stand-in.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
	private ResourceLocation registryName;

	/**
	 * Setting a name twice silently overwrites it in this stub, unlike Forge, which throws an
	 * IllegalStateException when a registry name is already set.
	 */
	public final V setRegistryName(String name) {
		registryName = new ResourceLocation(name.indexOf(':') < 0 ? FMLJavaModLoadingContext.get().activeNamespace + ":" + name : name);
		return (V) this;
	}

	@Override
	public String toString() {
		return "" + registryName;
	}
}
