// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import ru.timeconqueror.timecore.TimeCore;
import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;
import ru.timeconqueror.timecore.common.capability.owner.CapabilityOwner;
import ru.timeconqueror.timecore.common.capability.owner.serializer.CapabilityOwnerSerializer;
import ru.timeconqueror.timecore.common.capability.property.container.PropertyContainer;

public abstract class CoffeeCapability<T extends ICapabilityProvider> extends PropertyContainer implements INBTSerializable<CompoundNBT> {
	public abstract Capability<? extends CoffeeCapability<T>> getCapability();
	public abstract CapabilityOwnerSerializer<T> getOwnerSerializer();
	public abstract void sendChangesToClients(SimpleChannel channel, Object data);
	public abstract void detectAndSendChanges();
	public abstract void sendAllData();
	protected void detectAndSendChanges(World world, T owner) { send(world, owner, true); }
	protected void sendAllData(World world, T owner) { send(world, owner, false); }

	private void send(World world, T owner, boolean onlyChanged) {
		CompoundNBT data = new CompoundNBT();
		if (!world.field_72995_K && write(data, true, onlyChanged)) {
			CompoundNBT ownerData = new CompoundNBT();
			getOwnerSerializer().serializeOwner(owner, ownerData);
			sendChangesToClients(TimeCore.INSTANCE.getChannel(), new SyncPacket(getCapability().getName(), ownerData, data));
		}
	}

	@Override
	public CompoundNBT serializeNBT() {
		CompoundNBT nbt = new CompoundNBT();
		write(nbt, false, false);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) { read(nbt); }

	public static class SyncPacket {
		private final CompoundNBT nbt;

		SyncPacket(String capability, CompoundNBT owner, CompoundNBT data) {
			this(new CompoundNBT());
			nbt.func_74778_a("capability", capability);
			nbt.func_218657_a("owner", owner);
			nbt.func_218657_a("data", data);
		}

		private SyncPacket(CompoundNBT nbt) { this.nbt = nbt; }

		public static class Handler implements ITimePacketHandler<SyncPacket> {
			@Override
			public void encode(SyncPacket packet, PacketBuffer buffer) { buffer.func_150786_a(packet.nbt); }

			@Override
			public SyncPacket decode(PacketBuffer buffer) { return new SyncPacket(buffer.func_150793_b()); }

			@Override
			@SuppressWarnings("unchecked")
			public boolean handle(SyncPacket packet, NetworkEvent.Context context) {
				context.enqueueWork(() -> {
					Capability<CoffeeCapability<ICapabilityProvider>> cap = (Capability<CoffeeCapability<ICapabilityProvider>>)
							CapabilityManager.INSTANCE.getCapabilities().get(packet.nbt.func_74779_i("capability"));
					Object owner = cap == null ? null : CapabilityOwner.ENTITY.getSerializer()
							.deserializeOwner(Minecraft.func_71410_x().field_71441_e, packet.nbt.func_74775_l("owner"));
					if (owner instanceof ICapabilityProvider) {
						((ICapabilityProvider) owner).getCapability(cap).ifPresent(c -> c.read(packet.nbt.func_74775_l("data")));
					}
				});
				return true;
			}
		}
	}
}
