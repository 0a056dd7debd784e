// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

/**
 * Lacks the game's equality by wrapped goal, so adding one goal twice gives two entries.
 */
public class PrioritizedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public PrioritizedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public boolean func_220771_a(PrioritizedGoal other) { return func_220685_C_() && other.priority < priority; }

	@Override
	public boolean func_75250_a() { return goal.func_75250_a(); }

	@Override
	public boolean func_75253_b() { return goal.func_75253_b(); }

	@Override
	public boolean func_220685_C_() { return goal.func_220685_C_(); }

	@Override
	public void func_75249_e() {
		if (!isRunning) {
			isRunning = true;
			goal.func_75249_e();
		}
	}

	@Override
	public void func_75251_c() {
		if (isRunning) {
			isRunning = false;
			goal.func_75251_c();
		}
	}

	@Override
	public void func_75246_d() { goal.func_75246_d(); }

	@Override
	public EnumSet<Flag> func_220686_i() { return goal.func_220686_i(); }
	public boolean func_220773_g() { return isRunning; }
	public Goal func_220772_j() { return goal; }
}
