// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	public final KeyBinding field_74316_C = new KeyBinding("key.drop", 81, "key.categories.inventory");
	/**
	 * Only drop here; Minecraft lists all.
	 */
	public KeyBinding[] field_74324_K = {field_74316_C};
}
