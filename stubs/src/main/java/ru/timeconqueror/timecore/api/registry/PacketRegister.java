// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.registry;

import java.util.Optional;
import java.util.function.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.*;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class PacketRegister extends TimeRegister {
	public PacketRegister(String modid) { super(modid); }

	public ChannelRegisterChain createChannel(String name, Supplier<String> protocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		return new ChannelRegisterChain(NetworkRegistry.newSimpleChannel(new ResourceLocation(getModId(), name), protocolVersion, clientAcceptedVersions, serverAcceptedVersions));
	}

	public static class ChannelRegisterChain {
		private final SimpleChannel channel;
		private int index;

		ChannelRegisterChain(SimpleChannel channel) { this.channel = channel; }

		public <P> ChannelRegisterChain regPacket(Class<P> packetClass, ITimePacketHandler<P> handler, NetworkDirection direction) {
			channel.registerMessage(index++, packetClass, handler::encode, handler::decode, (packet, context) -> {
				if (handler.handle(packet, context.get())) { context.get().setPacketHandled(true); }
			}, Optional.of(direction));
			return this;
		}

		public SimpleChannel asChannel() { return channel; }
	}
}
