// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
	public static class Builder {
		public Builder comment(String comment) { return this; }
		public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), defaultValue); }
		/**
		 * The name, bounds and validator are dropped here; Forge keeps them to check the loaded
		 * config.
		 */
		public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), defaultValue); }
		public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> validator) { return add(new ConfigValue<>(), defaultValue); }
		public ForgeConfigSpec build() { return new ForgeConfigSpec(); }

		private <T, V extends ConfigValue<T>> V add(V value, T defaultValue) {
			value.set(defaultValue);
			return value;
		}
	}

	public static class ConfigValue<T> {
		private T value;

		public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> { }
	public static class IntValue extends ConfigValue<Integer> { }
}
