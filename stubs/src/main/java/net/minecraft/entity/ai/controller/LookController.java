// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.*;

public class LookController {
	protected final MobEntity field_75659_a;
	public LookController(MobEntity mob) { this.field_75659_a = mob; }
	/**
	 * Unlike Minecraft, the call is ignored and the head never turns.
	 */
	public void func_75651_a(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {}
}
