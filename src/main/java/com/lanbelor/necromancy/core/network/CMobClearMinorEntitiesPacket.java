/*
 * Handles a client request to give up one soul of a given entity type. The packet carries only the
 * type's registry name, as text under "entitytype" in an NBT compound that is sent and read back
 * whole. The server resolves the name to a type and asks the sender's soul power to remove one
 * soul from that group. On success it plays a sound, throws an experience bottle entity from the
 * player and syncs the player's data.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.common.capability.NPlayer;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class CMobClearMinorEntitiesPacket {
    private final CompoundNBT nbt;

    /**
     * Calls the supplier once, right away, and keeps only the entity's type name, so the packet
     * holds no reference to the entity.
     */
    public CMobClearMinorEntitiesPacket(Supplier<LivingEntity> entity) {
        this.nbt = new CompoundNBT();
        this.nbt.func_74778_a("entitytype", entity.get().func_200600_R().getRegistryName().toString());
    }
    public CMobClearMinorEntitiesPacket(CompoundNBT nbt) {
        this.nbt = nbt;
    }

    public static class Handler implements ITimePacketHandler<CMobClearMinorEntitiesPacket> {
        @Override
        public void encode(CMobClearMinorEntitiesPacket packet, PacketBuffer packetBuffer) {
            packetBuffer.func_150786_a(packet.nbt);
        }

        @Override
        @NotNull
        public CMobClearMinorEntitiesPacket decode(PacketBuffer packetBuffer) {
            return new CMobClearMinorEntitiesPacket(packetBuffer.func_150793_b());
        }

        @Override
        public boolean handle(CMobClearMinorEntitiesPacket packet, NetworkEvent.Context context) {
            context.enqueueWork(() -> {
                // Unchecked cast: the registry lookup result is assumed to be a living entity
                // type.
                EntityType<? extends LivingEntity> type = (EntityType<? extends LivingEntity>) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(packet.nbt.func_74779_i("entitytype")));
                NPlayer nPlayer = NPlayer.from(context.getSender());
                // A false result ends the work before any sound, bottle or sync, so nothing
                // happens when no soul can be removed.
                if (!nPlayer.soulPower.subtractFromGroup(type)) return;
                ServerPlayerEntity player = context.getSender();
                // Pitch is 0.4 divided by a value in [0.8, 1.2), so it falls in (0.333, 0.5]; a
                // random 0.5 gives 0.4 / 1.0 = 0.4.
                player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187601_be, SoundCategory.NEUTRAL, 0.5F, 0.4F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                // The bottle is created with the player as its thrower and given an item stack
                // before it is added to the world.
                ExperienceBottleEntity experiencebottleentity = new ExperienceBottleEntity(player.field_70170_p, player);
                experiencebottleentity.func_213884_b(Items.field_151062_by.func_190903_i());
                player.field_70170_p.func_217376_c(experiencebottleentity);

                nPlayer.detectAndSendChanges();

            });
            context.setPacketHandled(true);
            return true;
        }
    }
}
