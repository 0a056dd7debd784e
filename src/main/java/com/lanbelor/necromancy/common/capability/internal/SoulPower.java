/*
 * Tracks a player's necromancy resources: a list of per-entity-type soul counters and a summon
 * counter capped at MAX_SUMMONS. attemptSummon, unSummon and resetCounter change the counter, mark
 * it changed and push the new value to the owning player in a SUpdateSummonedCountPacket. For that
 * reason player must be set first, as NPlayer's constructor does. Soul groups are added with
 * addNewGroup and spent with subtractFromGroup.
 */
package com.lanbelor.necromancy.common.capability.internal;

import com.lanbelor.necromancy.common.capability.serializer.ListSerializer;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.SUpdateSummonedCountPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;

import ru.timeconqueror.timecore.common.capability.property.CoffeeProperty;
import ru.timeconqueror.timecore.common.capability.property.container.PropertyContainer;

public class SoulPower extends PropertyContainer {
    /**
     * Synced, and written through ListSerializer with EntitySoulGroup::new as its element factory.
     */
    public final CoffeeProperty<List<EntitySoulGroup>> soulGroupList = prop("soul_group_list", new ArrayList(), new ListSerializer<>(
            EntitySoulGroup::new)).synced();

    public final CoffeeProperty<Integer> summonCount = prop("summonAmount", 0).synced();


    /**
     * Unlike the other two properties, not marked synced.
     */
    public final CoffeeProperty<Boolean> netherSpook = prop("netherSpook", false);
    public static final int MAX_SUMMONS = 20;
    public PlayerEntity player;


    public boolean simulateAddition(LivingEntity entity, int value) {
        // The entity argument is unused; with value 19 this gives 20 <= 20, true, and with 20 it
        // gives false.
        return value + 1 <= MAX_SUMMONS;
    }

    public void unSummon(LivingEntity entity) {
        summonCount.set(summonCount.get() - 1);
        summonCount.setChanged(true);
        NPackets.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new SUpdateSummonedCountPacket(this.summonCount.get()));
    }

    public void resetCounter() {
        summonCount.set(0);
        summonCount.setChanged(true);
        NPackets.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new SUpdateSummonedCountPacket(0));
    }

    public boolean attemptSummon(LivingEntity entity) {
        int value = this.summonCount.get();
        boolean success = simulateAddition(entity, value);
        // On refusal the counter is untouched and no packet is sent.
        if (success) {
            summonCount.set(value + 1);
            summonCount.setChanged(true);
            NPackets.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new SUpdateSummonedCountPacket(this.summonCount.get()));
        }
        return success;
    }


    public void addNewGroup(EntitySoulGroup soulGroup) {
        List<EntitySoulGroup> list = soulGroupList.get();
        // There is no check for an existing group of the same type, so one type can appear in
        // several groups.
        list.add(soulGroup);
        soulGroupList.set(list);
    }

    public boolean subtractFromGroup(EntityType<? extends LivingEntity> entityType) {
        List<EntitySoulGroup> list = this.soulGroupList.get();
        boolean subtracted = false;
        for(EntitySoulGroup group : list) {
            // Skips null entries, other types (compared by reference) and empty groups, so counts
            // never go below zero here.
            if (group == null || group.entity != entityType || group.count < 1) continue;
            // Every matching group is decremented, not only the first: two groups of the same type
            // with counts 3 and 1 become 2 and 0.
            group.decreaseCount(1);
            subtracted = true;
        }
        soulGroupList.set(list);
        soulGroupList.setChanged(true);
        return subtracted;
    }

    /**
     * Counter bound to a single entity type
     */
    public static class EntitySoulGroup implements INBTSerializable<CompoundNBT> {
        public EntityType<?> entity;
        public long count = 0;

        public void count(long count) {
            this.count = count;
        }

        public void entity(EntityType<?> entity) {
            this.entity = entity;
        }

        public long getCount() {
            return count;
        }

        public EntityType<?> getEntity() {
            return entity;
        }

        public void increaseCount(int amount) {
            count = count + amount;
        }

        public void decreaseCount(int amount) {
            count = count - amount;
        }

        @Override
        public CompoundNBT serializeNBT() {
            CompoundNBT nbt = new CompoundNBT();
            // The count is stored under the key "index" as a long; the entity is stored by
            // registry name and left out when null.
            nbt.func_74772_a("index", count);
            if (getEntity() != null) {
                nbt.func_74778_a("entity", Objects.requireNonNull(entity.getRegistryName()).toString());
            }

            return nbt;
        }

        @Override
        public void deserializeNBT(CompoundNBT nbt) {
            count = nbt.func_74763_f("index");
            entity = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(nbt.func_74779_i("entity")));
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof EntitySoulGroup) {
                // Groups are equal when their entity types are the same object; counts are
                // ignored.
                return ((EntitySoulGroup) obj).entity == this.entity;
            }
            return false;
        }
    }

}
