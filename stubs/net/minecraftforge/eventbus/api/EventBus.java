// Stand-in for Forge's event bus implementation (not the real class): @SubscribeEvent methods picked by their parameter
// type (generic events by their type argument), listeners added with addListener, register/unregister of objects or classes;
// once an event is cancelled, the later listeners are not called.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Method method, Class<?> eventType, Class<?> genericType, Consumer<Event> consumer, EventPriority priority) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		boolean statics = target instanceof Class;
		Class<?> type = statics ? (Class<?>) target : target.getClass();
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
				if (sub == null || m.getParameterCount() != 1 || Modifier.isStatic(m.getModifiers()) != statics)
					continue;
				m.setAccessible(true);
				Class<?> genericType = null;
				Type p = m.getGenericParameterTypes()[0];
				if (p instanceof ParameterizedType pt) {
					Type arg = pt.getActualTypeArguments()[0];
					if (arg instanceof ParameterizedType apt)
						arg = apt.getRawType();
					if (arg instanceof Class<?> ac)
						genericType = ac;
				}
				listeners.add(new Listener(target, m, m.getParameterTypes()[0], genericType, null, sub.priority()));
			}
			if (statics)
				break;
		}
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	@Override
	public synchronized void unregister(Object target) {
		listeners.removeIf(l -> l.owner == target);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends Event> void addListener(Consumer<T> consumer) {
		listeners.add(new Listener(consumer, null, null, null, (Consumer<Event>) consumer, EventPriority.NORMAL));
	}

	@Override
	public boolean post(Event event) {
		List<Listener> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<>(listeners);
		}
		for (Listener l : snapshot) {
			if (event.isCanceled())
				break;
			if (l.consumer != null) {
				try {
					l.consumer.accept(event);
				} catch (ClassCastException e) {
					// a listener added by method reference for another event type: the cast fails in the lambda itself,
					// whose frame is hidden, so the exception comes straight out of this method
					String top = e.getStackTrace()[0].getClassName();
					if (!top.equals(EventBus.class.getName()) && !top.contains("$$Lambda"))
						throw e;
				}
				continue;
			}
			if (!l.eventType.isInstance(event))
				continue;
			if (l.genericType != null && (!(event instanceof GenericEvent<?> ge) || ge.getGenericType() != l.genericType))
				continue;
			try {
				l.method.invoke(l.owner instanceof Class ? null : l.owner, event);
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException re)
					throw re;
				if (e.getCause() instanceof Error er)
					throw er;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
