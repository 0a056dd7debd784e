// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

public class IntArrayNBT implements INBT {
	private final int[] data;
	/**
	 * Copies the array; Minecraft keeps and returns it shared.
	 */
	public IntArrayNBT(int[] data) { this.data = data.clone(); }
	public int[] func_150302_c() { return data.clone(); }

	@Override
	public byte func_74732_a() { return 11; }

	@Override
	public INBT func_74737_b() { return new IntArrayNBT(data); }
}
