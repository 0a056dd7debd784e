// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.function.Predicate;

public class EntityPredicate {
	public static final EntityPredicate field_221016_a = new EntityPredicate();
	private double range = -1.0D;
	private Predicate<LivingEntity> selector;

	public EntityPredicate func_221013_a(double range) {
		this.range = range;
		return this;
	}

	/**
	 * Unlike Minecraft, where these set flags that the test reads, these two setters do nothing.
	 */
	public EntityPredicate func_221014_c() {
		return this;
	}

	public EntityPredicate func_221010_e() {
		return this;
	}

	public EntityPredicate func_221012_a(Predicate<LivingEntity> selector) {
		this.selector = selector;
		return this;
	}

	public boolean func_221015_a(LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.func_70089_S() || target.func_175149_v()) { return false; }
		if (selector != null && !selector.test(target)) { return false; }
		return attacker == null || range < 0 || attacker.func_70068_e(target) <= range * range;
	}
}
