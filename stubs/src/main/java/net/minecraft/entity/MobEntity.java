// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.*;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.*;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	private final PathNavigator navigation = new PathNavigator(this);
	private final LookController lookControl = new LookController(this);
	private final MovementController moveControl = new MovementController(this);
	private final EntitySenses sensing = new EntitySenses();
	private final Map<PathNodeType, Float> pathfindingMalus = new EnumMap<>(PathNodeType.class);
	private LivingEntity target;
	public SpawnReason spawnReason;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.field_72995_K) { func_184651_r(); }
	}

	protected void func_184651_r() {}
	public LivingEntity func_70638_az() { return target; }
	public void func_70624_b(LivingEntity target) { this.target = target; }
	public PathNavigator func_70661_as() { return navigation; }
	public LookController func_70671_ap() { return lookControl; }
	public MovementController func_70605_aq() { return moveControl; }
	public EntitySenses func_70635_at() { return sensing; }
	public float func_184643_a(PathNodeType type) { return pathfindingMalus.getOrDefault(type, type.func_186289_a()); }
	public void func_184644_a(PathNodeType type, float malus) { pathfindingMalus.put(type, malus); }
	/**
	 * Leash and aggression are fixed or ignored here, where Minecraft keeps both as entity state.
	 */
	public boolean func_110167_bD() { return false; }
	public int func_70646_bf() { return 40; }
	public void func_213395_q(boolean aggressive) {}

	public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData data, CompoundNBT nbt) {
		this.spawnReason = reason;
		return data;
	}

	/**
	 * Unlike Minecraft, no enchantment damage, knockback or fire is applied.
	 */
	public boolean func_70652_k(Entity target) {
		boolean hurt = target.func_70097_a(DamageSource.func_76358_a(this), (float) func_233637_b_(Attributes.field_233823_f_));
		if (hurt) { func_130011_c(target); }
		return hurt;
	}

	/**
	 * Unlike Minecraft, the senses and look control are never ticked.
	 */
	@Override
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K) {
			field_70715_bh.func_75774_a();
			field_70714_bg.func_75774_a();
			navigation.func_75501_e();
			moveControl.func_75641_c();
		}
		super.func_70636_d();
	}
}
