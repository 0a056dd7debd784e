// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	private static final float[] COLOR = {1, 1, 1, 1};

	public static void color4f(float red, float green, float blue, float alpha) {
		COLOR[0] = red;
		COLOR[1] = green;
		COLOR[2] = blue;
		COLOR[3] = alpha;
	}

	public static float[] getShaderColor() { return COLOR.clone(); }
	/**
	 * These do nothing here; in Minecraft they change OpenGL state.
	 */
	public static void enableRescaleNormal() {}
	public static void disableRescaleNormal() {}
	public static void enableDepthTest() {}
	public static void disableDepthTest() {}
	public static void depthMask(boolean flag) {}
	public static void enableBlend() {}
	public static void disableBlend() {}
	public static void blendFuncSeparate(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {}
	public static void pushMatrix() {}
	public static void popMatrix() {}
}
