/*
 * Drives the soul screen through simulated key presses, mouse moves and button clicks, after a
 * setup that collects two creeper souls and one witch soul. Buttons follow the soul groups in that
 * order, so index 0 is the creeper with count 2 and index 1 the witch with count 1. Clicks and
 * packets take effect on the server at once, so the assertions follow each call without ticking.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.client.button.MobButton;
import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.lanbelor.necromancy.client.render.screen.SoulScreen;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.CMobButtonPressedPacket;
import com.lanbelor.necromancy.core.network.CMobClearMinorEntitiesPacket;
import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ExperienceBottleEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import static org.junit.jupiter.api.Assertions.*;

class SoulScreenTest extends GameTest {
    @BeforeEach
    void collectSouls() {
        collectSoul(EntityType.field_200797_k);
        collectSoul(EntityType.field_200797_k);
        collectSoul(EntityType.field_200759_ay);
    }

    private void press(int key) {
        // Sends only a press, never a release, so each call stands for one key stroke.
        mc.field_195559_v.func_197961_a(0, key, 0, GLFW.GLFW_PRESS, 0);
    }

    private List<MobButton> buttons() {
        // Every button is cast to MobButton, so any other widget on the screen would fail this
        // helper.
        return mc.field_71462_r.getButtons().stream().map(b -> (MobButton) b).collect(Collectors.toList());
    }

    private ITextComponent lastMessage() {
        return player.messages.get(player.messages.size() - 1);
    }

    @Test
    void keyYOpensTheScreenWithAButtonPerSoulGroupOnlyWhenNoneIsOpen() {
        press(GLFW.GLFW_KEY_Y);
        SoulScreen screen = (SoulScreen) mc.field_71462_r;
        assertEquals("[2, 1]", buttons().stream().map(b -> b.count).collect(Collectors.toList()).toString());
        // Opening the screen asks the server for the game time, which comes back into the static
        // MobButton.gameTime.
        assertEquals(world.func_82737_E(), MobButton.gameTime, "the server's time came back");
        // Y and U pressed with the screen open must neither replace the screen nor rebuild its
        // buttons.
        press(GLFW.GLFW_KEY_Y);
        press(GLFW.GLFW_KEY_U);
        assertSame(screen, mc.field_71462_r);
        assertEquals(2, buttons().size());
    }

    @Test
    void clickingAButtonSummonsTheMobAsThePlayersMinionUpToTwenty() {
        press(GLFW.GLFW_KEY_Y);
        buttons().get(0).func_230930_b_();
        assertEquals(1, count(player, EntityType.field_200797_k));
        CreeperEntity creeper = (CreeperEntity) world.getEntities().filter(e -> e instanceof CreeperEntity).findFirst().orElseThrow(AssertionError::new);
        // The summoned creeper appears one block above the player with an owner UUID, the summoned
        // flag and an entry in the saved controlled list.
        assertEquals(player.func_226278_cu_() + 1, creeper.func_226278_cu_());
        assertEquals("Undead Creeper", creeper.func_145748_c_().getString());
        assertTrue(creeper.func_174833_aM());
        IMinionCap cap = IMinionCap.get(creeper).orElseThrow(AssertionError::new);
        assertTrue(cap.isSummonedEntity());
        assertEquals(player.func_110124_au(), cap.getOwnerUUID());
        assertTrue(ControlledEntitiesSavedData.get(world).getControlledUUIDList().contains(creeper.func_110124_au()));
        assertEquals(1, NPlayer.from(player).soulPower.summonCount.get());
        assertEquals(1, HealthBarEventHandler.summonedAmount);
        assertEquals("Summoned Undead Creeper", lastMessage().getString());

        // At the cap of 20 a click is refused with a message in 880808, no entity appears and no
        // soul is spent.
        NPlayer.from(player).soulPower.summonCount.set(20);
        buttons().get(0).func_230930_b_();
        assertEquals("You don't have enough power to summon that many Entities", lastMessage().getString());
        assertEquals(0x880808, lastMessage().func_150256_b().func_240711_a_().func_240742_a_());
        assertEquals(1, entities(CreeperEntity.class));
        assertEquals(1, count(player, EntityType.field_200797_k), "no soul spent without a summon");

        collectSoul(EntityType.field_200729_aH);
        // The screen is closed first because Y does nothing while one is open; the rebuilt screen
        // must still show only 2 buttons.
        mc.func_147108_a(null);
        press(GLFW.GLFW_KEY_Y);
        assertEquals(2, buttons().size(), "no button for a mob that cannot be made");
        // A direct packet for the mob without a button leaves its single soul unspent.
        NPackets.INSTANCE.sendToServer(new CMobButtonPressedPacket(EntityType.field_200729_aH));
        assertEquals(1, count(player, EntityType.field_200729_aH));
    }

    @Test
    void dropKeyOverAButtonReleasesOneSoulOfThatMobOnly() {
        press(GLFW.GLFW_KEY_Y);
        // Window pixels 200,60 at a GUI scale of 2 land on the witch button at 100,30, where Q
        // drops one soul of that mob only.
        mc.field_71417_B.func_198022_b(0, 2 * 100, 2 * 30);
        press(GLFW.GLFW_KEY_Q);
        assertEquals(1, buttons().size(), "the witch button reached 0 and is gone");
        assertEquals(0, count(player, EntityType.field_200759_ay));
        assertEquals(2, count(player, EntityType.field_200797_k));
        // Releasing the soul throws one experience bottle and plays its throw sound.
        assertTrue(world.heard.stream().anyMatch(s -> s.startsWith("sound minecraft:entity.experience_bottle.throw NEUTRAL 0.5")));
        assertEquals(1, entities(ExperienceBottleEntity.class));
        assertFalse(mc.field_71462_r.func_231044_a_(100, 30, 0), "the gone button takes no click");
        // Clearing a mob with no souls left spends nothing and throws no further bottle.
        NPackets.INSTANCE.sendToServer(new CMobClearMinorEntitiesPacket(() -> EntityType.field_200759_ay.func_200721_a(world)));
        assertEquals(0, count(player, EntityType.field_200759_ay));
        assertEquals(1, entities(ExperienceBottleEntity.class), "no soul, no bottle");
    }

    @Test
    void scrollingMovesTheButtons() {
        press(GLFW.GLFW_KEY_Y);
        mc.field_71462_r.func_231043_a_(0, 0, 1);
        // One scroll step leaves the two buttons at 56 and 104.
        assertEquals("[56, 104]", buttons().stream().map(b -> b.field_230690_l_).collect(Collectors.toList()).toString());
    }

    @Test
    void keyUResetsTheSummonCount() {
        press(GLFW.GLFW_KEY_Y);
        buttons().get(0).func_230930_b_();
        mc.func_147108_a(null);
        // Resetting another player's counter must leave the client's shown count at 1; only U
        // resets this player's count on server and client.
        NPlayer.from(new ServerPlayerEntity(world, UUID.randomUUID())).soulPower.resetCounter();
        assertEquals(1, HealthBarEventHandler.summonedAmount, "another player's count is not shown");
        press(GLFW.GLFW_KEY_U);
        assertEquals(0, NPlayer.from(player).soulPower.summonCount.get());
        assertEquals(0, HealthBarEventHandler.summonedAmount);
    }
}
