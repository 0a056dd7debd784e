// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class ItemRenderer {
	/**
	 * Records text in place of drawing the item.
	 */
	public void func_239390_c_(ItemStack stack, int x, int y) { Minecraft.func_71410_x().drawn.add("item " + stack.func_77973_b() + " at " + x + "," + y); }
}
