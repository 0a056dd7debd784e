/*
 * Lets a client ask the server for the time: the packet has no payload, and the server answers
 * only the sending player with an SUpdateTimePacket built from that player's world.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.common.reg.NPackets;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class CRequestTimePacket {

    public CRequestTimePacket() {

    }

    public static class Handler implements ITimePacketHandler<CRequestTimePacket> {
        @Override
        public void encode(CRequestTimePacket packet, PacketBuffer packetBuffer) {

        }

        @Override
        @NotNull
        public CRequestTimePacket decode(PacketBuffer packetBuffer) {
            return new CRequestTimePacket();
        }

        @Override
        public boolean handle(CRequestTimePacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Runs on the server thread, where the sender is known; the reply goes back
                // through the shared channel to that one player.
                NPackets.INSTANCE.send(PacketDistributor.PLAYER.with(context::getSender), new SUpdateTimePacket(context.getSender().func_71121_q()));
            });
            context.setPacketHandled(true);
            return true;
        }
    }
}
