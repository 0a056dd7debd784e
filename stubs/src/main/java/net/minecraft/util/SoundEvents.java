// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187728_s = sound("item.armor.equip_leather");
	public static final SoundEvent field_187572_ar = sound("entity.creeper.primed");
	public static final SoundEvent field_187601_be = sound("entity.experience_bottle.throw");
	public static final SoundEvent field_187658_bx = sound("entity.generic.burn");
	public static final SoundEvent field_191265_hd = sound("entity.vex.charge");
	public static final SoundEvent field_232831_nS_ = sound("particle.soul_escape");
	private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }
}
