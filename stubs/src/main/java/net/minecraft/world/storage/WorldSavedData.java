// Stand-in for Minecraft 1.16.5.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private final String id;
	public WorldSavedData(String id) { this.id = id; }
	public abstract void func_76184_a(CompoundNBT nbt);
	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);
	/**
	 * Empty here; Minecraft flags the data for saving.
	 */
	public void func_76185_a() {}
}
