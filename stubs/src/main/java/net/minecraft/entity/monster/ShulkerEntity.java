// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * No behaviour of its own here, unlike the game's shulker.
 */
public class ShulkerEntity extends CreatureEntity {
	public ShulkerEntity(EntityType<? extends ShulkerEntity> type, World world) { super(type, world); }
}
