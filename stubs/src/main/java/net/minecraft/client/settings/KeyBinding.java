// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.settings;

import net.minecraft.client.util.InputMappings;

public class KeyBinding {
	private final String name;
	private final InputMappings.Input key;
	private final String category;

	/**
	 * Not added to the game's global key list, unlike the real constructor.
	 */
	public KeyBinding(String name, int keyCode, String category) {
		this.name = name;
		this.key = InputMappings.func_197954_a(keyCode, -1);
		this.category = category;
	}

	public InputMappings.Input getKey() { return key; }
	public String func_151464_g() { return name; }
	public String func_151466_e() { return category; }
}
