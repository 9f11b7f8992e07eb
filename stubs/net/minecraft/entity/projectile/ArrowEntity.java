// Stand-in.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;

/**
 * Extends Entity directly, skipping Minecraft's arrow base class.
 */
public class ArrowEntity extends Entity {
}
