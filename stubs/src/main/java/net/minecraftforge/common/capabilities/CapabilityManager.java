// Stand-in for Forge 36.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;
import net.minecraftforge.fml.ModLoader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();
	private final Map<String, Capability<?>> providers = new LinkedHashMap<>();
	public final List<Field> injectFields = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		if (providers.containsKey(type.getName())) {
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + type.getName());
		}
		Capability<T> cap = new Capability<>(type.getName(), storage, factory);
		providers.put(type.getName(), cap);
		// Only fields already listed in injectFields are set here, and annotated methods are never
		// called; Forge finds both by scanning mod classes.
		for (Field field : injectFields) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) { ModLoader.setStatic(field, cap); }
		}
	}

	public Map<String, Capability<?>> getCapabilities() { return providers; }
}
