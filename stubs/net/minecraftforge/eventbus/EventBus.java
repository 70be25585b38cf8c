// Stand-in for Forge 47 (not Forge's code): bus dispatching @SubscribeEvent methods by event class (and type argument), in priority order.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Method m, Class<?> type, Type generic, SubscribeEvent a) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public synchronized void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> c = isClass ? (Class<?>) target : target.getClass();
		for (Method m : c.getMethods()) {
			SubscribeEvent a = m.getAnnotation(SubscribeEvent.class);
			// Methods that don't fit are skipped silently, where Forge throws for a wrong argument
			// count or wrong staticness.
			if (a == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1)
				continue;
			m.setAccessible(true);
			Type g = m.getGenericParameterTypes()[0] instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			if (g instanceof ParameterizedType p)
				g = p.getRawType();
			listeners.add(new Listener(isClass ? null : target, m, m.getParameterTypes()[0], g instanceof Class ? g : null, a));
		}
		listeners.sort(Comparator.comparing(l -> l.a.priority()));
	}

	@Override
	public void post(Event e) {
		Listener[] ls;
		synchronized (this) {
			ls = listeners.toArray(new Listener[0]);
		}
		for (Listener l : ls) {
			if (!l.type.isInstance(e))
				continue;
			if (l.generic != null && (!(e instanceof GenericEvent<?> ge) || ge.getGenericType() != l.generic))
				continue;
			try {
				l.m.invoke(l.owner, e);
			} catch (InvocationTargetException x) {
				if (x.getCause() instanceof RuntimeException r)
					throw r;
				if (x.getCause() instanceof Error r)
					throw r;
				throw new RuntimeException(x.getCause());
			} catch (IllegalAccessException x) {
				throw new RuntimeException(x);
			}
		}
	}
}
