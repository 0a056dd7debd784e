// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<EquipmentSlotType, ItemStack> items = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private LivingEntity lastHurtMob;
	private int lastHurtMobTimestamp;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		type.attributes().forEach((attribute, value) -> attributes.put(attribute, new ModifiableAttributeInstance(attribute, value)));
		this.health = func_110138_aP();
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
		if (nbt.func_74764_b("Health")) { func_70606_j(nbt.func_74760_g("Health")); }
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) { nbt.func_74776_a("Health", health); }

	public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.get(attribute); }

	/**
	 * A missing attribute gives 0 here, where Minecraft throws.
	 */
	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = attributes.get(attribute);
		return instance == null ? 0 : instance.func_111126_e();
	}

	public float func_110143_aJ() { return health; }
	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }
	public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }

	@Override
	public boolean func_70089_S() { return super.func_70089_S() && health > 0; }
	public java.util.Random func_70681_au() { return field_70146_Z; }
	public LivingEntity func_70643_av() { return lastHurtByMob; }
	public int func_142015_aE() { return lastHurtByMobTimestamp; }

	public void func_70604_c(LivingEntity mob) {
		this.lastHurtByMob = mob;
		this.lastHurtByMobTimestamp = field_70173_aa;
	}

	public LivingEntity func_110144_aD() { return lastHurtMob; }
	public int func_142013_aG() { return lastHurtMobTimestamp; }

	public void func_130011_c(Entity mob) {
		this.lastHurtMob = mob instanceof LivingEntity ? (LivingEntity) mob : null;
		this.lastHurtMobTimestamp = field_70173_aa;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) { return items.getOrDefault(slot, ItemStack.field_190927_a); }
	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) { items.put(slot, stack); }
	public ItemStack func_184586_b(Hand hand) { return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND); }

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

	/**
	 * Unlike Minecraft, there are no attack or hurt events, armor, invulnerability ticks or
	 * knockback: only LivingDamageEvent runs, and its amount comes straight off health.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || !func_70089_S() || func_180431_b(source)) { return false; }
		if (source.func_76346_g() instanceof LivingEntity) {
			LivingEntity attacker = (LivingEntity) source.func_76346_g();
			func_70604_c(attacker);
			attacker.func_130011_c(this);
		}
		LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
		func_70606_j(health - event.getAmount());
		if (health <= 0) { func_70645_a(source); }
		return true;
	}

	@Override
	public void func_174812_G() { func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE); }

	/**
	 * Unlike Minecraft, which drops loot-table items and removes the body after a death animation,
	 * drops come only from the method below and removal is immediate.
	 */
	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) { return; }
		List<ItemEntity> drops = new ArrayList<>();
		func_213345_d(drops);
		if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops))) { drops.forEach(field_70170_p::func_217376_c); }
		func_70106_y();
	}

	protected void func_213345_d(List<ItemEntity> drops) {}

	@Override
	public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) { return; }
		super.func_70071_h_();
		func_70636_d();
	}

	/**
	 * Unlike Minecraft, gravity is added before the move and friction is fixed, never taken from
	 * the block underfoot.
	 */
	public void func_70636_d() {
		if (!func_189652_ae()) { func_213317_d(func_213322_ci().func_72441_c(0, -0.08D, 0)); }
		func_213315_a(MoverType.SELF, func_213322_ci());
		Vector3d motion = func_213322_ci();
		func_213293_j(motion.field_72450_a * 0.91D, motion.field_72448_b * 0.98D, motion.field_72449_c * 0.91D);
	}
}
