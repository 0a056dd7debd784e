// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Map<Goal.Flag, PrioritizedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	public final Set<PrioritizedGoal> field_220892_d = new LinkedHashSet<>();
	public void func_75776_a(int priority, Goal goal) { field_220892_d.add(new PrioritizedGoal(priority, goal)); }

	public void func_85156_a(Goal goal) {
		field_220892_d.stream().filter(g -> g.func_220772_j() == goal).forEach(PrioritizedGoal::func_75251_c);
		field_220892_d.removeIf(g -> g.func_220772_j() == goal);
	}

	/**
	 * No flag can be disabled here; the game skips goals whose flags are disabled.
	 */
	public void func_75774_a() {
		for (PrioritizedGoal goal : new ArrayList<>(field_220892_d)) {
			if (goal.func_220773_g() && !goal.func_75253_b()) { goal.func_75251_c(); }
		}
		lockedFlags.values().removeIf(goal -> !goal.func_220773_g());
		for (PrioritizedGoal goal : new ArrayList<>(field_220892_d)) {
			if (!goal.func_220773_g() && goal.func_220686_i().stream().allMatch(flag -> !lockedFlags.containsKey(flag) || lockedFlags.get(flag).func_220771_a(goal))
					&& goal.func_75250_a()) {
				for (Goal.Flag flag : goal.func_220686_i()) {
					PrioritizedGoal old = lockedFlags.put(flag, goal);
					if (old != null) { old.func_75251_c(); }
				}
				goal.func_75249_e();
			}
		}
		for (PrioritizedGoal goal : new ArrayList<>(field_220892_d)) {
			if (goal.func_220773_g()) { goal.func_75246_d(); }
		}
	}
}
