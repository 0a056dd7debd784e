/*
 * Per-player capability that holds a SoulPower container and connects TimeCore's change tracking
 * to one player. The constructor hands that player to SoulPower so its packets reach the right
 * client. detectAndSendChanges and sendAllData pass the player's field_70170_p and the player to
 * the inherited versions, and sendChangesToClients sends data to this player only. from() is the
 * lookup other code uses to get this capability from a player.
 */
package com.lanbelor.necromancy.common.capability;

import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.common.reg.NCapabilities;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.common.capability.CoffeeCapability;
import ru.timeconqueror.timecore.common.capability.owner.CapabilityOwner;
import ru.timeconqueror.timecore.common.capability.owner.serializer.CapabilityOwnerSerializer;

public class NPlayer extends CoffeeCapability<Entity> implements INPlayer {
    private final PlayerEntity player;

    /**
     * Field initializers run before the constructor body, so soulPower already exists when the
     * constructor sets its player.
     */
    public SoulPower soulPower = container("soul_power", new SoulPower());

    public NPlayer(PlayerEntity player) {
        this.player = player;
        soulPower.player = player;
    }

    @Override
    @NotNull
    public Capability<? extends CoffeeCapability<Entity>> getCapability() {
        return NCapabilities.PLAYER;
    }

    @Override
    @NotNull
    public CapabilityOwnerSerializer<Entity> getOwnerSerializer() {
        return CapabilityOwner.ENTITY.getSerializer();
    }

    @Override
    public void sendChangesToClients(@NotNull SimpleChannel channel, @NotNull Object data) {
        // The supplier casts to ServerPlayerEntity, so this needs a server-side player.
        channel.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), data);
    }

    @Override
    public void detectAndSendChanges() {
        detectAndSendChanges(player.field_70170_p, player);
    }

    @Override
    public void sendAllData() {
        sendAllData(player.field_70170_p, player);
    }

    @Nullable
    public static NPlayer from(@Nullable PlayerEntity player) {
        // Returns null both for a null player and for a player without the capability; orElseThrow
        // cannot throw after the isPresent check.
        if (player != null) {
            LazyOptional<NPlayer> cap = player.getCapability(NCapabilities.PLAYER);
            if (cap.isPresent()) {
                return cap.orElseThrow(IllegalStateException::new);
            }
        }

        return null;
    }
}
