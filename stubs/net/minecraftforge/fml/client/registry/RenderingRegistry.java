// Stand-in.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.entity.EntityType;

import java.util.*;
import java.util.function.Function;

public class RenderingRegistry {
	public static final Map<EntityType<?>, Function<Object, BipedRenderer>> FACTORIES = new HashMap<>();

	/**
	 * Takes a plain Function, not Forge's IRenderFactory.
	 */
	public static void registerEntityRenderingHandler(EntityType<?> type, Function<Object, BipedRenderer> factory) {
		FACTORIES.put(type, factory);
	}
}
