// Stand-in for Forge 36.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.*;

/**
 * Calls the supplier on every access, where Forge's LazyOptional resolves it once and caches the
 * value.
 */
public class LazyOptional<T> {
	private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
	private final Supplier<T> supplier;
	private boolean valid = true;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }

	@SuppressWarnings("unchecked")
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	private T value() { return valid && supplier != null ? supplier.get() : null; }
	public boolean isPresent() { return value() != null; }

	public void ifPresent(Consumer<? super T> consumer) {
		T value = value();
		if (value != null) { consumer.accept(value); }
	}

	public <U> Optional<U> map(Function<? super T, ? extends U> mapper) { return Optional.ofNullable(value()).map(mapper); }

	public <X extends Throwable> T orElseThrow(Supplier<? extends X> exceptionSupplier) throws X {
		T value = value();
		if (value == null) { throw exceptionSupplier.get(); }
		return value;
	}

	public void invalidate() {
		if (this != EMPTY) { valid = false; }
	}
}
