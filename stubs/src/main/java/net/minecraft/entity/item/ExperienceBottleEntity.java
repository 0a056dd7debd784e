// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.item;

import net.minecraft.entity.*;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ExperienceBottleEntity extends Entity {
	public ExperienceBottleEntity(EntityType<? extends ExperienceBottleEntity> type, World world) { super(type, world); }

	public ExperienceBottleEntity(World world, LivingEntity shooter) {
		this(EntityType.field_200753_as, world);
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1D, shooter.func_226281_cx_());
	}

	/**
	 * This ignores the item, where the game stores it on the thrown entity.
	 */
	public void func_213884_b(ItemStack item) {}
}
