// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	/**
	 * Both methods record a text line here instead of drawing as Minecraft does.
	 */
	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
		Minecraft.func_71410_x().drawn.add(String.format("fill %d,%d to %d,%d color %08x", minX, minY, maxX, maxY, color));
	}

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		float[] c = RenderSystem.getShaderColor();
		Minecraft.func_71410_x().drawn.add(String.format("blit %s at %d,%d uv %s,%s size %dx%d of %dx%d color %s,%s,%s",
				Minecraft.func_71410_x().func_110434_K().getBound(), x, y, u, v, width, height, textureWidth, textureHeight, c[0], c[1], c[2]));
	}
}
