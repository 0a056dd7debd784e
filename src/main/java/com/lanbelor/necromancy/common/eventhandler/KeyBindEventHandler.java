/*
 * Client-side key handling: registerKeys, given the client setup event, creates and registers two
 * key bindings (Y opens the soul screen, U asks for a summon-count reset) and the geckolib armor
 * renderer for NecromancerClothesItem. onKeyPressed reads each key input event, ignores it while
 * field_71462_r is set, and acts only on presses of those bindings. Both methods share the static
 * binding fields, so registerKeys must have run before onKeyPressed compares keys against them.
 */
package com.lanbelor.necromancy.common.eventhandler;

import com.lanbelor.necromancy.client.render.ArmorRenderer;
import com.lanbelor.necromancy.client.render.screen.SoulScreen;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.item.NecromancerClothesItem;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.CResetMaxSummonsPacket;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class KeyBindEventHandler {
    public static KeyBinding soulKey;
    public static KeyBinding resetSummonsKey;
    private final static Minecraft MINECRAFT = Minecraft.func_71410_x();
    /**
     * A Supplier defers the I18n lookup until a binding is built, not when the class loads.
     */
    private final static Supplier<String> LOCALISATION = () -> I18n.func_135052_a("necromancy.keys");

    /**
     * Registers key bindings and geckolib renderers.
     *
     * @param event FMLClientSetupEvent to delegate underlying functionality to.
     */
    public static void registerKeys(final FMLClientSetupEvent event) {
        // The work is queued through enqueueWork rather than run directly during the setup event.
        event.enqueueWork(() -> {
            soulKey = new KeyBinding("Open Soul Inventory", GLFW.GLFW_KEY_Y, LOCALISATION.get());
            GeoArmorRenderer.registerArmorRenderer(NecromancerClothesItem.class, new ArmorRenderer());
            ClientRegistry.registerKeyBinding(soulKey);
            resetSummonsKey = new KeyBinding("Reset Summon Count", GLFW.GLFW_KEY_U, LOCALISATION.get());
            ClientRegistry.registerKeyBinding(resetSummonsKey);
        });
    }


    public static void onKeyPressed(final InputEvent.KeyInputEvent event) {
        InputMappings.Input key = InputMappings.func_197954_a(event.getKey(), event.getScanCode());

        if (MINECRAFT.field_71462_r != null) {
            return;
        }

        int action = event.getAction();
        if (action == GLFW.GLFW_PRESS) {
            if (key == soulKey.getKey()) {
                assert MINECRAFT.field_71439_g != null;
                MINECRAFT.func_147108_a(new SoulScreen());
            }
        }

        // The soul key branch above does not depend on this lookup; only the reset request stops
        // when NPlayer.from gives null.
        NPlayer player = NPlayer.from(MINECRAFT.field_71439_g);

        if (player == null)
            return;

        if (action == GLFW.GLFW_PRESS) {
            if (key == resetSummonsKey.getKey()) {
                // Only a request is sent here; the reset itself is left to the server's handling
                // of the packet.
                NPackets.INSTANCE.sendToServer(new CResetMaxSummonsPacket());
            }
        }
    }

}
