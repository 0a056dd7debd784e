/*
 * Sends the controlled entity UUIDs of one world from the server to clients. On the server the
 * packet writes the world's ControlledEntitiesSavedData into a fresh NBT compound and adds the
 * world's key as text under "worldkey". The compound is sent and read back whole. A client reads
 * the UUIDs from the "entityList" list in it and hands them, with the world key, to
 * HealthBarEventHandler.setList.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class SUpdateRendersPacket {
    private final CompoundNBT nbt;

    public SUpdateRendersPacket(ServerWorld world) {
        this.nbt = ControlledEntitiesSavedData.get(world).func_189551_b(new CompoundNBT());
        // Written after the saved data so both share one compound; the client passes this key
        // along with the list.
        this.nbt.func_74778_a("worldkey", world.func_234923_W_().func_240901_a_().toString());
    }

    public SUpdateRendersPacket(CompoundNBT nbt) {
        this.nbt = nbt;
    }

    public static class Handler implements ITimePacketHandler<SUpdateRendersPacket> {
        @Override
        public void encode(SUpdateRendersPacket packet, PacketBuffer packetBuffer) {
            packetBuffer.func_150786_a(packet.nbt);
        }

        @Override
        @NotNull
        public SUpdateRendersPacket decode(PacketBuffer packetBuffer) {
            return new SUpdateRendersPacket(packetBuffer.func_150793_b());
        }

        @Override
        public boolean handle(SUpdateRendersPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Skipped outside a client; each packet builds a fresh list instead of adding to
                // an earlier one.
                if (FMLEnvironment.dist == Dist.CLIENT) {
                    HealthBarEventHandler.setList(packet.nbt.func_74779_i("worldkey"), load(new ArrayList<>(), packet.nbt));
                }
            });
            context.setPacketHandled(true);
            return true;
        }

        /**
         * Depends on the saved data writing its UUIDs as int-array tags (type 11) under
         * "entityList"; a list of another tag type is not returned by the lookup, which gives an
         * empty result.
         */
        public List<UUID> load(List<UUID> controlledUUIDList, CompoundNBT compoundNBT) {
            ListNBT listNBT = compoundNBT.func_150295_c("entityList", 11);
            for(INBT inbt : listNBT) {
                UUID toManage = NBTUtil.func_186860_b(inbt);
                controlledUUIDList.add(toManage);
            }
            return controlledUUIDList;
        }
    }
}
