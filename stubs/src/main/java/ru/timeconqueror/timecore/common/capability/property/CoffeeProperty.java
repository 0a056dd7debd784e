// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability.property;

import ru.timeconqueror.timecore.common.capability.property.serializer.IPropertySerializer;

public class CoffeeProperty<T> {
	private final String name;
	private final IPropertySerializer<T> serializer;
	private T value;
	private boolean synced;
	private boolean changed;

	public CoffeeProperty(String name, T value, IPropertySerializer<T> serializer) {
		this.name = name;
		this.value = value;
		this.serializer = serializer;
	}

	public CoffeeProperty<T> synced() {
		this.synced = true;
		return this;
	}

	public boolean isSynced() { return synced; }
	public T get() { return value; }

	public void set(T value) {
		this.value = value;
		this.changed = true;
	}

	public boolean isChanged() { return changed; }
	public void setChanged(boolean changed) { this.changed = changed; }
	public String getName() { return name; }
	public IPropertySerializer<T> getSerializer() { return serializer; }
}
