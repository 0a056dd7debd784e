// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	public ItemEntity(EntityType<? extends ItemEntity> type, World world) { super(type, world); }

	/**
	 * Ignores the stack; the game's entity stores it and gives itself a random motion.
	 */
	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		this(EntityType.field_200765_E, world);
		func_70107_b(x, y, z);
	}
}
