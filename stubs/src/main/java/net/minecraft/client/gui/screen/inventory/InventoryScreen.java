// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui.screen.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;

public class InventoryScreen {
	/**
	 * Records a text line in place of drawing the entity, unlike the game.
	 */
	public static void func_228187_a_(int posX, int posY, int scale, float mouseX, float mouseY, LivingEntity entity) {
		Minecraft.func_71410_x().drawn.add("entity " + entity.func_200600_R() + " at " + posX + "," + posY + " scale " + scale);
	}
}
