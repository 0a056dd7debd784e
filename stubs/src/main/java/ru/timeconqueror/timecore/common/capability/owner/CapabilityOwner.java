// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability.owner;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import ru.timeconqueror.timecore.common.capability.owner.serializer.CapabilityOwnerSerializer;

public class CapabilityOwner<T> {
	public static final CapabilityOwner<Entity> ENTITY = new CapabilityOwner<>(Entity.class, new CapabilityOwnerSerializer<Entity>() {
		@Override
		public void serializeOwner(Entity owner, CompoundNBT nbt) { nbt.func_186854_a("uuid", owner.func_110124_au()); }

		@Override
		public Entity deserializeOwner(World clientWorld, CompoundNBT nbt) {
			return clientWorld == null ? null : clientWorld.func_217461_a(nbt.func_186857_a("uuid"));
		}
	});
	private final Class<T> ownerClass;
	private final CapabilityOwnerSerializer<T> serializer;

	public CapabilityOwner(Class<T> ownerClass, CapabilityOwnerSerializer<T> serializer) {
		this.ownerClass = ownerClass;
		this.serializer = serializer;
	}

	public Class<T> getOwnerClass() { return ownerClass; }
	public CapabilityOwnerSerializer<T> getSerializer() { return serializer; }
}
