// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

public class Quaternion {
	public final float i;
	public final float j;
	public final float k;
	public final float r;

	public Quaternion(float i, float j, float k, float r) {
		this.i = i;
		this.j = j;
		this.k = k;
		this.r = r;
	}
}
