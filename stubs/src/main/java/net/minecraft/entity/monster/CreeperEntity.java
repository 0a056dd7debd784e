// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import java.util.List;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.*;
import net.minecraft.world.World;

/**
 * No fuse, explosion or goals here, unlike the game's creeper.
 */
public class CreeperEntity extends CreatureEntity {
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) { super(type, world); }

	@Override
	protected void func_213345_d(List<ItemEntity> drops) {
		drops.add(new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), new ItemStack(Items.field_151016_H)));
	}
}
