/*
 * Sends a server world's value under the key "gametime" to clients, where it ends up in the static
 * MobButton.gameTime. The server-side constructor builds the compound, encode writes the whole
 * compound to the buffer, decode wraps the compound read back, and handle applies the value.
 */
package com.lanbelor.necromancy.core.network;

import com.lanbelor.necromancy.client.button.MobButton;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.network.NetworkEvent;

import org.jetbrains.annotations.NotNull;

import ru.timeconqueror.timecore.api.common.packet.ITimePacketHandler;

public class SUpdateTimePacket {
	private final CompoundNBT nbt;

	public SUpdateTimePacket(ServerWorld serverWorld) {
		this.nbt = new CompoundNBT();
		nbt.func_74772_a("gametime", serverWorld.func_82737_E());
	}

	public SUpdateTimePacket(CompoundNBT nbt) {
		this.nbt = nbt;
	}

	public static class Handler implements ITimePacketHandler<SUpdateTimePacket> {

		@Override
		public void encode(SUpdateTimePacket packet, PacketBuffer packetBuffer) {
			packetBuffer.func_150786_a(packet.nbt);
		}

		@NotNull
		@Override
		public SUpdateTimePacket decode(PacketBuffer packetBuffer) {
			return new SUpdateTimePacket(packetBuffer.func_150793_b());
		}

		@Override
		public boolean handle(SUpdateTimePacket packet, NetworkEvent.Context context) {
			// The write is queued through enqueueWork rather than done inline, and happens only on
			// the client dist, so anywhere else the packet is just marked handled.
			context.enqueueWork(() -> {
				if (FMLEnvironment.dist == Dist.CLIENT) {
					MobButton.gameTime = packet.nbt.func_74763_f("gametime");
				}
			});
			context.setPacketHandled(true);
			return true;
		}
	}
}
