/*
 * Gives living entities a saved minion capability. registerMinionCap must run first, because it
 * registers the storage and the MinionCap factory that the minionCap field reads through
 * getDefaultInstance. The attach event then adds one handler per qualifying entity. Forge sends
 * NBT saves and loads through serializeNBT and deserializeNBT, which pass the work to the
 * capability's own writeNBT and readNBT.
 */
package com.lanbelor.necromancy.common.capability;

import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.capability.internal.MinionCap;
import com.lanbelor.necromancy.core.Necromancy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.timeconqueror.timecore.api.util.Hacks;

@Mod.EventBusSubscriber(modid = "necromancy")
public class MinionCapHandler implements ICapabilitySerializable<INBT> {
    @CapabilityInject(IMinionCap.class)
    public static final Capability<IMinionCap> MINION_CAP_CAPABILITY = Hacks.promise();

    /**
     * Each handler creates this once, so every lookup on the same entity returns the same
     * instance.
     */
    private final IMinionCap minionCap = MINION_CAP_CAPABILITY.getDefaultInstance();

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == MINION_CAP_CAPABILITY) {
            // cast() retypes the optional to the caller's T, and the supplier always returns the
            // one stored instance.
            return minionCap != null ? LazyOptional.of(() -> minionCap).cast() : LazyOptional.empty();
        }

        return LazyOptional.empty();
    }

    @Override
    public INBT serializeNBT() {
        return minionCap != null ? minionCap.writeNBT() : null;
    }

    @Override
    public void deserializeNBT(INBT nbt) {
        if (minionCap != null) {
            // The tag is taken to be a CompoundNBT, as serializeNBT produces; any other tag type
            // throws ClassCastException.
            minionCap.readNBT((CompoundNBT) nbt);
        }
    }

    public static void registerMinionCap() {
        CapabilityManager.INSTANCE.register(IMinionCap.class, new Capability.IStorage<IMinionCap>() {
            @Override
            @NotNull
            public INBT writeNBT(Capability<IMinionCap> capability, IMinionCap instance, Direction side) {
                return instance.writeNBT();
            }

            @Override
            public void readNBT(Capability<IMinionCap> capability, IMinionCap instance, Direction side, INBT nbt) {
                instance.readNBT((CompoundNBT) nbt);
            }
        }, () -> new MinionCap());
    }

    @SubscribeEvent
    public static void attachEntityCapabilities(AttachCapabilitiesEvent<Entity> event) {
        Entity entity = event.getObject();
        // Only a LivingEntity whose world returns false from func_201670_d gets the capability;
        // every other entity gets none.
        if (!entity.field_70170_p.func_201670_d() && entity instanceof LivingEntity) {
            event.addCapability(Necromancy.rl("minion_cap"), new MinionCapHandler());
        }
    }
}
