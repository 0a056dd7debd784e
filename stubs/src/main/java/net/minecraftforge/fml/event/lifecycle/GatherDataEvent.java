// Stand-in for Forge 36.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
	private final DataGenerator generator;
	private final boolean server;

	/**
	 * client is dropped, while Forge's event keeps it for includeClient.
	 */
	public GatherDataEvent(DataGenerator generator, boolean server, boolean client) {
		this.generator = generator;
		this.server = server;
	}

	public DataGenerator getGenerator() { return generator; }
	public boolean includeServer() { return server; }
}
