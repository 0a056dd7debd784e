// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.monster;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.World;

public class GuardianEntity extends CreatureEntity {
	public GuardianEntity(EntityType<? extends GuardianEntity> type, World world) { super(type, world); }

	@Override
	protected void func_184651_r() { field_70714_bg.func_75776_a(5, new MoveTowardsRestrictionGoal(this, 1.0D)); }
	/**
	 * This ignores the id, where the game's guardian stores it as its beam target.
	 */
	public void func_175463_b(int entityId) {}
	public int func_175464_ck() { return 80; }
}
