// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

public class EntitySenses {
	/**
	 * Unlike Minecraft, there is no line-of-sight check, so any live entity counts as seen.
	 */
	public boolean func_75522_a(Entity entity) { return entity.func_70089_S(); }
}
