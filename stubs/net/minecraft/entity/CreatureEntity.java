// Stand-in.
package net.minecraft.entity;

import net.minecraft.world.World;

/**
 * Concrete here; Minecraft's CreatureEntity is abstract.
 */
public class CreatureEntity extends MobEntity {
	public CreatureEntity(EntityType<?> type, World world) {
		super(type, world);
	}
}
