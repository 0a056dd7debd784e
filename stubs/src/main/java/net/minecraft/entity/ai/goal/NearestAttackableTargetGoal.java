// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> field_75307_b;
	protected final int field_75308_c;
	protected LivingEntity field_75309_a;
	protected EntityPredicate field_220779_d;
	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
		super(mob, mustSee, mustReach);
		this.field_75307_b = targetType;
		this.field_75308_c = randomInterval;
		this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
		this.field_220779_d = new EntityPredicate().func_221013_a(func_111175_f()).func_221012_a(selector);
	}

	@Override
	public boolean func_75250_a() {
		if (field_75308_c > 0 && field_75299_d.func_70681_au().nextInt(field_75308_c) != 0) { return false; }
		func_220778_g();
		return field_75309_a != null;
	}

	/**
	 * Measures distance from the owner's feet and treats players like any other entity; the game
	 * measures from eye height and looks players up separately.
	 */
	protected void func_220778_g() {
		double range = func_111175_f();
		field_75309_a = field_75299_d.field_70170_p.func_72839_b(field_75299_d, field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range)).stream()
				.filter(field_75307_b::isInstance).map(field_75307_b::cast)
				.filter(e -> field_220779_d.func_221015_a(field_75299_d, e))
				.min(Comparator.comparingDouble(field_75299_d::func_70068_e)).orElse(null);
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
		super.func_75249_e();
	}
}
