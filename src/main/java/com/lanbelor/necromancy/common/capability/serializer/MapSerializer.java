/*
 * Converts a map from registry-name strings to long values into a positional long array stored
 * under "cooldown_list", and back again. The static name list fixes each name's index in both
 * directions, so loading only lines up when the list holds the same names in the same order as
 * when saving.
 */
package com.lanbelor.necromancy.common.capability.serializer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.common.capability.property.serializer.IPropertySerializer;

/**
 * Serializer for cooldown maps keyed by registry name; -1 marks a missing entry
 */
public class MapSerializer implements IPropertySerializer<Map<String, Long>> {
    public static final List<String> REGISTRY_NAME_LIST = new ArrayList<>();

    @Override
    public Map<String, Long> deserialize(@NotNull String name, @NotNull CompoundNBT nbt) {
        Map<String, Long> toReturn = new HashMap<>();
        long[] cooldownArray = nbt.func_197645_o("cooldown_list");
        // Stops at the shorter of the list and the array: with three names and a saved array of
        // two, only the first two are read.
        for (int i = 0; i < REGISTRY_NAME_LIST.size() && i < cooldownArray.length; i++) {
            long cooldown = cooldownArray[i];
            // Any stored -1, including a real value of -1, comes back as an absent key.
            if (cooldown != -1) {
                toReturn.put(REGISTRY_NAME_LIST.get(i), cooldown);
            }
        }
        return toReturn;
    }

    @Override
    public void serialize(@NotNull String name, Map<String, Long> cooldownMap, @NotNull CompoundNBT nbt) {
        List<Long> toSave = new ArrayList<>();
        for (int i = 0; i < REGISTRY_NAME_LIST.size(); i++) {
            // Absent names get -1 to keep positions aligned: with the list [a, b] and the map
            // {b=5}, this saves [-1, 5].
            toSave.add(cooldownMap.getOrDefault(REGISTRY_NAME_LIST.get(i), -1L));
        }
        nbt.func_202168_c("cooldown_list", toSave);
    }
}
