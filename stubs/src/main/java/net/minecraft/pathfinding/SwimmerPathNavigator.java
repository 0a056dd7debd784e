// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity mob) { super(mob); }
}
