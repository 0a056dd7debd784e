// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability.property.serializer;

import net.minecraft.nbt.CompoundNBT;

public interface IPropertySerializer<T> {
	void serialize(String name, T value, CompoundNBT nbt);
	T deserialize(String name, CompoundNBT nbt);
}
