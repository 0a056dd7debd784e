// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import java.util.function.Supplier;

public class LazyValue<T> {
	private Supplier<T> factory;
	private T value;
	public LazyValue(Supplier<T> factory) { this.factory = factory; }

	public T func_179281_c() {
		if (factory != null) {
			value = factory.get();
			factory = null;
		}
		return value;
	}
}
