// Stand-in for Forge 36.
package net.minecraftforge.fml.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
	public SimpleChannel(ResourceLocation name) { this.name = name; }

	/**
	 * index is ignored and messages are keyed by class, where Forge writes the index into each
	 * packet as its discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, Optional<NetworkDirection> direction) {
		messages.put(type, new Message<>(encoder, decoder, consumer, direction.orElse(null)));
	}

	public ResourceLocation getName() { return name; }

	public Map<Class<?>, NetworkDirection> getMessages() {
		Map<Class<?>, NetworkDirection> out = new LinkedHashMap<>();
		messages.forEach((type, message) -> out.put(type, message.direction));
		return out;
	}

	public <M> void sendToServer(M message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && ServerLifecycleHooks.getCurrentServer() != null) {
			ServerPlayerEntity sender = ServerLifecycleHooks.getCurrentServer().func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, sender));
		}
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71439_g != null && target.reaches(mc.field_71439_g.func_110124_au())) {
			deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
		}
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null) { throw new IllegalArgumentException("Invalid message " + message.getClass().getName() + " on channel " + name); }
		if (registered.direction != null && registered.direction != context.getDirection()) {
			throw new IllegalStateException(message.getClass().getName() + " cannot be sent " + context.getDirection());
		}
		PacketBuffer buffer = new PacketBuffer();
		registered.encoder.accept(message, buffer);
		// Encodes and decodes through one buffer in the same process and calls the handler at once
		// on the calling thread; Forge sends the packet over the connection and runs the handler
		// on a network thread.
		registered.consumer.accept(registered.decoder.apply(buffer), () -> context);
	}

	private static final class Message<M> {
		final BiConsumer<M, PacketBuffer> encoder;
		final Function<PacketBuffer, M> decoder;
		final BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
		final NetworkDirection direction;

		Message(BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> consumer, NetworkDirection direction) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.consumer = consumer;
			this.direction = direction;
		}
	}
}
