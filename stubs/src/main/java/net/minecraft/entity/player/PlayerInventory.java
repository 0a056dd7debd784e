// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

/**
 * Holds no items, unlike the game's inventory.
 */
public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }
}
