// Stand-in for Minecraft's net.minecraft.state.Property (not the real class): a named block-state property with its values.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String func_177701_a() {
		return name;
	}

	public Class<T> func_177699_b() {
		return valueClass;
	}

	public abstract Collection<T> func_177700_c();

	/** The value named by text (as in `[facing=east]`), or null. */
	public T parseValue(String text) {
		for (T v : func_177700_c())
			if (valueName(v).equals(text))
				return v;
		return null;
	}

	public abstract String valueName(T value);
}
