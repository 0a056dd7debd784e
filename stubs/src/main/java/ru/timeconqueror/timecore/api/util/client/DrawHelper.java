// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.util.client;

public class DrawHelper {
	public static int getRed(int argb) { return argb >> 16 & 0xFF; }
	public static int getGreen(int argb) { return argb >> 8 & 0xFF; }
	public static int getBlue(int argb) { return argb & 0xFF; }
}
