// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final CreatureEntity field_75380_a;
	protected final Class<T> field_75381_h;
	private final float maxDist;
	private final double walkSpeedModifier;
	private LivingEntity toAvoid;

	/**
	 * The sprint speed is dropped, where Minecraft switches to it within seven blocks of the
	 * threat.
	 */
	public AvoidEntityGoal(CreatureEntity mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.field_75380_a = mob;
		this.field_75381_h = avoidClass;
		this.maxDist = maxDist;
		this.walkSpeedModifier = walkSpeedModifier;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		// Only a player class is searched for; Minecraft finds the nearest entity of any class.
		toAvoid = field_75381_h == PlayerEntity.class ? field_75380_a.field_70170_p.func_217362_a(field_75380_a, maxDist) : null;
		return toAvoid != null;
	}

	@Override
	public boolean func_75253_b() { return !field_75380_a.func_70661_as().func_75500_f(); }

	@Override
	public void func_75249_e() {
		double dx = field_75380_a.func_226277_ct_() - toAvoid.func_226277_ct_();
		double dz = field_75380_a.func_226281_cx_() - toAvoid.func_226281_cx_();
		field_75380_a.func_70661_as().func_75492_a(field_75380_a.func_226277_ct_() + dx, field_75380_a.func_226278_cu_(), field_75380_a.func_226281_cx_() + dz, walkSpeedModifier);
	}
}
