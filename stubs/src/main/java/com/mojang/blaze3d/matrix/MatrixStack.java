// Stand-in for Minecraft 1.16.5.
package com.mojang.blaze3d.matrix;

import java.util.*;
import net.minecraft.util.math.vector.*;

public class MatrixStack {
	private final Deque<Entry> poseStack = new ArrayDeque<>();
	public MatrixStack() { poseStack.add(new Entry()); }
	public void func_227860_a_() { poseStack.addLast(new Entry()); }

	public void func_227865_b_() {
		if (poseStack.size() == 1) { throw new IllegalStateException("Pose stack underflow"); }
		poseStack.removeLast();
	}

	/**
	 * Translate, scale and rotate do nothing here; Minecraft multiplies them into the top entry.
	 */
	public void func_227861_a_(double x, double y, double z) {}
	public void func_227862_a_(float x, float y, float z) {}
	public void func_227863_a_(Quaternion rotation) {}
	public Entry func_227866_c_() { return poseStack.getLast(); }

	public static final class Entry {
		private final Matrix4f pose = new Matrix4f();
		private final Matrix3f normal = new Matrix3f();

		public Matrix4f func_227870_a_() { return pose; }
		public Matrix3f func_227872_b_() { return normal; }
	}
}
