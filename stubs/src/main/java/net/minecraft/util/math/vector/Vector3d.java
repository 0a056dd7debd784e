// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

/**
 * Defines no equals or hashCode, so vectors compare by identity; Minecraft compares components.
 */
public class Vector3d {
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z) {
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public Vector3d func_72441_c(double x, double y, double z) { return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z); }
	public Vector3d func_178787_e(Vector3d o) { return func_72441_c(o.field_72450_a, o.field_72448_b, o.field_72449_c); }
	public Vector3d func_216372_d(double x, double y, double z) { return new Vector3d(field_72450_a * x, field_72448_b * y, field_72449_c * z); }
	public Vector3d func_186678_a(double factor) { return func_216372_d(factor, factor, factor); }
	public double func_189985_c() { return field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c; }

	public Vector3d func_72432_b() {
		double length = Math.sqrt(func_189985_c());
		return length < 1.0E-4D ? field_186680_a : func_186678_a(1 / length);
	}
}
