// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public enum TextFormatting {
	RED(0xFF5555), YELLOW(0xFFFF55), WHITE(0xFFFFFF);
	private final Integer color;
	TextFormatting(Integer color) { this.color = color; }
	public Integer func_211163_e() { return color; }
}
