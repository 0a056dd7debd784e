/*
 * Server-side handling of a client request to summon one minion of a chosen entity type from the
 * sender's stored souls. The type goes over the wire as a registry id. On the server thread the
 * handler scans the sender's soul groups for that type with at least one soul. For each match it
 * first asks the soul power whether one more summon is allowed, then spends one soul, places and
 * spawns the entity with minion AI, and syncs the player's data.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.core.util.EntityUtil;

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.Color;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class CMobButtonPressedPacket {
    EntityType<?> entity;
    /**
     * Text colour of the warning shown when the soul power refuses a summon.
     */
    public static final Color RED_COLOUR = Color.func_240743_a_(8914952);
    public CMobButtonPressedPacket(EntityType<?> entity) {
        this.entity = entity;
    }

    public static class Handler implements ITimePacketHandler<CMobButtonPressedPacket> {
        @Override
        public void encode(CMobButtonPressedPacket packet, PacketBuffer packetBuffer) {
           // Only the type's numeric registry id is written, so client and server must share the
           // same entity registry mapping for decode to give back the same type.
           packetBuffer.writeRegistryIdUnsafe(ForgeRegistries.ENTITIES, packet.entity);
        }

        @Override
        @NotNull
        public CMobButtonPressedPacket decode(PacketBuffer packetBuffer) {
            EntityType<?> type = packetBuffer.readRegistryIdUnsafe(ForgeRegistries.ENTITIES);
            return new CMobButtonPressedPacket(type);
        }

        @Override
        public boolean handle(CMobButtonPressedPacket packet, NetworkEvent.Context context) {
            // Runs on the server thread; a missing sender or missing player data ends the work
            // with no reply.
            context.enqueueWork(() -> {
                ServerPlayerEntity player = context.getSender();
                if (player != null) {
                    ServerWorld world = player.func_71121_q();
                    NPlayer nPlayer = NPlayer.from(player);
                    if (nPlayer != null) {
                        SoulPower soulPower = nPlayer.soulPower;
                        List<SoulPower.EntitySoulGroup> entitySoulGroups = soulPower.soulGroupList.get();
                        // No break follows a summon, so every group holding the requested type and
                        // at least one soul gets its own summon attempt.
                        for (SoulPower.EntitySoulGroup entitySoulGroup : entitySoulGroups) {
                            long soulCount = entitySoulGroup.getCount();
                            EntityType<?> entityType = entitySoulGroup.getEntity();
                            if (soulCount >= 1) {
                            if (entityType == packet.entity) {
                                LivingEntity entity = (LivingEntity) entityType.func_200721_a(world);
                                if (entity != null) {
                                   // Asked before the soul is spent, so a refused summon keeps the
                                   // soul; the warning is shown, the player is synced and the
                                   // whole task stops, leaving later groups unchecked.
                                   if (!soulPower.attemptSummon(entity)) {
                                       player.func_146105_b(new StringTextComponent("You don't have enough power to summon that many Entities").func_230530_a_(Style.field_240709_b_.func_240718_a_(RED_COLOUR)), true);
                                       nPlayer.detectAndSendChanges();
                                       return;
                                   }
                                    // Spends one soul; the count check above keeps it from
                                    // dropping below zero, e.g. 1 becomes 0.
                                    entitySoulGroup.count -= 1;
                                    entitySoulGroup.entity(packet.entity);
                                    // Puts the new entity at the player's coordinates, one unit
                                    // higher on the second axis.
                                    entity.func_70107_b(player.func_226277_ct_(), player.func_226278_cu_()+1, player.func_226281_cx_());
                                    // The entity gets minion AI tied to the player and is added to
                                    // the world only when it carries the minion capability.
                                    IMinionCap.get(entity).ifPresent((cap) -> {
                                            cap.setSummonedEntity(true);
                                        EntityUtil.setupMinionAI(entity, world, player, cap, player.func_110124_au());
                                        world.func_217376_c(entity);
                                    });
                                } else return;
                                // Reached only after a summon that was not refused; the soul list
                                // is flagged as changed before the player's data is synced.
                                soulPower.soulGroupList.setChanged(true);
                                nPlayer.detectAndSendChanges();
                            }}
                        }
                    }
                }
            });
            return true;
        }
    }
}
