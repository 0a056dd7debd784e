// Stand-in for Forge 36.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private final List<V> ids = new ArrayList<>();

	@SuppressWarnings("unchecked")
	ForgeRegistry(Class<?> superType) { this.superType = (Class<V>) superType; }

	@Override
	public Class<V> getRegistrySuperType() { return superType; }

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null || entries.putIfAbsent(value.getRegistryName(), value) != null) {
			throw new IllegalArgumentException("Cannot register " + value + " under the name " + value.getRegistryName());
		}
		ids.add(value);
	}

	@Override
	public V getValue(ResourceLocation key) { return entries.get(key); }

	@Override
	public Collection<V> getValues() { return entries.values(); }
	public int getID(V value) { return ids.indexOf(value); }
	public V getValue(int id) { return id >= 0 && id < ids.size() ? ids.get(id) : null; }
}
