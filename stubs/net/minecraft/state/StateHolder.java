// Stand-in for Minecraft's net.minecraft.state.StateHolder (not the real class): an owner and its property values.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class StateHolder<O, S> {
	protected final O field_235892_c_;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	protected StateHolder(O owner, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.field_235892_c_ = owner;
		this.values = values;
	}

	protected abstract S make(ImmutableMap<Property<?>, Comparable<?>> values);

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property.func_177701_a() + " as it does not exist in " + field_235892_c_);
		return property.func_177699_b().cast(value);
	}

	public <T extends Comparable<T>, V extends T> S func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + field_235892_c_);
		// Builds a new state each call and accepts any value; Minecraft's returns its precomputed
		// state and throws on a value the property disallows.
		Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
		copy.put(property, value);
		return make(ImmutableMap.copyOf(copy));
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StateHolder<?, ?> s && s.field_235892_c_ == field_235892_c_ && s.values.equals(values);
	}

	@Override
	public int hashCode() {
		return field_235892_c_.hashCode() * 31 + values.hashCode();
	}
}
