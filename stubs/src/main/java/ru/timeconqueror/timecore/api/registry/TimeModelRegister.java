// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

public class TimeModelRegister extends TimeRegister {
	public TimeModelRegister(String modid) { super(modid); }
}
