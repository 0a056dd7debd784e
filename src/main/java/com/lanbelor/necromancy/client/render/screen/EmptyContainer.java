/*
 * Defines a container that adds no slots and is typed to ContainerRegistry.EMPTY_CONTAINER, plus
 * the client-side factory that builds it.
 */
package com.lanbelor.necromancy.client.render.screen;

import com.lanbelor.necromancy.common.eventhandler.ContainerRegistry;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.network.PacketBuffer;

public class EmptyContainer extends Container {

	public EmptyContainer() {
		super(ContainerRegistry.EMPTY_CONTAINER, 200);
	}

	/**
	 * Answers false for every player.
	 */
	@Override
	public boolean func_75145_c(PlayerEntity playerIn) {
		return false;
	}

	/**
	 * Ignores the window ID, inventory and extra data, so the client instance always gets window
	 * ID 200. It returns null if construction throws IllegalArgumentException.
	 */
	public static EmptyContainer createContainerClientSide(int windowID, PlayerInventory playerInventory, PacketBuffer extraData) {
		try {
			return new EmptyContainer();
		}
		catch (IllegalArgumentException e) {
			return null;
		}
	}
}
