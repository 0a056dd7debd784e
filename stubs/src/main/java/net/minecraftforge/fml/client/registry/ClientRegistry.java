// Stand-in for Forge 36.
package net.minecraftforge.fml.client.registry;

import java.util.Arrays;
import net.minecraft.client.*;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static void registerKeyBinding(KeyBinding key) {
		GameSettings options = Minecraft.func_71410_x().field_71474_y;
		options.field_74324_K = Arrays.copyOf(options.field_74324_K, options.field_74324_K.length + 1);
		options.field_74324_K[options.field_74324_K.length - 1] = key;
	}
}
