// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

import net.minecraftforge.eventbus.api.IEventBus;

public abstract class TimeRegister {
	private final String modid;
	protected TimeRegister(String modid) { this.modid = modid; }
	public String getModId() { return modid; }
	public void regToBus(IEventBus modEventBus) {}
}
