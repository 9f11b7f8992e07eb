// Stand-in.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal extends Goal {
	/**
	 * All arguments are ignored here.
	 */
	public NearestAttackableTargetGoal(MobEntity entity, Class<?> targetClass, boolean checkSight, boolean nearbyOnly) {
	}
}
