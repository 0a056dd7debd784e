// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.resources;

import net.minecraft.util.text.LanguageMap;

public class I18n {
	/**
	 * A bad format string throws here; the game catches that and returns an error text.
	 */
	public static String func_135052_a(String key, Object... args) { return String.format(LanguageMap.func_74808_a().func_230503_a_(key), args); }
}
