// Stand-in for Forge 36.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);
	<T extends Event> void addListener(Consumer<T> consumer);
	<T extends Event> void addListener(Class<T> eventType, Class<?> genericType, Consumer<T> consumer);
	boolean post(Event event);
}
