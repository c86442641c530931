// Stand-in for Minecraft's net.minecraft.state.StateContainer (not the real class): the properties of a block.
package net.minecraft.state;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateContainer<O, S extends StateHolder<O, S>> {
	private final Map<String, Property<?>> properties;

	private StateContainer(Map<String, Property<?>> properties) {
		this.properties = properties;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}

	public Iterable<Property<?>> properties() {
		return properties.values();
	}

	public static class Builder<O, S extends StateHolder<O, S>> {
		private final Map<String, Property<?>> properties = new LinkedHashMap<>();

		public Builder<O, S> func_206894_a(Property<?>... props) {
			// A repeated name overwrites here; Minecraft's builder throws on duplicate or invalid
			// names.
			for (Property<?> p : props)
				properties.put(p.func_177701_a(), p);
			return this;
		}

		public StateContainer<O, S> build() {
			return new StateContainer<>(properties);
		}
	}
}
