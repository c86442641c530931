// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager (not the real enum): registers a
// capability and fills the static fields marked @CapabilityInject for its type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final Map<Class<?>, Capability<?>> capabilities = new HashMap<>();
	private final List<Field> injections = new ArrayList<>();

	public void addInjection(Field field) {
		injections.add(field);
	}

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		capabilities.put(type, capability);
		for (Field f : injections) {
			if (f.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					f.setAccessible(true);
					f.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
