// Stand-in for Minecraft 1.16.5.
package net.minecraft.world.storage;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> cache = new HashMap<>();
	private final Map<String, CompoundNBT> saved;
	public DimensionSavedDataManager(Map<String, CompoundNBT> saved) { this.saved = saved; }

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			T data = factory.get();
			if (saved.containsKey(key)) { data.func_76184_a(saved.get(key).func_74737_b()); }
			return data;
		});
	}

	public Map<String, CompoundNBT> func_215755_a() {
		Map<String, CompoundNBT> out = new HashMap<>(saved);
		cache.forEach((name, data) -> out.put(name, data.func_189551_b(new CompoundNBT())));
		return out;
	}
}
