// Stand-in.
package net.minecraft.entity.ai.goal;

/**
 * Concrete here; Minecraft's Goal is abstract.
 */
public class Goal {
	@Override
	public String toString() {
		return getClass().getSimpleName();
	}
}
