// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public class EvokerEntity extends CreatureEntity {
	public EvokerEntity(EntityType<? extends EvokerEntity> type, World world) { super(type, world); }

	/**
	 * Only a flee-from-players goal; the game's evoker also gets spell and attack goals.
	 */
	@Override
	protected void func_184651_r() { field_70714_bg.func_75776_a(2, new AvoidEntityGoal<>(this, PlayerEntity.class, 8.0F, 0.6D, 1.0D)); }
}
