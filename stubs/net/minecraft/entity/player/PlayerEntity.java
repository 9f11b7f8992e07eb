// Stand-in.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;

/**
 * Constructible without arguments, unlike Minecraft's abstract PlayerEntity.
 */
public class PlayerEntity extends Entity {
}
