// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.boss;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * No behaviour of its own here, unlike the game's wither.
 */
public class WitherEntity extends CreatureEntity {
	public WitherEntity(EntityType<? extends WitherEntity> type, World world) { super(type, world); }
}
