// Stand-in.
package net.minecraftforge.fml;

import java.util.*;

public class DeferredWorkQueue {
	private static final List<Runnable> WORK = new ArrayList<>();

	/**
	 * Returns nothing, while Forge's returns a future.
	 */
	public static void runLater(Runnable work) {
		WORK.add(work);
	}

	public static void runAll() {
		WORK.forEach(Runnable::run);
		WORK.clear();
	}
}
