// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.util;

public class Hacks {
	public static <T> T promise() { return null; }
}
