// Stand-in for Minecraft 1.16.5.
package net.minecraft.client;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	private static final int GLFW_PRESS = 1;
	private final Minecraft minecraft;
	public KeyboardListener(Minecraft minecraft) { this.minecraft = minecraft; }

	public void func_197961_a(long window, int key, int scanCode, int action, int modifiers) {
		// Screens get presses only; Minecraft also sends them releases and repeats.
		if (minecraft.field_71462_r != null && action == GLFW_PRESS) { minecraft.field_71462_r.func_231046_a_(key, scanCode, modifiers); }
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, scanCode, action, modifiers));
	}
}
