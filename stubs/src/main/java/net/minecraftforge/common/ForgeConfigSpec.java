// Stand-in for Forge's ForgeConfigSpec: keys by section path with defaults; a loaded value of the wrong type takes the default, a number out of range is clamped, as Forge corrects them.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.Config;

/**
 * Unlike Forge, get() here returns null before any config is loaded instead of throwing, and set()
 * changes only the held value without writing it into the loaded config.
 */
public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void setConfig(Config config) {
		values.forEach(value -> value.load(config));
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T object = consumer.apply(this);
			return Pair.of(object, new ForgeConfigSpec(values));
		}

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		// The stand-in writes no file, so comments are not kept.
		public Builder comment(String comment) {
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(key(name), defaultValue));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(key(name), defaultValue, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(key(name), defaultValue, min, max));
		}

		private List<String> key(String name) {
			List<String> key = new ArrayList<>(path);
			key.add(name);
			return key;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			return value;
		}
	}

	public abstract static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		void load(Config config) {
			Object raw = config.get(path);
			value = raw == null ? defaultValue : correct(raw, defaultValue);
		}

		abstract T correct(Object raw, T defaultValue);

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue) {
			super(path, defaultValue);
		}

		@Override
		Boolean correct(Object raw, Boolean defaultValue) {
			return raw instanceof Boolean value ? value : defaultValue;
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		private final int min, max;

		IntValue(List<String> path, int defaultValue, int min, int max) {
			super(path, defaultValue);
			this.min = min;
			this.max = max;
		}

		@Override
		Integer correct(Object raw, Integer defaultValue) {
			return raw instanceof Number number ? (int) Math.max(min, Math.min(max, number.longValue())) : defaultValue;
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		private final double min, max;

		DoubleValue(List<String> path, double defaultValue, double min, double max) {
			super(path, defaultValue);
			this.min = min;
			this.max = max;
		}

		@Override
		Double correct(Object raw, Double defaultValue) {
			return raw instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : defaultValue;
		}
	}
}
