// Stand-in for Minecraft 1.16.5.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

public class FluidState {
	public static final FluidState EMPTY = new FluidState();
	/**
	 * Always false here, where the game matches the fluid against the tag.
	 */
	public boolean func_206884_a(ITag<Fluid> tag) { return false; }
}
