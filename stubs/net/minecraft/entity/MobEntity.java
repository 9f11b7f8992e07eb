// Stand-in.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import net.minecraft.world.World;

public class MobEntity extends Entity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	public ItemStack mainHand;
	public int field_70728_aV;
	public float health;
	public boolean noAI, persistent;

	public MobEntity(EntityType<?> type, World world) {
		super(type, world);
		health = GlobalEntityTypeAttributes.TABLE.get(type).get(Attributes.field_233818_a_).floatValue();
		func_184651_r();
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute();
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	public void func_110163_bv() {
		persistent = true;
	}

	/**
	 * Every slot lands in mainHand.
	 */
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		mainHand = stack;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public SoundEvent func_184639_G() {
		return null;
	}

	public SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	public SoundEvent func_184615_bR() {
		return null;
	}

	/**
	 * Takes the full amount for any source, while Minecraft's version checks invulnerability and
	 * hurt cooldown first.
	 */
	public boolean func_70097_a(DamageSource source, float amount) {
		health -= amount;
		return true;
	}
}
