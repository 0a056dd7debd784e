// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.UUID;

public class NBTUtil {
	public static IntArrayNBT func_240626_a_(UUID id) {
		long most = id.getMostSignificantBits();
		long least = id.getLeastSignificantBits();
		return new IntArrayNBT(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
	}

	public static UUID func_186860_b(INBT tag) {
		// Other tag types get the length error here; Minecraft reports a type error.
		int[] a = tag instanceof IntArrayNBT ? ((IntArrayNBT) tag).func_150302_c() : new int[0];
		if (a.length != 4) { throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length + "."); }
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}
}
