/*
 * Per-entity minion state: the summoner's UUID, a summoned flag and two countdown timers driven by
 * tick(). scheduleDeathTask and scheduleAttachTask record a target entity UUID and its world's
 * registry name, then arm a timer. tick() counts each timer down and, at zero, resolves that world
 * through the running server and acts on the target. Timers, target and owner are saved by
 * writeNBT and restored by readNBT.
 */
package com.lanbelor.necromancy.common.capability.internal;

import com.lanbelor.necromancy.core.util.EntityUtil;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinionCap implements IMinionCap {

    protected UUID ownerUUID;
    protected boolean isSummoned;
    private UUID entityUUID;
    private String worldKey;

    private int deathDelay;
    /**
     * attachDelay states: -1 never armed, above 0 counting down, 0 due, -2 attached or disabled.
     */
    public int attachDelay;



    public MinionCap() {
        ownerUUID = Util.field_240973_b_;
        entityUUID = Util.field_240973_b_;
        isSummoned = false;
        worldKey = "";
        deathDelay = -1;
        attachDelay = -1;
    }

    @Nullable
    @Override
    public UUID getOwnerUUID() {

        return ownerUUID;
    }

    @Override
    public void setOwnerUUID(UUID id) {
        ownerUUID = id;
    }

    @Override
    public boolean isSummonedEntity() {

        return isSummoned;
    }

    @Override
    public void setSummonedEntity(boolean summonedEntity) {
        isSummoned = summonedEntity;
    }

    @Override
    public CompoundNBT writeNBT() {
        CompoundNBT compoundNBT = new CompoundNBT();
        compoundNBT.func_186854_a("SummonerID", getOwnerUUID());
        compoundNBT.func_74757_a("IsSummonedEntity", isSummonedEntity());


        compoundNBT.func_186854_a("EntityUUID", entityUUID);
        compoundNBT.func_74778_a("WorldKey", worldKey);
        compoundNBT.func_74768_a("DeathDelay", deathDelay);
        // A -2 is saved as -1 and the field itself changes, so after a reload scheduleAttachTask
        // can arm the timer again.
        if(attachDelay == -2) {
            attachDelay++;
        }
        compoundNBT.func_74768_a("AttachDelay", attachDelay);




        return compoundNBT;
    }


    @Override
    public void tick() {

        // Timers only count while positive, so the -1 and -2 states are left alone.
        if(deathDelay > 0) deathDelay--;
        if(attachDelay > 0) attachDelay--;
        if(deathDelay == 0) {
            ResourceLocation location = new ResourceLocation(worldKey);
            RegistryKey<World> dimensionKey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, location);
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            ServerWorld world = server.func_71218_a(dimensionKey);
            if(world != null && world.func_217461_a(entityUUID) != null) {
                world.func_217461_a(entityUUID).func_174812_G();
            }
        }
        if(attachDelay == 0) {
            ResourceLocation location = new ResourceLocation(worldKey);
            RegistryKey<World> dimensionKey = RegistryKey.func_240903_a_(Registry.field_239699_ae_, location);
            MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
            ServerWorld world = server.func_71218_a(dimensionKey);
            // Both the target entity and the owner must be found in that world; otherwise the
            // attempt is retried after 20 more tick() calls.
            if(world != null && world.func_217461_a(entityUUID) != null && world.func_217371_b(ownerUUID) != null) {
                EntityUtil.setupMinionAI((LivingEntity) world.func_217461_a(entityUUID), world, world.func_217371_b(ownerUUID), this, ownerUUID);
                // -2 ends the retries and stops scheduleAttachTask from rearming.
                attachDelay = -2;
            }else {
                attachDelay = 20;
            }
        }
    }

    @Override
    public void scheduleDeathTask(ServerWorld world, UUID entityToKill) {
        worldKey = world.func_234923_W_().func_240901_a_().toString();
        entityUUID = entityToKill;
        // 20*60*5 = 6000 tick() calls before the target is acted on.
        deathDelay = 20*60*5;
    }

    @Override
    public void scheduleAttachTask(UUID toAttachUUID, ServerWorld world, UUID ownerUUID) {

        entityUUID = toAttachUUID;
        this.ownerUUID = ownerUUID;
        worldKey = world.func_234923_W_().func_240901_a_().toString();
        // Only an idle timer is armed; a running countdown or a -2 keeps its state, though the
        // target, owner and world are still replaced.
        if(attachDelay == -1) {
            attachDelay = 20;
        }
    }

    @Override
    public void disableAttach() {
        attachDelay = -2;
    }


    @Override
    public void readNBT(CompoundNBT nbt) {
        ownerUUID = nbt.func_186857_a("SummonerID");
        // The summoned flag is not read back; it is true whenever the saved owner differs from the
        // default UUID constant Util.field_240973_b_.
        setSummonedEntity(!ownerUUID.equals(Util.field_240973_b_));
        entityUUID = nbt.func_186857_a("EntityUUID");
        worldKey = nbt.func_74779_i("WorldKey");
        deathDelay = nbt.func_74762_e("DeathDelay");
        attachDelay = nbt.func_74762_e("AttachDelay");
    }
}
