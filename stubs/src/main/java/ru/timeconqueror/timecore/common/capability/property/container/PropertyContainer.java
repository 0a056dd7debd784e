// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability.property.container;

import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import ru.timeconqueror.timecore.common.capability.property.CoffeeProperty;
import ru.timeconqueror.timecore.common.capability.property.serializer.IPropertySerializer;

public class PropertyContainer {
	private final Map<String, CoffeeProperty<?>> properties = new LinkedHashMap<>();
	private final Map<String, PropertyContainer> containers = new LinkedHashMap<>();

	public <T> CoffeeProperty<T> prop(String name, T defaultValue, IPropertySerializer<T> serializer) {
		CoffeeProperty<T> property = new CoffeeProperty<>(name, defaultValue, serializer);
		properties.put(name, property);
		return property;
	}

	@SuppressWarnings("unchecked")
	public <T> CoffeeProperty<T> prop(String name, T defaultValue) {
		return prop(name, defaultValue, (IPropertySerializer<T>) primitive(defaultValue.getClass()));
	}

	public <C extends PropertyContainer> C container(String name, C container) {
		containers.put(name, container);
		return container;
	}

	private static IPropertySerializer<?> primitive(Class<?> type) {
		if (type == Integer.class) {
			return serializer(CompoundNBT::func_74768_a, CompoundNBT::func_74762_e);
		} else if (type == Boolean.class) {
			return serializer(CompoundNBT::func_74757_a, CompoundNBT::func_74767_n);
		} else if (type == Long.class) {
			return serializer(CompoundNBT::func_74772_a, CompoundNBT::func_74763_f);
		} else if (type == String.class) { return serializer(CompoundNBT::func_74778_a, CompoundNBT::func_74779_i); }
		throw new IllegalArgumentException("No default serializer for " + type);
	}

	private static <T> IPropertySerializer<T> serializer(Writer<T> writer, java.util.function.BiFunction<CompoundNBT, String, T> reader) {
		return new IPropertySerializer<T>() {
			@Override
			public void serialize(String name, T value, CompoundNBT nbt) { writer.write(nbt, name, value); }

			@Override
			public T deserialize(String name, CompoundNBT nbt) { return reader.apply(nbt, name); }
		};
	}

	private interface Writer<T> {
		void write(CompoundNBT nbt, String name, T value);
	}

	public boolean write(CompoundNBT nbt, boolean onlySynced, boolean onlyChanged) {
		boolean wrote = false;
		for (CoffeeProperty<?> property : properties.values()) {
			if ((!onlySynced || property.isSynced()) && (!onlyChanged || property.isChanged())) {
				writeProperty(property, nbt);
				wrote = true;
				if (onlySynced) { property.setChanged(false); }
			}
		}
		for (Map.Entry<String, PropertyContainer> entry : containers.entrySet()) {
			CompoundNBT inner = new CompoundNBT();
			if (entry.getValue().write(inner, onlySynced, onlyChanged)) {
				nbt.func_218657_a(entry.getKey(), inner);
				wrote = true;
			}
		}
		return wrote;
	}

	private static <T> void writeProperty(CoffeeProperty<T> property, CompoundNBT nbt) {
		property.getSerializer().serialize(property.getName(), property.get(), nbt);
	}

	public void read(CompoundNBT nbt) {
		for (CoffeeProperty<?> property : properties.values()) {
			if (nbt.func_74764_b(property.getName())) { readProperty(property, nbt); }
		}
		containers.forEach((name, container) -> {
			if (nbt.func_74764_b(name)) { container.read(nbt.func_74775_l(name)); }
		});
	}

	private static <T> void readProperty(CoffeeProperty<T> property, CompoundNBT nbt) {
		property.set(property.getSerializer().deserialize(property.getName(), nbt));
	}
}
