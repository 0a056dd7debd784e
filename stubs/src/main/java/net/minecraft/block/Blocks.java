// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;

public class Blocks {
	public static final Block field_150350_a = new Block(new ResourceLocation("air"), 0.6F);
	public static final Block field_150348_b = new Block(new ResourceLocation("stone"), 0.6F);
	public static final Block field_150347_e = new Block(new ResourceLocation("cobblestone"), 0.6F);
}
