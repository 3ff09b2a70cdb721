// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.function.*;

public class LazyOptional<T> {
	private Supplier<? extends T> supplier;

	private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }

	public static <T> LazyOptional<T> of(Supplier<? extends T> supplier) { return new LazyOptional<>(supplier); }

	public static <T> LazyOptional<T> empty() { return of(null); }

	@SuppressWarnings("unchecked")
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

	public void invalidate() { supplier = null; }
	public void ifPresent(Consumer<? super T> consumer) { if (supplier != null) consumer.accept(supplier.get()); }
	/**
	 * Calls the supplier each time; Forge's version resolves once and caches.
	 */
	public T orElse(T other) { return supplier != null ? supplier.get() : other; }
}
