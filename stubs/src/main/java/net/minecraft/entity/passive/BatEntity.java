// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * No behaviour of its own here, unlike the game's bat.
 */
public class BatEntity extends MobEntity {
	public BatEntity(EntityType<? extends BatEntity> type, World world) { super(type, world); }
}
