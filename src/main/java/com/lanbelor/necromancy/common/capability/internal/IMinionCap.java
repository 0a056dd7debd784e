/*
 * Describes the per-entity minion state that MinionCapHandler attaches and saves: an owner UUID, a
 * summoned flag, NBT read and write, a tick hook, and scheduled death and attach tasks.
 */
package com.lanbelor.necromancy.common.capability.internal;

import com.lanbelor.necromancy.common.capability.MinionCapHandler;

import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;

public interface IMinionCap {



    /**
     * Returns an empty optional for any entity that got no capability when it was attached, so
     * callers must handle absence.
     */
    static LazyOptional<IMinionCap> get(LivingEntity entity) {
        return entity.getCapability(MinionCapHandler.MINION_CAP_CAPABILITY);
    }

    //Allows the owner's UUID to be loaded
    @Nonnull
    UUID getOwnerUUID();
    void setOwnerUUID(UUID id);

    //Knowing when to do fancy stuff
    boolean isSummonedEntity();
    void setSummonedEntity(boolean summonedEntity);

    void readNBT(CompoundNBT nbt);

    CompoundNBT writeNBT();

    void tick();

    void scheduleDeathTask(ServerWorld world, UUID entityToKill);

    void scheduleAttachTask(UUID toAttachUUID, ServerWorld world, UUID ownerUUID);

    void disableAttach();



}
