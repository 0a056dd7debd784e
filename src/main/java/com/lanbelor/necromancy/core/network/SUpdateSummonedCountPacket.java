/*
 * Tells a client a summoned count. The count travels as an int under the "thing" key of an NBT
 * compound. On a client the handler copies it into HealthBarEventHandler.summonedAmount.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class SUpdateSummonedCountPacket {
    private CompoundNBT nbt;

    public SUpdateSummonedCountPacket(int count) {
        this.nbt = new CompoundNBT();
        this.nbt.func_74768_a("thing", count);
    }

    public static class Handler implements ITimePacketHandler<SUpdateSummonedCountPacket> {
        @Override
        public void encode(SUpdateSummonedCountPacket packet, PacketBuffer packetBuffer) {
            packetBuffer.func_150786_a(packet.nbt);
        }

        @Override
        @NotNull
        public SUpdateSummonedCountPacket decode(PacketBuffer packetBuffer) {
            // Decode takes the int out and rebuilds through the int constructor, so the packet
            // always holds a fresh compound with only that key; a missing key reads as 0.
            return new SUpdateSummonedCountPacket(packetBuffer.func_150793_b().func_74762_e("thing"));
        }

        @Override
        public boolean handle(SUpdateSummonedCountPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Only a client holds the display value; elsewhere the task does nothing.
                if (FMLEnvironment.dist == Dist.CLIENT) {
                    HealthBarEventHandler.summonedAmount = packet.nbt.func_74762_e("thing");
                }
            });
            context.setPacketHandled(true);
            return true;
        }
    }
}
