// Stand-in for Minecraft 1.16.5.
package net.minecraft.advancements;

public class AdvancementProgress {
	private boolean done;

	/**
	 * Criterion ignored, unlike Minecraft.
	 */
	public boolean func_192109_a(String criterion) {
		boolean changed = !done;
		done = true;
		return changed;
	}

	public boolean func_192105_a() { return done; }
}
