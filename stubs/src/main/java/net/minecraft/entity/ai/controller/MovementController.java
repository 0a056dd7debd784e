// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class MovementController {
	protected final MobEntity field_75648_a;
	private double wantedX;
	private double wantedY;
	private double wantedZ;
	private double speedModifier;
	private boolean hasWanted;
	public MovementController(MobEntity mob) { this.field_75648_a = mob; }
	public boolean func_75640_a() { return hasWanted; }

	public void func_75642_a(double x, double y, double z, double speedModifier) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.speedModifier = speedModifier;
		this.hasWanted = true;
	}

	/**
	 * Unlike Minecraft, which turns the mob and sets its forward speed for travel, this moves it
	 * straight toward the target by up to speed times modifier.
	 */
	public void func_75641_c() {
		if (hasWanted) {
			hasWanted = false;
			double step = speedModifier * field_75648_a.func_233637_b_(Attributes.field_233821_d_);
			double dx = wantedX - field_75648_a.func_226277_ct_();
			double dy = wantedY - field_75648_a.func_226278_cu_();
			double dz = wantedZ - field_75648_a.func_226281_cx_();
			double scale = Math.min(1, step / Math.sqrt(dx * dx + dy * dy + dz * dz));
			field_75648_a.func_70107_b(field_75648_a.func_226277_ct_() + dx * scale, field_75648_a.func_226278_cu_() + dy * scale, field_75648_a.func_226281_cx_() + dz * scale);
		}
	}
}
