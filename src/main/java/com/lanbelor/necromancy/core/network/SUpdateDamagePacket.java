/*
 * Carries one damage event from the server to clients for the health bar display. The server packs
 * the damaged entity's UUID, the damage amount, a game time and a horizontal offset into an NBT
 * compound. The compound is sent as is and read back whole. On a client the handler stores an
 * entry keyed by the entity's UUID whose first value is the given time plus TIME_OF_NUMBER,
 * followed by the damage and the offset.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;

import org.apache.commons.lang3.tuple.Triple;
import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class SUpdateDamagePacket {
    private final CompoundNBT nbt;
    /**
     * Added to the sent game time to give the time stored with the damage number; with time 500
     * the entry holds 510.
     */
    public static final Integer TIME_OF_NUMBER = 10;


    public SUpdateDamagePacket(UUID entityId, float damage, Long gametime, double xOffset) {
        this.nbt = new CompoundNBT();
        this.nbt.func_74776_a("damage", damage);
        this.nbt.func_186854_a("entityId", entityId);
        this.nbt.func_74772_a("time", gametime);
        this.nbt.func_74780_a("offset", xOffset);

    }

    public SUpdateDamagePacket(CompoundNBT nbt) {
        this.nbt = nbt;
    }

    public static class Handler implements ITimePacketHandler<SUpdateDamagePacket> {
        @Override
        public void encode(SUpdateDamagePacket packet, PacketBuffer packetBuffer) {
            packetBuffer.func_150786_a(packet.nbt);
        }

        @Override
        @NotNull
        public SUpdateDamagePacket decode(PacketBuffer packetBuffer) {
            return new SUpdateDamagePacket(packetBuffer.func_150793_b());
        }

        @Override
        public boolean handle(SUpdateDamagePacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Only a client touches the health bar map; on a dedicated server the task does
                // nothing.
                if (FMLEnvironment.dist == Dist.CLIENT) {
                    HealthBarEventHandler.damageAmountRenderMap.put(packet.nbt.func_186857_a("entityId"), Triple.of((packet.nbt.func_74763_f("time") + TIME_OF_NUMBER), packet.nbt.func_74760_g("damage"), packet.nbt.func_74769_h("offset")));
                }
            });
            context.setPacketHandled(true);
            return true;
        }

        /**
         * Appends each UUID found in the "entityList" list of int-array tags (type 11) to the
         * given list and returns that same list; a missing key adds nothing.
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
