// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.*;

public interface IVertexBuilder {
	IVertexBuilder func_225582_a_(double x, double y, double z);
	IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha);
	IVertexBuilder func_225583_a_(float u, float v);
	IVertexBuilder func_227891_b_(int overlay);
	IVertexBuilder func_227886_a_(int light);
	IVertexBuilder func_225584_a_(float x, float y, float z);
	void func_181675_d();
	/**
	 * Both overloads ignore the matrix; Minecraft applies it first.
	 */
	default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z) { return func_225582_a_(x, y, z); }
	default IVertexBuilder func_227887_a_(Matrix3f matrix, float x, float y, float z) { return func_225584_a_(x, y, z); }
}
