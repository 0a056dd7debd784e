// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
	/**
	 * Six per character; Minecraft sums each glyph's width.
	 */
	public int func_78256_a(String text) { return text.length() * 6; }

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		Minecraft.func_71410_x().drawn.add(String.format("text '%s' at %s,%s color %06x", text, x, y, color));
		return (int) x + func_78256_a(text);
	}

	public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
		return func_238421_b_(matrixStack, text.getString(), x, y, color);
	}
}
