/*
 * Exercises summoned minions inside the shared test game: their timed death, what killing or
 * removing one leaves behind, goals coming back after a restart or dimension change, following the
 * owner, picking targets, the goals each mob kind gets, and how the minion capability and the
 * saved list of controlled UUIDs store state. The two helpers read state from outside, one as goal
 * class names, the other from the world's saved data.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.capability.internal.MinionCap;
import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MinionTest extends GameTest {
    /**
     * Goals are compared by simple class name, so renaming a goal class means renaming the strings
     * in these tests.
     */
    private static List<String> goals(GoalSelector selector) {
        return selector.field_220892_d.stream().map(g -> g.func_220772_j().getClass().getSimpleName()).collect(Collectors.toList());
    }

    /**
     * Reads the saved data of the minion's own current world, so after a dimension change it
     * checks the new world's list.
     */
    private boolean tracked(LivingEntity minion) {
        return ControlledEntitiesSavedData.get((net.minecraft.world.server.ServerWorld) minion.field_70170_p).getControlledUUIDList().contains(minion.func_110124_au());
    }

    @Test
    void minionDiesAfterFiveMinutes() {
        CreeperEntity minion = summon(EntityType.field_200797_k);
        // 6000 ticks is five minutes at 20 ticks per second; alive after 5999 and dead after one
        // more pins the death to exactly that tick, and it must also untrack the minion and bring
        // the summon count back to 0.
        tick(5999);
        assertTrue(minion.func_70089_S());
        tick(1);
        assertFalse(minion.func_70089_S());
        assertFalse(tracked(minion));
        assertEquals(0, NPlayer.from(player).soulPower.summonCount.get());
    }

    @Test
    void minionKilledSmokesCountsDownAndDropsNothing() {
        // A plain creeper killed first as a baseline: it drops one item, so the unchanged count of
        // 1 afterwards shows the killed minion dropped nothing.
        spawn(EntityType.field_200797_k, 0, World.FLOOR, 0).func_70097_a(DamageSource.func_76365_a(player), 100);
        assertEquals(1, entities(ItemEntity.class), "a creeper drops gunpowder");
        CreeperEntity minion = summon(EntityType.field_200797_k);
        long souls = entities(SoulEntity.class);
        player.field_71075_bZ.field_75098_d = true;
        minion.func_70097_a(DamageSource.func_76365_a(player), 100);
        // Checks the effects recorded in world.heard: 24 smoke particle entries, with the soul
        // escape sound as the very last one.
        assertEquals(24, world.heard.stream().filter(s -> s.startsWith("particle minecraft:campfire_cosy_smoke x2")).count());
        assertTrue(world.heard.get(world.heard.size() - 1).startsWith("sound minecraft:particle.soul_escape"));
        assertEquals(1, entities(ItemEntity.class));
        // The soul count taken before the kill must not grow, so a killed minion leaves no soul to
        // collect.
        assertEquals(souls, entities(SoulEntity.class));
        assertFalse(tracked(minion));
        assertEquals(0, NPlayer.from(player).soulPower.summonCount.get());
        // The client's shown total must reach 0 as well, not only the server counter.
        assertEquals(0, HealthBarEventHandler.summonedAmount);
    }

    @Test
    void minionLeavingTheWorldIsUntrackedOnEveryClient() {
        CreeperEntity minion = summon(EntityType.field_200797_k);
        // Client tracking is keyed by dimension name and must already hold the UUID straight after
        // the summon, before any tick.
        assertTrue(HealthBarEventHandler.controlledUUIDsByWorld.get("minecraft:overworld").contains(minion.func_110124_au()));
        minion.func_70106_y();
        assertFalse(tracked(minion));
        assertFalse(HealthBarEventHandler.controlledUUIDsByWorld.get("minecraft:overworld").contains(minion.func_110124_au()));
    }

    @Test
    void minionAiComesBackAfterARestartAndADimensionChange() {
        UUID id = summon(EntityType.field_200797_k).func_110124_au();
        // restart returns a new server, so player and world are read again from it; the old
        // references belong to the discarded game.
        server = server.restart();
        player = server.func_184103_al().func_181057_v().get(0);
        world = player.func_71121_q();
        MobEntity reloaded = (MobEntity) world.func_217461_a(id);
        // The goal is missing just after loading and present after 21 ticks, so it is added back
        // with a delay, not at load; the same holds after the dimension change below.
        assertFalse(goals(reloaded.field_70715_bh).contains("SummonedHurtByTargetGoal"));
        tick(21);
        assertTrue(goals(reloaded.field_70715_bh).contains("SummonedHurtByTargetGoal"));

        player.func_241206_a_(server.func_71218_a(World.field_234919_h_));
        // A dimension change returns a new entity object, and every later check must use that
        // returned copy.
        MobEntity moved = (MobEntity) reloaded.func_241206_a_(server.func_71218_a(World.field_234919_h_));
        assertFalse(goals(moved.field_70715_bh).contains("SummonedHurtByTargetGoal"));
        tick(21);
        assertTrue(goals(moved.field_70715_bh).contains("SummonedHurtByTargetGoal"));
        assertTrue(tracked(moved));
    }

    @Test
    void minionWalksToItsOwnerOrTeleportsWhenFarAway() {
        CreeperEntity minion = summon(EntityType.field_200797_k);
        // Owner jumps 18 blocks away: after 10 ticks the gap must be between 13 and 17.5 blocks,
        // showing the minion walked part of the way instead of jumping.
        player.func_70107_b(18.5, World.FLOOR, 0.5);
        tick(10);
        double walked = Math.sqrt(minion.func_70068_e(player));
        assertTrue(walked > 13 && walked < 17.5, "walking: " + walked);
        // At 60 blocks the squared distance must fall under 20, about 4.5 blocks, within 40 ticks,
        // which walking alone does not reach.
        player.func_70107_b(60.5, World.FLOOR, 0.5);
        tick(40);
        assertTrue(minion.func_70068_e(player) < 20, "teleported beside the owner");
    }

    @Test
    void minionTargetsWhatItsOwnerFightsButNeverTheOwnerOrAFellowMinion() {
        CreeperEntity minion = summon(EntityType.field_200797_k);
        CreeperEntity fellow = summon(EntityType.field_200797_k);
        // The owner hits a fellow minion and this minion itself; the minion's target must still be
        // null a tick later.
        fellow.func_70097_a(DamageSource.func_76365_a(player), 1);
        minion.func_70097_a(DamageSource.func_76365_a(player), 1);
        tick(1);
        assertNull(minion.func_70638_az());
        WitchEntity hurtByOwner = spawn(EntityType.field_200759_ay, 5, World.FLOOR, 5);
        hurtByOwner.func_70097_a(DamageSource.func_76365_a(player), 1);
        tick(1);
        assertSame(hurtByOwner, minion.func_70638_az());
        hurtByOwner.func_174812_G();
        CreeperEntity hurtTheOwner = spawn(EntityType.field_200797_k, 5, World.FLOOR, 5);
        CreeperEntity bystander = summon(EntityType.field_200797_k);
        // A minion not involved so far must target the mob that hurt the owner.
        player.func_70097_a(DamageSource.func_76358_a(hurtTheOwner), 1);
        tick(1);
        assertSame(hurtTheOwner, bystander.func_70638_az());
        CreeperEntity attacker = spawn(EntityType.field_200797_k, 5, World.FLOOR, 5);
        CreeperEntity victim = summon(EntityType.field_200797_k);
        tick(1);
        victim.func_70097_a(DamageSource.func_76358_a(attacker), 1);
        tick(1);
        assertSame(attacker, victim.func_70638_az());
    }

    @Test
    void eachMobGetsItsOwnMinionGoals() {
        assertTrue(goals(summon(EntityType.field_200791_e).field_70714_bg).contains("BatAttackGoal"));
        List<String> guardian = goals(summon(EntityType.field_200761_A).field_70714_bg);
        assertTrue(guardian.contains("GuardianAttackGoal") && !guardian.contains("MoveTowardsRestrictionGoal"), guardian.toString());
        GuardianEntity beamer = summon(EntityType.field_200761_A);
        WitchEntity target = spawn(EntityType.field_200759_ay, 8, World.FLOOR, 0.5);
        beamer.func_70624_b(target);
        tick(95);
        // After 95 ticks the target has lost exactly 7 health: one beam landed and no second one
        // followed.
        assertEquals(target.func_110138_aP() - 7, target.func_110143_aJ(), "one beam, then the target is let go");
        assertFalse(goals(summon(EntityType.field_200806_t).field_70714_bg).contains("AvoidEntityGoal"));
        MobEntity horse = summon(EntityType.field_200762_B);
        assertTrue(goals(horse.field_70714_bg).containsAll(java.util.Arrays.asList("MeleeAttackGoal", "MoveTowardsTargetGoal")));
        // 30 health divided by five is 6, halved gives the expected attack value of 3.
        assertEquals(3, horse.func_233637_b_(Attributes.field_233823_f_), "a fifth of 30 health, halved");
        CreeperEntity creeper = summon(EntityType.field_200797_k);
        assertEquals(4, creeper.func_233637_b_(Attributes.field_233823_f_));
        assertEquals(40, creeper.func_233637_b_(Attributes.field_233819_b_));

        VexEntity vex = summon(EntityType.field_200755_au);
        EvokerEntity master = spawn(EntityType.field_200806_t, 3, World.FLOOR, 3);
        WitchEntity prey = spawn(EntityType.field_200759_ay, 3, World.FLOOR, 5);
        vex.func_190658_a(master);
        master.func_70624_b(prey);
        tick(1);
        assertSame(prey, vex.func_70638_az(), "a vex copies its owner's target");
        WitchEntity witch = summon(EntityType.field_200759_ay);
        tick(100);
        // After 100 ticks the witch's target must carry the summoned flag, so it picked another
        // minion.
        assertTrue(witch.func_70638_az() != null && IMinionCap.get(witch.func_70638_az()).map(IMinionCap::isSummonedEntity).get(), "a witch targets minions");
    }

    @Test
    void timersAndOwnerChecksRestOnTheSavedData() {
        // Round-trips a MinionCap through NBT after setting an owner, scheduling death and
        // disabling attach: the copy counts as summoned, attach is stored as -1 and DeathDelay as
        // 6000.
        MinionCap cap = new MinionCap();
        cap.setOwnerUUID(player.func_110124_au());
        cap.scheduleDeathTask(world, UUID.randomUUID());
        cap.disableAttach();
        CompoundNBT nbt = cap.writeNBT();
        MinionCap loaded = new MinionCap();
        loaded.readNBT(nbt);
        assertTrue(loaded.isSummonedEntity());
        assertEquals(-1, loaded.attachDelay, "a disabled attach is saved ready to schedule again");
        assertEquals(6000, nbt.func_74762_e("DeathDelay"));
        CreeperEntity minion = summon(EntityType.field_200797_k);
        ControlledEntitiesSavedData data = ControlledEntitiesSavedData.get(world);
        UUID owner = player.func_110124_au();
        // isValidUUID rejects the owner's own UUID and a controlled minion's UUID, and accepts a
        // UUID it has never seen.
        assertFalse(data.isValidUUID(owner, owner));
        assertFalse(data.isValidUUID(owner, minion.func_110124_au()));
        assertTrue(data.isValidUUID(owner, UUID.randomUUID()));
    }
}
