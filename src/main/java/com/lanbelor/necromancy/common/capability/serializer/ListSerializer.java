/*
 * Converts a list of NBT-serializable values to and from a ListNBT stored under a given key of a
 * compound tag. serialize writes each element's own compound in list order. deserialize reads the
 * entries back in the same order, gets a fresh element from the supplier for each one and fills it
 * from that entry's compound. The supplier must therefore hand out a new instance on every call.
 */
package com.lanbelor.necromancy.common.capability.serializer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.INBTSerializable;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.common.capability.property.serializer.IPropertySerializer;

/**
 * Serializer for lists of INBTSerializable values
 */
public class ListSerializer<T extends INBTSerializable<CompoundNBT>> implements IPropertySerializer<List<T>> {
    /**
     * Called once per stored entry while deserializing, so sharing one instance would make every
     * list slot the same object.
     */
    private final Supplier<T> creator;

    public ListSerializer(Supplier<T> creator) {
        this.creator = creator;
    }

    @Override
    public void serialize(@NotNull String name, List<T> list, @NotNull CompoundNBT nbt) {
        ListNBT listNbt = new ListNBT();

        for (T value : list) {
            INBT compound = value.serializeNBT();
            listNbt.add(compound);
        }

        nbt.func_218657_a(name, listNbt);
    }

    @Override
    public List<T> deserialize(@NotNull String name, @NotNull CompoundNBT nbt) {
        // 10 is the compound tag type
        ListNBT list = nbt.func_150295_c(name, 10);
        List<T> out = new ArrayList<>();

        for (INBT elem : list) {
            // The read asked for compound entries only, so each element can be cast straight to
            // CompoundNBT.
            CompoundNBT compound = (CompoundNBT) elem;
            T t = creator.get();
            t.deserializeNBT(compound);
            out.add(t);
        }

        return out;
    }
}
