/*
 * Forge event handlers that track summoned minions and related player state. A non-minion mob
 * killed by a player or by a minion may spawn a SoulEntity. A dying minion is instead dropped from
 * ControlledEntitiesSavedData, dimHoppingMap and its owner's soul power. When a listed or
 * dimension-hopping minion joins a world, its capability schedules re-attachment and dimHoppingMap
 * records the world. A listed minion that leaves a world is removed from the saved data. Other
 * handlers copy player capability data on clone, tick minion capabilities, broadcast damage and
 * render packets, clear minion drops, and add or remove a scythe reach modifier.
 */
package com.lanbelor.necromancy.common.eventhandler;

import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.common.reg.NEntities;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.Necromancy;
import com.lanbelor.necromancy.core.network.SUpdateDamagePacket;
import com.lanbelor.necromancy.core.network.SUpdateRendersPacket;
import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.SwordItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "necromancy")
public class ForgeEventHandler {
    /**
     * Maps a minion UUID to the server world it last joined. A stored world that differs from the
     * joining world counts as a dimension change; the entry is cleared when the minion dies.
     */
    private static final Map<UUID, ServerWorld> dimHoppingMap = new HashMap<>();
    /**
     * Probability that a qualifying kill spawns a soul; see the roll in spawnSoul.
     */
    private static final float SPAWN_CHANCE = 0.2f;
    private static final ResourceLocation NETHER_ADVANCEMENT = new ResourceLocation("nether/root");
    /**
     * The fixed UUID lets increaseScythesRange test for, add and remove the same modifier on every
     * tick; ADDITION adds 0.75 to the reach value.
     */
    public static final AttributeModifier REACH_MODIFIER = new AttributeModifier(UUID.fromString("afd090c0-f6cf-487a-9b8f-88cac78e09e5"), "scythes_reach", 0.75D, AttributeModifier.Operation.ADDITION);

    @SubscribeEvent
    public static void spawnSoul(LivingDeathEvent event) {
        LivingEntity livingEntity = event.getEntityLiving();
        World level = livingEntity.field_70170_p;
        DamageSource damageSource = event.getSource();
        Entity killingEntity = damageSource.func_76346_g(); //Killer

        LazyOptional<IMinionCap> minionCapLazyOptional = IMinionCap.get(livingEntity);

        // Deaths of these two entity types are ignored entirely by this handler.
        if (livingEntity.func_200600_R() != EntityType.field_200760_az && livingEntity.func_200600_R() != EntityType.field_200802_p) {
            // Client-side deaths and entities without the minion capability are skipped.
            if (!level.field_72995_K && minionCapLazyOptional.isPresent()) {
                if (!minionCapLazyOptional.map(IMinionCap::isSummonedEntity).get()) {
                    //If killer was a player or a summoned minion
                    if (killingEntity instanceof PlayerEntity || shouldAlsoDropThings(killingEntity)) {

                        float chance = SPAWN_CHANCE;
                        // A killing player for whom func_184812_l_ returns true always gets a
                        // soul.
                        if (killingEntity instanceof PlayerEntity && ((PlayerEntity) killingEntity).func_184812_l_()) {
                            chance = 1.0f;
                        }

                        // Math.random() lies in [0, 1), so the sum reaches 1.0 with probability
                        // equal to chance. With 0.2, a roll of 0.85 gives 1.05 and spawns a soul,
                        // while 0.5 gives 0.7 and does not. With 1.0, every roll passes.
                        if (Math.random() + chance >= 1.0) {
                            SoulEntity entity = new SoulEntity(NEntities.SOUL_TYPE, level);
                            entity.func_70107_b(livingEntity.func_226277_ct_(), livingEntity.func_226278_cu_(), livingEntity.func_226281_cx_());
                            // The soul records the dead mob's entity type.
                            entity.setSoulEntity(livingEntity.func_200600_R());
                            level.func_217376_c(entity);
                        }
                    }
                } else {
                    // The cast holds because client-side deaths were excluded above.
                    ServerWorld serverWorld = (ServerWorld) level;
                    spawnParticles(serverWorld, livingEntity);
                    //Stops tracking the minion when it dies
                    ControlledEntitiesSavedData.get(serverWorld).remove(livingEntity.func_110124_au());
                    if (dimHoppingMap.get(livingEntity.func_110124_au()) != null) {
                        dimHoppingMap.remove(livingEntity.func_110124_au());
                    }
                    // orElseThrow cannot fire here, because presence was checked above.
                    IMinionCap cap = minionCapLazyOptional.orElseThrow(RuntimeException::new);
                    NPlayer nPlayer = NPlayer.from(serverWorld.func_217371_b(cap.getOwnerUUID()));
                    // If NPlayer.from yields null, the handler returns before unsummoning and
                    // before invalidating the capability.
                    if (nPlayer == null)
                        return;
                    nPlayer.soulPower.unSummon(livingEntity);
                    nPlayer.detectAndSendChanges();
                    // Invalidated only after the capability has been read for the owner UUID.
                    minionCapLazyOptional.invalidate();
                }
            }
        }
    }

