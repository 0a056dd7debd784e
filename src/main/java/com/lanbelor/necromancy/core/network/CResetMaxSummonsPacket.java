/*
 * Client request with no payload that makes the server reset the summon counter of the sender's
 * soul power and then sync that player's data back.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.common.capability.NPlayer;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class CResetMaxSummonsPacket {

    public CResetMaxSummonsPacket() {

    }

    public static class Handler implements ITimePacketHandler<CResetMaxSummonsPacket> {
        @Override
        public void encode(CResetMaxSummonsPacket packet, PacketBuffer packetBuffer) {

        }

        @Override
        @NotNull
        public CResetMaxSummonsPacket decode(PacketBuffer packetBuffer) {
            return new CResetMaxSummonsPacket();
        }

        @Override
        public boolean handle(CResetMaxSummonsPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // The reset comes before the sync, so the sync runs on the cleared state; each of
                // the two calls looks up the sender's data on its own.
                NPlayer.from(context.getSender()).soulPower.resetCounter();
                NPlayer.from(context.getSender()).detectAndSendChanges();
            });
            context.setPacketHandled(true);
            return true;
        }
    }
}
