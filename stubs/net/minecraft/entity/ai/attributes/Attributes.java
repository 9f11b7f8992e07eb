// Stand-in.
package net.minecraft.entity.ai.attributes;

/**
 * Plain strings here, not Attribute objects.
 */
public class Attributes {
	public static final String field_233818_a_ = "max_health";
	public static final String field_233821_d_ = "movement_speed";
	public static final String field_233823_f_ = "attack_damage";
	public static final String field_233826_i_ = "armor";
}
