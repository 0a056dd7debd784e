// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

import java.util.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CapabilityRegister extends TimeRegister {
	private final List<Runnable> registrations = new ArrayList<>();
	public CapabilityRegister(String modid) { super(modid); }

	public <T> void regCapability(Class<T> capClass, Capability.IStorage<T> storage) {
		registrations.add(() -> CapabilityManager.INSTANCE.register(capClass, storage, () -> {
			throw new UnsupportedOperationException(capClass.getName() + " has no default instance: it is attached with its owner");
		}));
	}

	@Override
	public void regToBus(IEventBus modEventBus) { modEventBus.addListener(FMLCommonSetupEvent.class, null, event -> registrations.forEach(Runnable::run)); }
}
