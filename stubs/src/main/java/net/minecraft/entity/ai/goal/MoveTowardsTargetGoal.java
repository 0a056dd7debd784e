// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.*;

public class MoveTowardsTargetGoal extends Goal {
	private final CreatureEntity mob;
	private final double speedModifier;
	private final float within;

	public MoveTowardsTargetGoal(CreatureEntity mob, double speedModifier, float within) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.within = within;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = mob.func_70638_az();
		return target != null && mob.func_70068_e(target) <= within * within;
	}

	@Override
	public boolean func_75253_b() { return !mob.func_70661_as().func_75500_f() && func_75250_a(); }

	/**
	 * Paths straight to the target; the game walks to a random spot picked toward it.
	 */
	@Override
	public void func_75249_e() { mob.func_70661_as().func_75497_a(mob.func_70638_az(), speedModifier); }
}
