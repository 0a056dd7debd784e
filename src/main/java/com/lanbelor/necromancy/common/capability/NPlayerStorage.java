/*
 * Forge storage that saves and loads NPlayer through its own NBT methods, logging each tag at info
 * level.
 */
package com.lanbelor.necromancy.common.capability;

import com.lanbelor.necromancy.core.Necromancy;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;

public class NPlayerStorage implements Capability.IStorage<NPlayer> {

    @Nullable
    @Override
    public INBT writeNBT(Capability<NPlayer> capability, NPlayer instance, Direction side) {
        Necromancy.LOGGER.info(instance.serializeNBT());
        return instance.serializeNBT();
    }

    @Override
    public void readNBT(Capability<NPlayer> capability, NPlayer instance, Direction side, INBT nbt) {
        Necromancy.LOGGER.info(nbt);
        // The cast expects the tag that writeNBT produced, which is the compound from
        // serializeNBT.
        instance.deserializeNBT((CompoundNBT) nbt);
    }
}
