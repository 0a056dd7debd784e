// Stand-in for Forge 36.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	public CompletableFuture<Void> enqueueWork(Runnable runnable) {
		work.add(runnable);
		// Done at once, before runEnqueuedWork; Forge waits.
		return CompletableFuture.completedFuture(null);
	}

	public void runEnqueuedWork() { work.forEach(Runnable::run); }
}
