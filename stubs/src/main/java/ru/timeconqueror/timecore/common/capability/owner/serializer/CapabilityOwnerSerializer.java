// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability.owner.serializer;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public interface CapabilityOwnerSerializer<T> {
	void serializeOwner(T owner, CompoundNBT nbt);
	T deserializeOwner(World clientWorld, CompoundNBT nbt);
}
