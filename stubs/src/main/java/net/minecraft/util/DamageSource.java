// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import net.minecraft.entity.*;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76380_i = new DamageSource("outOfWorld", null);
	public static final DamageSource field_76377_j = new DamageSource("generic", null);
	public final String field_76373_n;
	private final Entity entity;

	protected DamageSource(String msgId, Entity entity) {
		this.field_76373_n = msgId;
		this.entity = entity;
	}

	public static DamageSource func_76358_a(LivingEntity mob) { return new DamageSource("mob", mob); }
	public static DamageSource func_76365_a(PlayerEntity player) { return new DamageSource("player", player); }
	/**
	 * The direct source is dropped; the game keeps it as the direct entity, with the owner as the
	 * entity.
	 */
	public static DamageSource func_76354_b(Entity source, Entity owner) { return new DamageSource("indirectMagic", owner); }
	public Entity func_76346_g() { return entity; }
}
