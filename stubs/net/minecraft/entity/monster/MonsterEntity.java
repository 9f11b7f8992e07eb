// Stand-in.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class MonsterEntity extends CreatureEntity {
	/**
	 * Passes straight through; Minecraft's constructor also sets an experience value.
	 */
	public MonsterEntity(EntityType<?> type, World world) {
		super(type, world);
	}
}
