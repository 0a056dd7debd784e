// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math;

/**
 * Defines no equals or hashCode, so positions compare by identity; Minecraft compares coordinates.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public BlockPos(double x, double y, double z) { this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)); }
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	public BlockPos func_177977_b() { return new BlockPos(x, y - 1, z); }
	public BlockPos func_177973_b(BlockPos other) { return new BlockPos(x - other.x, y - other.y, z - other.z); }
	public BlockPos.Mutable func_239590_i_() { return new BlockPos.Mutable(x, y, z); }

	public static class Mutable extends BlockPos {
		public Mutable(int x, int y, int z) { super(x, y, z); }
	}
}
