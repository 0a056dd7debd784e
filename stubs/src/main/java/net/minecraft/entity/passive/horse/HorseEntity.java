// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class HorseEntity extends AbstractHorseEntity {
	public HorseEntity(EntityType<? extends HorseEntity> type, World world) { super(type, world); }
}
