// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

public class MouseHelper {
	private double xpos;
	private double ypos;
	public double func_198024_e() { return xpos; }
	public double func_198026_f() { return ypos; }

	/**
	 * Stores only, unlike Minecraft.
	 */
	public void func_198022_b(long window, double x, double y) {
		this.xpos = x;
		this.ypos = y;
	}
}
