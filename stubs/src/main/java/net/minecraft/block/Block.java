// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements IItemProvider {
	private final ResourceLocation name;
	private final float friction;
	private final BlockState defaultState = new BlockState(this);

	public Block(ResourceLocation name, float friction) {
		this.name = name;
		this.friction = friction;
	}

	public float func_208618_m() { return friction; }
	public BlockState func_176223_P() { return defaultState; }

	/**
	 * Looks the item up by name, not through Minecraft's block-to-item map.
	 */
	@Override
	public Item func_199767_j() { return ForgeRegistries.ITEMS.getValue(name); }
}
