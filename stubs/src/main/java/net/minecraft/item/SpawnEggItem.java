// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.entity.EntityType;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;

	public SpawnEggItem(EntityType<?> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.type = type;
	}

	/**
	 * The NBT is ignored, where the game first reads an EntityTag id from it.
	 */
	public EntityType<?> func_208076_b(net.minecraft.nbt.CompoundNBT nbt) { return type; }
}
