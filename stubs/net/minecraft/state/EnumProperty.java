// Stand-in for Minecraft's net.minecraft.state.EnumProperty (not the real class).
package net.minecraft.state;

import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class EnumProperty<T extends Enum<T> & IStringSerializable> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass);
		// No duplicate-name check; Minecraft's throws when two values share a name.
		this.values = List.copyOf(values);
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String valueName(T value) {
		return value.func_176610_l();
	}
}
