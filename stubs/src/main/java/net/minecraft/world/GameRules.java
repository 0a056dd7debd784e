// Stand-in for Minecraft 1.16.5.
package net.minecraft.world;

import java.util.*;

public class GameRules {
	public static final RuleKey<BooleanValue> field_234896_G_ = new RuleKey<>("universalAnger");
	private final Map<RuleKey<?>, Boolean> values = new HashMap<>();
	public boolean func_223586_b(RuleKey<BooleanValue> key) { return values.getOrDefault(key, false); }
	public void set(RuleKey<BooleanValue> key, boolean value) { values.put(key, value); }

	/**
	 * Keys compare by identity here; Minecraft's keys compare by id.
	 */
	public static final class RuleKey<T> {
		private final String id;

		public RuleKey(String id) { this.id = id; }

		@Override
		public String toString() { return id; }
	}

	public static class BooleanValue {
	}
}
