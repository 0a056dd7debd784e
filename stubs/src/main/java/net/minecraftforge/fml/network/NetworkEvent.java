// Stand-in for Forge 36.
package net.minecraftforge.fml.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() { return direction; }
		public ServerPlayerEntity getSender() { return sender; }
		/**
		 * Ignored; Forge stores it.
		 */
		public void setPacketHandled(boolean packetHandled) {}

		public CompletableFuture<Void> enqueueWork(Runnable runnable) {
			// Runs inline; Forge defers to the main thread.
			runnable.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}
