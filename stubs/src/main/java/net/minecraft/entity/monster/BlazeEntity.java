// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * No behaviour of its own here, unlike the game's blaze.
 */
public class BlazeEntity extends CreatureEntity {
	public BlazeEntity(EntityType<? extends BlazeEntity> type, World world) { super(type, world); }
}
