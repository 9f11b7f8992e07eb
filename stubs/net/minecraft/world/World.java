// Stand-in.
package net.minecraft.world;

import java.util.*;

/**
 * Concrete here; Minecraft's World is abstract.
 */
public class World {
	public final List<String> sounds = new ArrayList<>();
}
