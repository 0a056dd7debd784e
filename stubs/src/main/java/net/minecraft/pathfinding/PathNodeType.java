// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

public enum PathNodeType {
	BLOCKED(-1.0F), OPEN(0.0F), WALKABLE(0.0F), WATER(8.0F);
	private final float malus;
	PathNodeType(float malus) { this.malus = malus; }
	public float func_186289_a() { return malus; }
}
