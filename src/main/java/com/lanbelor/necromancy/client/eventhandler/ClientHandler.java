/*
 * Forwards client-side keyboard input from the Forge event bus to the shared key-binding handler.
 */
package com.lanbelor.necromancy.client.eventhandler;

import com.lanbelor.necromancy.common.eventhandler.KeyBindEventHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientHandler {

    public static void regToBus(IEventBus modBus, IEventBus forgeBus) {
        // Forge picks the event type from the listener's parameter, so only key input events reach
        // onKeyEvent.
        forgeBus.addListener(ClientHandler::onKeyEvent);
    }

    private static void onKeyEvent(InputEvent.KeyInputEvent event) {
        KeyBindEventHandler.onKeyPressed(event);
    }
}
