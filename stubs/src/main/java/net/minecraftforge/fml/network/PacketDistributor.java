// Stand-in for Forge 36.
package net.minecraftforge.fml.network;

import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public PacketTarget with(Supplier<T> input) { return new PacketTarget(this, input); }
	public PacketTarget noArg() { return new PacketTarget(this, () -> null); }

	public static class PacketTarget {
		private final PacketDistributor<?> distributor;
		private final Supplier<?> input;

		PacketTarget(PacketDistributor<?> distributor, Supplier<?> input) {
			this.distributor = distributor;
			this.input = input;
		}

		public boolean reaches(UUID clientPlayer) { return distributor == ALL || ((ServerPlayerEntity) input.get()).func_110124_au().equals(clientPlayer); }
	}
}
