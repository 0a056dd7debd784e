// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.world.World;

public class VexEntity extends CreatureEntity {
	public VexEntity(EntityType<? extends VexEntity> type, World world) { super(type, world); }
	private MobEntity owner;
	public MobEntity func_190645_o() { return owner; }
	public void func_190658_a(MobEntity owner) { this.owner = owner; }
}
