// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) { super(dimension, true); }

	/**
	 * Reads game time from the server's world for this dimension; the game's client world keeps
	 * its own.
	 */
	@Override
	public long func_82737_E() { return ServerLifecycleHooks.getCurrentServer().func_71218_a(func_234923_W_()).func_82737_E(); }
}
