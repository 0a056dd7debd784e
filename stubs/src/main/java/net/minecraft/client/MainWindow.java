// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

public class MainWindow {
	/**
	 * Fixed values; Minecraft's vary.
	 */
	public int func_198105_m() { return 854; }
	public int func_198083_n() { return 480; }
	public int func_198107_o() { return 427; }
	public int func_198087_p() { return 240; }
}
