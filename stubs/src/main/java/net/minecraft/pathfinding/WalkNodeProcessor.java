// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WalkNodeProcessor {
	public static PathNodeType func_237231_a_(World world, BlockPos.Mutable pos) {
		// Judges by height alone; Minecraft inspects the blocks.
		return pos.func_177956_o() < World.FLOOR ? PathNodeType.BLOCKED : pos.func_177956_o() == World.FLOOR ? PathNodeType.WALKABLE : PathNodeType.OPEN;
	}
}
