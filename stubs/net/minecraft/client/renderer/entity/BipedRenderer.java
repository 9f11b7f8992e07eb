// Stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import java.util.*;

public abstract class BipedRenderer {
	/**
	 * Holds only armor layers, while Minecraft's list accepts any layer renderer.
	 */
	public final List<BipedArmorLayer> layers = new ArrayList<>();

	/**
	 * All three arguments are ignored; Minecraft's renderer keeps the model and the shadow size.
	 */
	public BipedRenderer(Object renderManager, BipedModel model, float shadowSize) {
	}

	public abstract ResourceLocation func_110775_a(Entity entity);

	public boolean func_177094_a(BipedArmorLayer layer) {
		return layers.add(layer);
	}
}
