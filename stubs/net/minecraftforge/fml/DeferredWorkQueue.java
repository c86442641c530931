// Stand-in for Forge's net.minecraftforge.fml.DeferredWorkQueue (not the real class): work run after the setup events.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> QUEUE = new ArrayList<>();

	/**
	 * Returns nothing, while Forge returns a CompletableFuture.
	 */
	public static void runLater(Runnable work) {
		QUEUE.add(work);
	}

	public static void runAll() {
		List<Runnable> work = new ArrayList<>(QUEUE);
		QUEUE.clear();
		work.forEach(Runnable::run);
	}
}