    @SubscribeEvent
    public static void copyCaps(PlayerEvent.Clone event) {
        NPlayer nPlayer = NPlayer.from(event.getPlayer());
        // Copies every capability value by serializing the original player's NPlayer into the new
        // one, then syncs the result.
        nPlayer.deserializeNBT(NPlayer.from(event.getOriginal()).serializeNBT());
        nPlayer.detectAndSendChanges();
    }

    @SubscribeEvent
    public static void messWithTimers(LivingEvent.LivingUpdateEvent event) {
        // Minion capabilities tick only on the server.
        if (event.getEntityLiving().field_70170_p.field_72995_K) {
            return;
        }
        LazyOptional<IMinionCap> lazyCapability = IMinionCap.get(event.getEntityLiving());
        lazyCapability.ifPresent(IMinionCap::tick);

    }

    /* Sends the damage dealt to all clients so a damage number can be shown,
        with a random value in [0, 3) to vary how the text is displayed.
     */
    @SubscribeEvent
    public static void damageEvent(LivingDamageEvent event) {
        if (!event.getEntityLiving().field_70170_p.field_72995_K) {
            // Broadcast to all clients, not only nearby ones. The packet carries the entity UUID,
            // the damage amount, the world game time and nextDouble() * 3, which lies in [0, 3).
            NPackets.INSTANCE.send(PacketDistributor.ALL.noArg(), new SUpdateDamagePacket(event.getEntityLiving().func_110124_au(), event.getAmount(), event.getEntityLiving().field_70170_p.func_82737_E(), event.getEntity().field_70170_p.field_73012_v.nextDouble() * 3));
        }
    }

    private static void spawnParticles(ServerWorld level, Entity entity) {
        Random random = entity.field_70170_p.field_73012_v;
        double x = entity.func_226277_ct_();
        double y = entity.func_226278_cu_();
        double z = entity.func_226281_cx_();

        // One position and one motion are chosen per death, and all 24 calls below share them.
        double pX = x - MathHelper.func_82716_a(random, -0.45D, 0.75D);
        double pY = y + MathHelper.func_82716_a(random, 0.5D, 2.0D);
        double pZ = z - MathHelper.func_82716_a(random, -0.45D, 0.75D);
        double mX = random.nextGaussian() * 0.05D;
        double mY = 0.15D;
        double mZ = random.nextGaussian() * 0.05D;
        for (int i = 0; i < 24; i++) {
            // The same call repeats 24 times with identical position and motion.
            level.func_195598_a(ParticleTypes.field_218417_ae, pX, pY, pZ, 2, mX, mY, mZ, 0.045D);
        }

        //Plays Sound
        entity.func_184185_a(SoundEvents.field_232831_nS_, 1, 1);
    }

