/*
 * Creates the container type backed by EmptyContainer when Forge fires the container-type registry
 * event on the mod bus, registers it, and keeps it in a static field.
 */
package com.lanbelor.necromancy.common.eventhandler;

import com.lanbelor.necromancy.client.render.screen.EmptyContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ContainerRegistry {
    /**
     * Stays null until registerContainers has run, so reads before registry events see null.
     */
    public static ContainerType<EmptyContainer> EMPTY_CONTAINER;

    @SubscribeEvent
    public static void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
        // The client side is built through EmptyContainer::createContainerClientSide.
        EMPTY_CONTAINER = IForgeContainerType.create(EmptyContainer::createContainerClientSide);
        EMPTY_CONTAINER.setRegistryName("empty_container");
        event.getRegistry().register(EMPTY_CONTAINER);
    }


}
