package com.lanbelor.necromancy;

import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.common.reg.NEntities;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.CMobButtonPressedPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;

/**
 * Each test plays in a new game: the mod loaded once, as the start loads it, then a new world and the player logged in.
 */
public abstract class GameTest {
    /**
     * Tests share this field's drawn list, so startGame clears it.
     */
    protected final Minecraft mc = Minecraft.func_71410_x();
    protected MinecraftServer server;
    protected ServerPlayerEntity player;
    protected ServerWorld world;

    @BeforeEach
    void startGame() {
        // Each test gets a new world and player; fields from an earlier test are replaced, not
        // reused.
        player = Main.startGame();
        server = player.func_184102_h();
        world = player.func_71121_q();
        // Cleared so a test's assertions on drawn see only what that test drew.
        mc.drawn.clear();
    }

    /**
     * Advances the server one tick per pass; zero or a negative count does nothing.
     */
    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.func_71217_p(() -> true);
        }
    }

    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.func_200721_a(world);
        entity.func_70107_b(x, y, z);
        world.func_217376_c(entity);
        return entity;
    }

    /** Drops a soul of the type on the player, who picks it up on the next tick. */
    protected void collectSoul(EntityType<?> type) {
        // Placed on the floor at the player's own x and z so the pickup on the next tick needs no
        // movement.
        SoulEntity soul = spawn(NEntities.SOUL_TYPE, player.func_226277_ct_(), World.FLOOR, player.func_226281_cx_());
        soul.setSoulEntity(type);
        tick(1);
    }

    /** Collects a soul of the type and presses its button on the soul screen. */
    @SuppressWarnings("unchecked")
    protected <T extends Entity> T summon(EntityType<T> type) {
        collectSoul(type);
        NPackets.INSTANCE.sendToServer(new CMobButtonPressedPacket(type));
        // Takes the last entity of the type in the world's stream, so the latest summon is only
        // found when new entities come last. Throws AssertionError when nothing of the type
        // exists, for example after a refused summon.
        return (T) world.getEntities().filter(e -> e.func_200600_R() == type).reduce((a, b) -> b).orElseThrow(AssertionError::new);
    }

    protected static long count(PlayerEntity player, EntityType<?> type) {
        // Sums every group of the type, so duplicate groups add up; a type with no group gives 0.
        return NPlayer.from(player).soulPower.soulGroupList.get().stream().filter(g -> g.entity == type).mapToLong(SoulPower.EntitySoulGroup::getCount).sum();
    }

    protected long entities(Class<?> type) {
        return world.getEntities().filter(type::isInstance).count();
    }
}
