// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.vertex;

public class VertexBuilderUtils {
	public static IVertexBuilder func_227915_a_(IVertexBuilder first, IVertexBuilder second) {
		// Passing the same builder twice is accepted here; Minecraft throws
		// IllegalArgumentException for duplicate delegates.
		return new IVertexBuilder() {
			@Override
			public IVertexBuilder func_225582_a_(double x, double y, double z) {
				first.func_225582_a_(x, y, z);
				second.func_225582_a_(x, y, z);
				return this;
			}

			@Override
			public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
				first.func_227885_a_(red, green, blue, alpha);
				second.func_227885_a_(red, green, blue, alpha);
				return this;
			}

			@Override
			public IVertexBuilder func_225583_a_(float u, float v) {
				first.func_225583_a_(u, v);
				second.func_225583_a_(u, v);
				return this;
			}

			@Override
			public IVertexBuilder func_227891_b_(int overlay) {
				first.func_227891_b_(overlay);
				second.func_227891_b_(overlay);
				return this;
			}

			@Override
			public IVertexBuilder func_227886_a_(int light) {
				first.func_227886_a_(light);
				second.func_227886_a_(light);
				return this;
			}

			@Override
			public IVertexBuilder func_225584_a_(float x, float y, float z) {
				first.func_225584_a_(x, y, z);
				second.func_225584_a_(x, y, z);
				return this;
			}

			@Override
			public void func_181675_d() {
				first.func_181675_d();
				second.func_181675_d();
			}
		};
	}
}
