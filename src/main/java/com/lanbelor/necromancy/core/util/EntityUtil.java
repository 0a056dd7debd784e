/*
 * Turns a living mob into a player's summoned minion. setupMinionAI strips the mob's target goals
 * and installs owner-aware ones. hijackAndModifyGoals then patches goals by mob type, using the
 * nested vex, guardian and witch goals. After that the mob is named, its attributes are scaled,
 * its UUID goes into ControlledEntitiesSavedData and SUpdateRendersPacket is broadcast.
 * getLoadedEntityByUUID looks up a loaded entity by UUID.
 */
package com.lanbelor.necromancy.core.util;

import com.lanbelor.necromancy.common.capability.internal.IMinionCap;
import com.lanbelor.necromancy.common.entity.goal.BatAttackGoal;
import com.lanbelor.necromancy.common.entity.goal.SummonedFollowOwnerGoal;
import com.lanbelor.necromancy.common.entity.goal.SummonedHurtByTargetGoal;
import com.lanbelor.necromancy.common.entity.goal.SummonedTargetOwnerHurtGoal;
import com.lanbelor.necromancy.common.entity.goal.TargetSummonedOwnerHurtGoal;
import com.lanbelor.necromancy.common.reg.NPackets;
import com.lanbelor.necromancy.core.network.SUpdateRendersPacket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.ElderGuardianEntity;
import net.minecraft.entity.monster.EvokerEntity;
import net.minecraft.entity.monster.GhastEntity;
import net.minecraft.entity.monster.GuardianEntity;
import net.minecraft.entity.monster.ShulkerEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.horse.AbstractHorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.PacketDistributor;

public class EntityUtil {

	@Nullable
	public static LivingEntity getLoadedEntityByUUID(UUID uuid, ServerWorld world) {
		// Entities are copied into a list and scanned in order; the first UUID match ends the
		// search and yields null if that entity isn't living.
		Iterable<Entity> entityIterable = world.getEntities().collect(Collectors.toList());
		for (Entity entity : entityIterable) {
			if (uuid.equals(entity.func_110124_au()))
				if (entity instanceof LivingEntity) {
					return (LivingEntity) entity;
				} else {
					return null;
				}
		}
		return null;
	}

	private static boolean shouldRemoveGoal(Goal goal, String... goalNames) {
		// Matches on simple class name only, whatever the goal's package or enclosing class.
		String toMatch = goal.getClass().getSimpleName();
		return Arrays.asList(goalNames).contains(toMatch);
	}

	static class CopyOwnerTargetGoal extends TargetGoal {
		private final EntityPredicate copyOwnerTargeting = (new EntityPredicate()).func_221014_c().func_221010_e();
		private final VexEntity entity;

		public CopyOwnerTargetGoal(VexEntity vexEntity) {
			super(vexEntity, false);
			this.entity = vexEntity;
		}

		public boolean func_75250_a() {
			// Starts only when func_190645_o() and its func_70638_az() are both non-null and the
			// inherited func_220777_a check accepts that entity under copyOwnerTargeting; start
			// then copies that same entity as this vex's target.
			return this.entity.func_190645_o() != null && this.entity.func_190645_o().func_70638_az() != null
					&& this.func_220777_a(this.entity.func_190645_o().func_70638_az(), this.copyOwnerTargeting);
		}

		public void func_75249_e() {
			this.entity.func_70624_b(this.entity.func_190645_o().func_70638_az());
			super.func_75249_e();
		}
	}

	static class GuardianAttackGoal extends Goal {
		private final GuardianEntity guardian;
		private int attackTime;
		private final boolean elder;

		public GuardianAttackGoal(GuardianEntity guardianEntity) {
			this.guardian = guardianEntity;
			this.elder = guardianEntity instanceof ElderGuardianEntity;
			this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
		}

		public boolean func_75250_a() {
			LivingEntity livingentity = this.guardian.func_70638_az();
			return livingentity != null && livingentity.func_70089_S();
		}

		@Override
		public boolean func_75253_b() {
			// Non-elder guardians keep going only while func_70068_e to the target exceeds 16.0;
			// elders skip that limit.
			return super.func_75253_b() && this.guardian.func_70638_az() != null && (this.elder || this.guardian.func_70068_e(this.guardian.func_70638_az()) > 16.0);
		}

		public void func_75249_e() {
			// Starting at -10 means the tenth func_75246_d call brings attackTime to 0, which sets
			// the target id and, unless func_174814_R(), sends world event 21.
			this.attackTime = -10;
			this.guardian.func_70661_as().func_75499_g();
			this.guardian.func_70661_as().func_75494_a(this.guardian.func_70638_az(), 1);
			this.guardian.func_70671_ap().func_75651_a(this.guardian.func_70638_az(), 90.0F, 90.0F);
			this.guardian.field_70160_al = true;
		}

