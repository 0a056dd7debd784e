// Stand-in for Minecraft 1.16.5.
package net.minecraft.network;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.registries.*;

public class PacketBuffer {
	/**
	 * Stores values as queued objects, not encoded bytes; each read takes the oldest.
	 */
	private final Deque<Object> contents = new ArrayDeque<>();

	public PacketBuffer func_150786_a(CompoundNBT nbt) {
		contents.add(nbt == null ? new Object() : nbt.func_74737_b());
		return this;
	}

	public CompoundNBT func_150793_b() {
		Object value = contents.remove();
		return value instanceof CompoundNBT ? (CompoundNBT) value : null;
	}

	public <T extends IForgeRegistryEntry<T>> void writeRegistryIdUnsafe(IForgeRegistry<T> registry, T entry) {
		contents.add(((ForgeRegistry<T>) registry).getID(entry));
	}

	public <T extends IForgeRegistryEntry<T>> T readRegistryIdUnsafe(IForgeRegistry<T> registry) {
		return ((ForgeRegistry<T>) registry).getValue((Integer) contents.remove());
	}
}
