// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Team;

public abstract class TargetGoal extends Goal {
	protected final MobEntity field_75299_d;
	protected final boolean field_75297_f;
	private final boolean mustReach;
	public int field_75298_g;
	protected LivingEntity field_188509_g;
	protected int field_188510_h = 60;
	public TargetGoal(MobEntity mob, boolean mustSee) { this(mob, mustSee, false); }

	public TargetGoal(MobEntity mob, boolean mustSee, boolean mustReach) {
		this.field_75299_d = mob;
		this.field_75297_f = mustSee;
		this.mustReach = mustReach;
	}

	@Override
	public boolean func_75253_b() {
		LivingEntity target = field_75299_d.func_70638_az();
		if (target == null) { target = field_188509_g; }
		if (target == null || !target.func_70089_S()) { return false; }
		Team team = field_75299_d.func_96124_cp();
		if (team != null && team == target.func_96124_cp()) { return false; }
		if (field_75299_d.func_70068_e(target) > func_111175_f() * func_111175_f()) { return false; }
		if (field_75297_f) {
			if (field_75299_d.func_70635_at().func_75522_a(target)) {
				field_75298_g = 0;
			} else if (++field_75298_g > field_188510_h) { return false; }
		}
		if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75102_a) { return false; }
		field_75299_d.func_70624_b(target);
		return true;
	}

	protected double func_111175_f() { return field_75299_d.func_233637_b_(Attributes.field_233819_b_); }

	@Override
	public void func_75249_e() { field_75298_g = 0; }

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
		field_188509_g = null;
	}

	/**
	 * This tests only the predicate, so mustReach has no effect; the game's version also checks
	 * the target's type, the mob's home restriction and, with mustReach, that a path can reach the
	 * target.
	 */
	protected boolean func_220777_a(LivingEntity target, EntityPredicate predicate) { return target != null && predicate.func_221015_a(field_75299_d, target); }
}