		public void func_75251_c() {
			this.guardian.func_175463_b(0);
		}

		public void func_75246_d() {
			LivingEntity livingentity = this.guardian.func_70638_az();
			this.guardian.func_70661_as().func_75499_g();
			this.guardian.func_70671_ap().func_75651_a(livingentity, 90.0F, 90.0F);
			++this.attackTime;
			if (this.attackTime == 0) {
				this.guardian.func_175463_b(this.guardian.func_70638_az().func_145782_y());
				if (!this.guardian.func_174814_R()) {
					this.guardian.field_70170_p.func_72960_a(this.guardian, (byte) 21);
				}
			} else if (this.attackTime >= this.guardian.func_175464_ck()) {
				// First hit is 1, plus 2 on HARD, plus 2 for elders: an elder on HARD deals 5.
				float damage = 1.0F;
				if (this.guardian.field_70170_p.func_175659_aa() == Difficulty.HARD) {
					damage += 2.0F;
				}
				if (this.elder) {
					damage += 2.0F;
				}
				livingentity.func_70097_a(DamageSource.func_76354_b(this.guardian, this.guardian), damage);
				// A second hit equals the guardian's Attributes.field_233823_f_ value, then the
				// target is cleared, which makes func_75253_b fail.
				livingentity.func_70097_a(DamageSource.func_76358_a(this.guardian), (float) this.guardian.func_233637_b_(Attributes.field_233823_f_));
				this.guardian.func_70624_b(null);
			}
		}
	}

	private static class WitchTargetFriendsGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
		private int cooldown = 0;
		/**
		 * Field initialisers run after the superclass constructor, so this reads field_75299_d as
		 * that constructor left it.
		 */
		final LazyOptional<IMinionCap> cap = IMinionCap.get(this.field_75299_d);

		public WitchTargetFriendsGoal(MobEntity mobEntity, Class<T> targetType) {
			// The filter calls orElseThrow, so a candidate lacking the minion capability throws
			// RuntimeException.
			super(mobEntity, targetType, 10, true, true, (livingEntity) -> livingEntity != null && livingEntity.func_70089_S() && IMinionCap.get(livingEntity).orElseThrow(RuntimeException::new).isSummonedEntity());
		}

		public boolean func_75250_a() {
			// After start resets cooldown to 200, the next 199 checks return false; after that a
			// check passes only on a random true and only if this witch's capability is absent or
			// reports summoned.
			--this.cooldown;
			if (this.cooldown > 0 || !this.field_75299_d.func_70681_au().nextBoolean() || (this.cap.isPresent() && !this.cap.orElseThrow(RuntimeException::new).isSummonedEntity())) {
				return false;
			} else {
				this.func_220778_g();
				// Succeeds only if func_220778_g() left field_75309_a non-null.
				return this.field_75309_a != null;
			}
		}

