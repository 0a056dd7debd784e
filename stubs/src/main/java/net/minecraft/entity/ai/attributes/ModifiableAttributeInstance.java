// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.attributes;

import java.util.*;

public class ModifiableAttributeInstance {
	private final Attribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public void func_111128_a(double baseValue) { this.baseValue = baseValue; }
	public boolean func_180374_a(AttributeModifier modifier) { return modifiers.containsKey(modifier.func_111167_a()); }

	public void func_233767_b_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.func_111167_a(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }

	/**
	 * Unlike Minecraft, the value is recomputed on every call rather than cached.
	 */
	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values()) { value += m.func_220375_c() == AttributeModifier.Operation.ADDITION ? m.func_111164_d() : 0; }
		double total = value;
		for (AttributeModifier m : modifiers.values()) {
			total += m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_BASE ? value * m.func_111164_d() : 0;
		}
		for (AttributeModifier m : modifiers.values()) {
			total *= m.func_220375_c() == AttributeModifier.Operation.MULTIPLY_TOTAL ? 1.0D + m.func_111164_d() : 1.0D;
		}
		return attribute instanceof RangedAttribute ? ((RangedAttribute) attribute).func_111109_a(total) : total;
	}
}
