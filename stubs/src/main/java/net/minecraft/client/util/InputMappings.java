// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.util;

import java.util.*;

public class InputMappings {
	private static final Map<Integer, Input> KEYS = new HashMap<>();
	public static Input func_197954_a(int keyCode, int scanCode) { return KEYS.computeIfAbsent(keyCode, Input::new); }

	public static final class Input {
		private final int value;

		private Input(int value) { this.value = value; }
		public int func_197937_c() { return value; }

		/**
		 * Only letters named; Minecraft names all keys.
		 */
		@Override
		public String toString() { return value >= 65 && value <= 90 ? "key.keyboard." + (char) (value + 32) : "key.keyboard." + value; }
	}
}