    @SubscribeEvent
    public static void syncRendersAndRegisterSummons(EntityJoinWorldEvent event) {
        if (!event.getWorld().field_72995_K) {
            ServerWorld serverWorld = (ServerWorld) event.getWorld();
            if (event.getEntity() instanceof PlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) event.getEntity();
                // Any player joining makes every client receive a render packet built from that
                // player's func_71121_q world.
                NPackets.INSTANCE.send(PacketDistributor.ALL.noArg(), new SUpdateRendersPacket(entity.func_71121_q()));
                //Handles Advancement Ghast Spook
                NPlayer player = NPlayer.from(entity);
                // adv is null when the server has no advancement with this id, and then the spook
                // check is skipped.
                Advancement adv = entity.func_184102_h().func_191949_aK().func_192778_a(NETHER_ADVANCEMENT);
                if (adv != null) {
                    boolean netherSpookHappened = player.soulPower.netherSpook.get();
                    boolean isAdvCompleted = entity.func_192039_O().func_192747_a(adv).func_192105_a();
                    // The sound plays only while netherSpook is false. Setting it to true stops a
                    // later join from replaying the sound, and copyCaps carries the flag across
                    // clones.
                    if (!netherSpookHappened && isAdvCompleted) {
                        player.soulPower.netherSpook.set(true);
                        player.soulPower.netherSpook.setChanged(true);
                        serverWorld.func_217384_a(null, entity, SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 1.0f, 0.5f);
                    }
                }
            } else if (event.getEntity() instanceof LivingEntity) {
                LivingEntity livingEntity = (LivingEntity) event.getEntity();
                IMinionCap.get(livingEntity).ifPresent(cap -> {
                    // The UUID still being in the saved controlled list marks the minion as
                    // respawning.
                    boolean isRespawning = ControlledEntitiesSavedData.get(serverWorld).getControlledUUIDList().contains(livingEntity.func_110124_au());
                    // Worlds are compared by reference. A minion with no map entry yet does not
                    // count as having changed dimension.
                    boolean hasChangedDim = dimHoppingMap.get(livingEntity.func_110124_au()) != null && dimHoppingMap.get(livingEntity.func_110124_au()) != serverWorld;

                    if (isRespawning || hasChangedDim) {
                        cap.scheduleAttachTask(livingEntity.func_110124_au(), serverWorld, cap.getOwnerUUID());
                        // Once the current world is recorded, a later join in that same world is
                        // not a dimension change, though isRespawning can still trigger a new
                        // schedule.
                        dimHoppingMap.put(livingEntity.func_110124_au(), serverWorld);
                    }
                });
            }
        }
    }

    @SubscribeEvent
    public static void dropStuff(LivingDropsEvent event) {
        // Only summoned minions lose their drops; no side check is made here.
        IMinionCap.get(event.getEntityLiving()).ifPresent(iMinionCap -> {
            if (iMinionCap.isSummonedEntity()) {
                //Clears Drops if the entity is a minion
                event.getDrops().clear();
            }
        });
    }

    private static boolean shouldAlsoDropThings(Entity killingEntity) {
        // A null or non-living killer fails instanceof and returns false. The second lookup runs
        // only after presence is confirmed, so get() always has a value.
        if (killingEntity instanceof LivingEntity && IMinionCap.get((LivingEntity) killingEntity).isPresent()) {
            return IMinionCap.get((LivingEntity) killingEntity).map(IMinionCap::isSummonedEntity).get();
        }
        return false;
    }

    @SubscribeEvent
    public static void deleteSummon(EntityLeaveWorldEvent event) {
        // Only the server handles leaving; a render broadcast follows only when a summoned minion
        // still on the saved list is removed.
        if (!event.getWorld().field_72995_K && event.getEntity() instanceof LivingEntity) {
            IMinionCap.get((LivingEntity) event.getEntity()).ifPresent(minionCap -> {
                ServerWorld level = (ServerWorld) event.getWorld();
                ControlledEntitiesSavedData controlledEntitiesSavedData = ControlledEntitiesSavedData.get(level);

                if (minionCap.isSummonedEntity() && controlledEntitiesSavedData.getControlledUUIDList().contains(event.getEntity().func_110124_au())) {
                    controlledEntitiesSavedData.remove(event.getEntity().func_110124_au());
                    NPackets.INSTANCE.send(PacketDistributor.ALL.noArg(), new SUpdateRendersPacket(level));
                }

            });
        }
    }

    @SubscribeEvent
    public static void increaseScythesRange(TickEvent.PlayerTickEvent event) {
        // Runs once per tick, in the START phase, on the server only.
        if (event.phase == TickEvent.Phase.START && !event.player.field_70170_p.field_72995_K) {
            PlayerEntity playerEntity = event.player;

            // The held item must be a SwordItem registered as necromancer_scythe; any other item
            // goes to the removal branch.
            if (playerEntity.func_184614_ca().func_77973_b() instanceof SwordItem
                    && playerEntity.func_184614_ca().func_77973_b().getRegistryName().equals(Necromancy.rl("necromancer_scythe"))) {
                ModifiableAttributeInstance attribute = playerEntity.func_110148_a(ForgeMod.REACH_DISTANCE.get());
                // The check keeps the modifier from being added again on every tick, and a player
                // without the reach attribute is skipped.
                if (attribute != null && !attribute.func_180374_a(REACH_MODIFIER)) {
                    attribute.func_233767_b_(REACH_MODIFIER);

                }
            } else {
                ModifiableAttributeInstance attribute = playerEntity.func_110148_a(ForgeMod.REACH_DISTANCE.get());
                // The modifier is removed on the first tick after switching away; the check avoids
                // removing a modifier that is not present.
                if (attribute != null && attribute.func_180374_a(REACH_MODIFIER)) {
                    attribute.func_111124_b(REACH_MODIFIER);

                }
            }

        }
    }

}
