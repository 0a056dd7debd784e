// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.*;
import net.minecraft.world.World;

/**
 * No behaviour of its own here, unlike the game's horses.
 */
public abstract class AbstractHorseEntity extends CreatureEntity {
	protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) { super(type, world); }
}
