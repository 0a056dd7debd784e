// Stand-in for Forge 36.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> type = isStatic ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isStatic) { continue; }
			method.setAccessible(true);
			Type parameter = method.getGenericParameterTypes()[0];
			Type generic = parameter instanceof ParameterizedType ? ((ParameterizedType) parameter).getActualTypeArguments()[0] : null;
			listeners.add(new Listener(method.getParameterTypes()[0], raw(generic), event -> {
				try {
					method.invoke(isStatic ? null : target, event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
			}));
		}
	}

	private static Class<?> raw(Type type) {
		return type instanceof Class ? (Class<?>) type : type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> consumer) {
		Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
		if (type == TypeResolver.Unknown.class) { throw new IllegalArgumentException("Cannot resolve the event type of " + consumer); }
		addListener((Class<T>) type, null, consumer);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Class<?> genericType, Consumer<T> consumer) {
		listeners.add(new Listener(eventType, genericType, event -> consumer.accept((T) event)));
	}

	@Override
	public boolean post(Event event) {
		// Every matching listener runs in registration order, even after the event is canceled;
		// Forge orders listeners by EventPriority and skips canceled events for listeners that do
		// not opt in to receive them.
		for (Listener listener : listeners) {
			if (listener.type.isInstance(event) && (listener.generic == null || !(event instanceof GenericEvent)
					|| listener.generic == ((GenericEvent<?>) event).getGenericType())) {
				listener.consumer.accept(event);
			}
		}
		return event.isCanceled();
	}

	private static final class Listener {
		final Class<?> type;
		final Class<?> generic;
		final Consumer<Event> consumer;

		Listener(Class<?> type, Class<?> generic, Consumer<Event> consumer) {
			this.type = type;
			this.generic = generic;
			this.consumer = consumer;
		}
	}
}
