// Stand-in for Minecraft 1.16.5.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
	private final IFactory<T> constructor;
	public ContainerType(IFactory<T> constructor) { this.constructor = constructor; }
	public T func_221506_a(int windowId, PlayerInventory inventory) { return constructor.create(windowId, inventory); }

	public interface IFactory<T extends Container> {
		T create(int windowId, PlayerInventory inventory);
	}
}
