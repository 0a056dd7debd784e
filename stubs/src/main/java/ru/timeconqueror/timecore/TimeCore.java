// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore;

import java.lang.reflect.*;
import java.util.List;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.network.NetworkDirection;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import ru.timeconqueror.timecore.api.registry.*;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;
import ru.timeconqueror.timecore.common.capability.*;

public class TimeCore {
	public static final TimeCore INSTANCE = new TimeCore();
	private final CoffeeCapabilityManager capabilityManager = new CoffeeCapabilityManager();
	private final SimpleChannel channel = new PacketRegister("timecore").createChannel("main", () -> "1", "1"::equals, "1"::equals)
			.regPacket(CoffeeCapability.SyncPacket.class, new CoffeeCapability.SyncPacket.Handler(), NetworkDirection.PLAY_TO_CLIENT)
			.asChannel();

	public CoffeeCapabilityManager getCapabilityManager() { return capabilityManager; }
	public SimpleChannel getChannel() { return channel; }

	public void onModConstruct(List<Class<?>> modClasses, IEventBus modEventBus) throws ReflectiveOperationException {
		for (Class<?> type : modClasses) {
			for (Field field : type.getDeclaredFields()) {
				if (field.isAnnotationPresent(AutoRegistrable.class) && Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					((TimeRegister) field.get(null)).regToBus(modEventBus);
				}
			}
		}
		for (Class<?> type : modClasses) {
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(AutoRegistrable.InitMethod.class)) {
					method.setAccessible(true);
					method.invoke(null);
				}
			}
		}
	}
}
