/*
 * Checks that the player's soul data survives respawn, reaches the client and passes through the
 * registered capability storage, that the nether spook sound plays once per unlock until the
 * clothes are used, and that holding the scythe adds reach once. A respawn replaces the player
 * object, so the helper reassigns the field and every later read goes through it.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.eventhandler.ForgeEventHandler;
import com.lanbelor.necromancy.common.reg.NCapabilities;
import com.lanbelor.necromancy.common.reg.NItems;

import java.util.UUID;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.ForgeMod;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PlayerDataTest extends GameTest {
    private void respawn() {
        player = server.func_184103_al().func_232644_a_(player, false);
    }

    private long spooks() {
        // A spook is counted by the exact primed-creeper sound entry in world.heard, including
        // category and the numbers after it, so any change to how that sound is played changes
        // this filter.
        return world.heard.stream().filter(s -> s.startsWith("sound minecraft:entity.creeper.primed HOSTILE 1.0 0.5")).count();
    }

    @Test
    void soulDataIsKeptOnRespawnAndSeenByTheClient() {
        for (int i = 0; i < 5; i++) {
            collectSoul(EntityType.field_200797_k);
        }
        // Each summon collects one more soul and spends it, so the creeper count stays at 5 while
        // the summon count reaches 2.
        summon(EntityType.field_200797_k);
        summon(EntityType.field_200797_k);
        NPlayer.from(player).soulPower.netherSpook.set(true);
        respawn();
        assertEquals(5, count(player, EntityType.field_200797_k));
        assertEquals(2, NPlayer.from(player).soulPower.summonCount.get());
        assertTrue(NPlayer.from(player).soulPower.netherSpook.get());
        // The client's player copy must show the same numbers, proving the respawned data was sent
        // down.
        assertEquals(5, count(mc.field_71439_g, EntityType.field_200797_k));
        assertEquals(2, NPlayer.from(mc.field_71439_g).soulPower.summonCount.get());
        NPlayer copy = NPlayer.from(new ServerPlayerEntity(world, UUID.randomUUID()));
        // Writes through the registered storage into a fresh player's data, so save and load work
        // beyond the respawn copy.
        NCapabilities.PLAYER.readNBT(copy, null, NCapabilities.PLAYER.writeNBT(NPlayer.from(player), null));
        assertEquals(2, copy.soulPower.summonCount.get(), "the registered storage saves and loads it too");
    }

    @Test
    void loginSendsTheSoulDataAndJoiningSendsTheTrackedMinions() {
        collectSoul(EntityType.field_200759_ay);
        UUID minion = summon(EntityType.field_200797_k).func_110124_au();
        // The client map is emptied first, so only what the restart's login and join send can fill
        // it again.
        HealthBarEventHandler.controlledUUIDsByWorld.clear();
        server = server.restart();
        assertEquals(1, count(mc.field_71439_g, EntityType.field_200759_ay));
        assertTrue(HealthBarEventHandler.controlledUUIDsByWorld.get("minecraft:overworld").contains(minion));
    }

    @Test
    void ghastSpookPlaysOnceAfterTheNetherAdvancementUntilClothesAreUsed() {
        respawn();
        assertEquals(0, spooks(), "no spook without the advancement");
        player.func_192039_O().func_192750_a(server.func_191949_aK().func_192778_a(new ResourceLocation("nether/root")), "entered_nether");
        respawn();
        assertEquals(1, spooks());
        assertTrue(NPlayer.from(player).soulPower.netherSpook.get());
        // Another respawn adds no spook while the flag stays set; using the robe clears it, and
        // the next respawn plays it again.
        respawn();
        assertEquals(1, spooks());
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(NItems.NECROMANCER_ROBE));
        NItems.NECROMANCER_ROBE.func_77659_a(world, player, Hand.MAIN_HAND);
        assertFalse(NPlayer.from(player).soulPower.netherSpook.get());
        respawn();
        assertEquals(2, spooks());
    }

    @Test
    void holdingTheScytheAddsReachOnce() {
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(NItems.NECROMANCER_SCYTHE));
        tick(2);
        // Two ticks with the scythe held must give 5.75 reach, not a stacked bonus, and an empty
        // hand returns it to 5.0.
        assertTrue(player.func_110148_a(ForgeMod.REACH_DISTANCE.get()).func_180374_a(ForgeEventHandler.REACH_MODIFIER));
        assertEquals(5.75, player.func_233637_b_(ForgeMod.REACH_DISTANCE.get()));
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        tick(1);
        assertEquals(5.0, player.func_233637_b_(ForgeMod.REACH_DISTANCE.get()));
    }
}