		public void func_75249_e() {
			this.cooldown = 200;
			super.func_75249_e();
		}
	}

	/**
	 * Does nothing unless entity is a MobEntity whose minionCap reports summoned; playerId becomes
	 * the owner UUID and goes to SummonedHurtByTargetGoal, while player feeds the other goals, the
	 * difficulty position and the message.
	 */
	public static void setupMinionAI(LivingEntity entity, ServerWorld world, PlayerEntity player, IMinionCap minionCap, @Nullable UUID playerId) {
		if (entity instanceof MobEntity) {
			MobEntity mobEntity = (MobEntity) entity;
			if (minionCap.isSummonedEntity()) {
				mobEntity.func_70624_b(null);
				minionCap.setOwnerUUID(playerId);
				// Goals are copied out before removal so the set isn't changed mid-iteration;
				// every old target goal is gone before the new ones at 47, 49 and 50 and the
				// follow goal at 48 are added.
				List<PrioritizedGoal> goalList = new ArrayList<>(mobEntity.field_70715_bh.field_220892_d);
				goalList.forEach(mobEntity.field_70715_bh.field_220892_d::remove);
				mobEntity.field_70715_bh.func_75776_a(50, new TargetSummonedOwnerHurtGoal(mobEntity, player));
				mobEntity.field_70715_bh.func_75776_a(49, new SummonedTargetOwnerHurtGoal(mobEntity, player));
				mobEntity.field_70715_bh.func_75776_a(47, new SummonedHurtByTargetGoal(mobEntity, playerId));
				mobEntity.field_70714_bg.func_75776_a(48, new SummonedFollowOwnerGoal(mobEntity, player));
				hijackAndModifyGoals(mobEntity);
				mobEntity.func_174805_g(true);
				minionCap.disableAttach();
				// The name comes from the type's name before func_213386_a runs and is applied
				// only after it.
				String nameString = "Undead " + mobEntity.func_200600_R().func_212546_e().getString();
				mobEntity.func_213386_a(world, world.func_175649_E(player.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				mobEntity.func_200203_b(new StringTextComponent(nameString));
				minionCap.scheduleDeathTask(world, entity.func_110124_au());
				double attackDamage = mobEntity.func_233637_b_(Attributes.field_233823_f_);
				// An attack value of exactly 2 or 0 becomes func_110138_aP() / 5, e.g. 20 gives 4;
				// requireNonNull throws if the attribute is missing.
				if (attackDamage == 2 || attackDamage == 0)
					Objects.requireNonNull(mobEntity.func_110148_a(Attributes.field_233823_f_)).func_111128_a(mobEntity.func_110138_aP() / 5.0F); //TODO other minion damage conditions
				Objects.requireNonNull(mobEntity.func_110148_a(Attributes.field_233819_b_)).func_111128_a(40.0D); //40 block follow range for aggro
				// Horses then get half their current attack value as base, e.g. 4 becomes 2.
				if (mobEntity instanceof AbstractHorseEntity)
					mobEntity.func_110148_a(Attributes.field_233823_f_).func_111128_a(mobEntity.func_233637_b_(Attributes.field_233823_f_) / 2);
				// The UUID is recorded before SUpdateRendersPacket is built from the world and
				// sent to every player.
				ControlledEntitiesSavedData.get(world).add(mobEntity.func_110124_au());
				NPackets.INSTANCE.send(PacketDistributor.ALL.noArg(), new SUpdateRendersPacket(world));
				player.func_146105_b(new StringTextComponent("Summoned " + nameString), true);
			}
		}
	}

	private static void hijackAndModifyGoals(MobEntity mobEntity) {
		// Built once; a stream is single-use, and only the guardian and evoker branches consume
		// it.
		Stream<PrioritizedGoal> goalStream = mobEntity.field_70714_bg.field_220892_d.stream();
		if (mobEntity instanceof BatEntity) {
			mobEntity.field_70714_bg.func_75776_a(3, new BatAttackGoal((BatEntity)mobEntity));
		} else if (mobEntity instanceof VexEntity) {
			mobEntity.field_70715_bh.func_75776_a(2, new CopyOwnerTargetGoal((VexEntity) mobEntity));
		} else if (mobEntity instanceof GuardianEntity) {
			// Removes just one goal named MoveTowardsRestrictionGoal or AttackGoal, whichever
			// findAny returns, and throws RuntimeException if none matches.
			Stream<PrioritizedGoal> goal = goalStream.filter(prioGoal -> shouldRemoveGoal(prioGoal.func_220772_j(), MoveTowardsRestrictionGoal.class.getSimpleName(), "AttackGoal"));
			mobEntity.field_70714_bg.func_85156_a(goal.findAny().orElseThrow(RuntimeException::new).func_220772_j());
			mobEntity.field_70714_bg.func_75776_a(4, new GuardianAttackGoal((GuardianEntity) mobEntity));
		} else if (mobEntity instanceof EvokerEntity) {
			// Likewise removes a single AvoidEntityGoal and throws if there is none.
			Stream<PrioritizedGoal> goal = goalStream.filter(prioGoal -> shouldRemoveGoal(prioGoal.func_220772_j(), AvoidEntityGoal.class.getSimpleName()));
			mobEntity.field_70714_bg.func_85156_a(goal.findAny().orElseThrow(RuntimeException::new).func_220772_j());
		} else if (mobEntity instanceof WitchEntity) {
			WitchEntity witchEntity = (WitchEntity) mobEntity;
			witchEntity.field_70715_bh.func_75776_a(4, new WitchTargetFriendsGoal<>(witchEntity, LivingEntity.class));
		} else if (!(mobEntity instanceof BlazeEntity || mobEntity instanceof CreeperEntity || mobEntity instanceof ShulkerEntity || mobEntity instanceof GhastEntity) && mobEntity instanceof CreatureEntity) {
			mobEntity.field_70714_bg.func_75776_a(1, new MeleeAttackGoal((CreatureEntity) mobEntity, 1.0D, true));
			mobEntity.field_70714_bg.func_75776_a(2, new MoveTowardsTargetGoal((CreatureEntity) mobEntity, 0.9D, 32.0F));
		}
	}
}
