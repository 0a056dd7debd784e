// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.CreatureEntity;

public class MoveTowardsRestrictionGoal extends Goal {
	private final CreatureEntity mob;

	public MoveTowardsRestrictionGoal(CreatureEntity mob, double speedModifier) {
		this.mob = mob;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	/**
	 * Never starts here; the game starts it when the mob is outside its home area.
	 */
	@Override
	public boolean func_75250_a() { return false; }
}
