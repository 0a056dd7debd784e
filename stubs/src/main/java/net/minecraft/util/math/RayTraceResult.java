// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

public class RayTraceResult {
	private final Type type;
	public RayTraceResult(Type type) { this.type = type; }
	public Type func_216346_c() { return type; }

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
