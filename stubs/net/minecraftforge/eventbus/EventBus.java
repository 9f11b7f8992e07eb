// Stand-in.
package net.minecraftforge.eventbus;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		for (Method method : target.getClass().getDeclaredMethods())
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				method.setAccessible(true);
				listeners.add(new Object[] { target, method });
			}
	}

	/**
	 * Calls matching listeners in registration order, without the priorities or cancellation of
	 * Forge's bus.
	 */
	public void post(Object event) throws ReflectiveOperationException {
		for (Object[] listener : listeners) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event))
				continue;
			Type parameter = method.getGenericParameterTypes()[0];
			if (event instanceof RegistryEvent.Register && parameter instanceof ParameterizedType && !((ParameterizedType) parameter)
					.getActualTypeArguments()[0].getTypeName().replaceFirst("<.*", "").equals(((RegistryEvent.Register<?>) event).getRegistry().type.getName()))
				continue;
			method.invoke(listener[0], event);
		}
	}
}
