// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.common.packet;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public interface ITimePacketHandler<P> {
	void encode(P packet, PacketBuffer buffer);
	P decode(PacketBuffer buffer);
	boolean handle(P packet, NetworkEvent.Context context);
}
