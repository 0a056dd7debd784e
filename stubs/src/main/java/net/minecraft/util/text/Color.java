// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public class Color {
	private final int value;
	private Color(int value) { this.value = value; }
	public static Color func_240743_a_(int rgb) { return new Color(rgb); }
	public int func_240742_a_() { return value; }
}
