// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.common.capability;

import java.util.function.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import ru.timeconqueror.timecore.common.capability.owner.CapabilityOwner;

public class CoffeeCapabilityManager {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public <T, C extends CoffeeCapability<?>> void attachStaticCoffeeCapability(CapabilityOwner<T> owner, Capability<C> capability, Predicate<T> predicate, Function<T, C> factory) {
		ResourceLocation key = new ResourceLocation("timecore", capability.getName().toLowerCase().replaceAll("[^a-z0-9_.]", "_"));
		MinecraftForge.EVENT_BUS.addListener(AttachCapabilitiesEvent.class, owner.getOwnerClass(), (AttachCapabilitiesEvent event) -> {
			T object = (T) event.getObject();
			if (predicate.test(object)) {
				C instance = factory.apply(object);
				event.addCapability(key, new ICapabilitySerializable<CompoundNBT>() {
					@Override
					public <X> LazyOptional<X> getCapability(Capability<X> cap, Direction side) {
						return cap == capability ? LazyOptional.of(() -> instance).cast() : LazyOptional.empty();
					}

					@Override
					public CompoundNBT serializeNBT() { return instance.serializeNBT(); }

					@Override
					public void deserializeNBT(CompoundNBT nbt) { instance.deserializeNBT(nbt); }
				});
			}
		});
	}

	public void enableSyncingPlayerCapabilityOnJoin(Consumer<PlayerEntity> syncer) {
		MinecraftForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, null, event -> syncer.accept(event.getPlayer()));
	}
}
