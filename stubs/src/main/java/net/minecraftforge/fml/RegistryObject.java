// Stand-in for Forge 36.
package net.minecraftforge.fml;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
	private final T value;
	public RegistryObject(T value) { this.value = value; }

	/**
	 * Returns the constructor value, where Forge's looks the object up by name and throws if it is
	 * absent.
	 */
	@Override
	public T get() { return value; }
}
