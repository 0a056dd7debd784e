/*
 * Exercises soul drops and the soul entity in the test world inherited from GameTest. Mobs are
 * killed by a creative player, a survival player or a summoned minion, and the tests then count
 * the SoulEntity instances left in the world. A shared kill helper picks a player damage source
 * when the killer is a player and a mob damage source otherwise, and deals a single 1000-point
 * hit. The later tests drive a soul by ticking the world. They check that it drifts to the player
 * and is collected, expires at age 6000, breaks under damage, and keeps its data through an NBT
 * save and reload.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.common.reg.NEntities;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SoulTest extends GameTest {
    /**
     * Builds the damage source from the killer's kind: a player source for a player and a mob
     * source for anything else, such as a summoned minion. The victim then takes one 1000-point
     * hit.
     */
    private void kill(LivingEntity victim, LivingEntity killer) {
        victim.func_70097_a(killer instanceof net.minecraft.entity.player.PlayerEntity
                ? DamageSource.func_76365_a((net.minecraft.entity.player.PlayerEntity) killer) : DamageSource.func_76358_a(killer), 1000);
    }

    /**
     * Spawns and kills one victim per round at (10, floor, 10). It returns how many SoulEntity
     * instances the whole world holds, not only the ones this call caused, so a second call also
     * counts the first call's souls as long as none has gone.
     */
    private long soulsFrom(EntityType<? extends LivingEntity> type, LivingEntity killer, int kills) {
        for (int i = 0; i < kills; i++) {
            kill(spawn(type, 10, World.FLOOR, 10), killer);
        }
        return entities(SoulEntity.class);
    }

    @Test
    void creativeKillDropsASoulOfTheMob() {
        player.field_71075_bZ.field_75098_d = true;
        CreeperEntity creeper = spawn(EntityType.field_200797_k, 10, World.FLOOR, 12);
        kill(creeper, player);
        // Takes the first soul in the world; orElseThrow turns a missing drop into a test failure.
        SoulEntity soul = (SoulEntity) world.getEntities().filter(e -> e instanceof SoulEntity).findFirst().orElseThrow(AssertionError::new);
        assertSame(EntityType.field_200797_k, soul.getSoulEntity());
        // The creeper was spawned at z 12, so z 12 here shows that the soul appears where the
        // victim died.
        assertEquals(12, soul.func_226281_cx_());
    }

    @Test
    void bossesAndMinionsLeaveNoSoul() {
        player.field_71075_bZ.field_75098_d = true;
        // Each call counts every soul in the world, so a sum of 0 needs both types to leave none.
        // A stray soul from the first call would be counted again by the second.
        assertEquals(0, soulsFrom(EntityType.field_200760_az, player, 1) + soulsFrom(EntityType.field_200802_p, player, 1));
        CreeperEntity minion = spawn(EntityType.field_200797_k, 10, World.FLOOR, 10);
        // ifPresent marks the creeper only when it has the capability. Without the capability the
        // flag stays unset, and the soul count below fails rather than this line.
        IMinionCap.get(minion).ifPresent(cap -> cap.setSummonedEntity(true));
        kill(minion, player);
        assertEquals(0, entities(SoulEntity.class));
    }

    @Test
    void survivalAndMinionKillsDropAboutOneSoulInFive() {
        // Creative mode is not switched on in this test, so these 500 kills go through the
        // chance-based drop.
        long bySurvival = soulsFrom(EntityType.field_200797_k, player, 500);
        // One in five of 500 expects 100 souls. The standard deviation is sqrt(500 x 0.2 x 0.8),
        // about 8.9, so the bounds 60 and 140 sit about 4.5 deviations out.
        assertTrue(bySurvival > 60 && bySurvival < 140, "souls from 500 kills: " + bySurvival);
        CreeperEntity minion = spawn(EntityType.field_200797_k, 0, World.FLOOR, 0);
        IMinionCap.get(minion).ifPresent(cap -> cap.setSummonedEntity(true));
        // soulsFrom still counts the souls from the 500 survival kills, so a result above
        // bySurvival means at least one of the minion's 100 kills left a soul. Because the killer
        // is the minion, kill uses a mob damage source.
        assertTrue(soulsFrom(EntityType.field_200759_ay, minion, 100) > bySurvival, "a minion's kills drop souls too");
    }

    @Test
    void soulFallsDriftsToThePlayerAndIsCollected() {
        // The soul starts 3 blocks from the player along x and 2 above the floor, so it has to
        // fall and drift before it is collected.
        SoulEntity soul = spawn(NEntities.SOUL_TYPE, player.func_226277_ct_() + 3, World.FLOOR + 2, player.func_226281_cx_());
        soul.setSoulEntity(EntityType.field_200797_k);
        // Ticks one at a time, up to 200, and stops as soon as the soul is no longer alive, so the
        // loop ends on the collection tick.
        for (int i = 0; i < 200 && soul.func_70089_S(); i++) {
            tick(1);
        }
        assertFalse(soul.func_70089_S(), "collected within 200 ticks");
        assertEquals(1, count(player, EntityType.field_200797_k));
        // world.heard holds the sound lines recorded by the test world; only the prefix is
        // matched.
        assertTrue(world.heard.stream().anyMatch(s -> s.startsWith("sound minecraft:particle.soul_escape")));
        // Calls the inherited collectSoul helper for the same type, after which the count must
        // reach 2.
        collectSoul(EntityType.field_200797_k);
        assertEquals(2, count(player, EntityType.field_200797_k));
        // mc.field_71439_g is the client's own player, so the same count of 2 there shows the
        // change reached the client.
        assertEquals(2, count(mc.field_71439_g, EntityType.field_200797_k), "synced to the client's own player");
    }

    @Test
    void soulExpiresBreaksAndKeepsItsDataThroughNbt() {
        SoulEntity far = spawn(NEntities.SOUL_TYPE, 50, World.FLOOR, 50);
        // The soul must still be alive at age 5999 and gone one tick later, which pins expiry to
        // exactly 6000 ticks.
        tick(5999);
        assertTrue(far.func_70089_S());
        tick(1);
        assertFalse(far.func_70089_S(), "gone at age 6000");
        SoulEntity soul = spawn(NEntities.SOUL_TYPE, 50, World.FLOOR, 50);
        // 4 damage leaves the soul alive and one more breaks it, so a fresh soul takes exactly 5
        // damage in total.
        soul.func_70097_a(DamageSource.field_76377_j, 4);
        assertTrue(soul.func_70089_S());
        soul.func_70097_a(DamageSource.field_76377_j, 1);
        assertFalse(soul.func_70089_S(), "five damage breaks it");
        // The last argument, 7, is the value read back after loading. Age and damage are set
        // before saving so that loading must restore them too.
        SoulEntity saved = new SoulEntity(world, 1, 2, 3, 7);
        saved.setSoulEntity(EntityType.field_200759_ay);
        saved.age = 99;
        // Leaves 3 of the 5. After loading, 2 more keep it alive and 1 more breaks it, which only
        // holds if the remaining 3 was saved.
        saved.func_70097_a(DamageSource.field_76377_j, 2);
        // Saves the soul into a new compound and builds a separate entity from it; orElseThrow
        // fails the test if no entity comes back.
        SoulEntity loaded = (SoulEntity) EntityType.func_220330_a(saved.func_70039_c(new CompoundNBT()), world).orElseThrow(AssertionError::new);
        assertEquals(99, loaded.age);
        assertEquals(7, loaded.value);
        assertSame(EntityType.field_200759_ay, loaded.getSoulEntity());
        loaded.func_70097_a(DamageSource.field_76377_j, 2);
        assertTrue(loaded.func_70089_S());
        loaded.func_70097_a(DamageSource.field_76377_j, 1);
        assertFalse(loaded.func_70089_S(), "it kept 3 health");
    }
}
