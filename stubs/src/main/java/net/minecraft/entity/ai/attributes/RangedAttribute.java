// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double minValue;
	private final double maxValue;

	/**
	 * No checks here; the game throws when min exceeds max or the default lies outside them.
	 */
	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.minValue = min;
		this.maxValue = max;
	}

	public double func_111109_a(double value) { return Math.max(minValue, Math.min(maxValue, value)); }
}
