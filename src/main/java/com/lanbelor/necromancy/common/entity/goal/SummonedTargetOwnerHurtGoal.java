/*
 * Target goal that makes a summoned mob attack whatever its owner last hurt. It fires on each new
 * owner hit timestamp when the victim passes the target predicate and the saved data accepts the
 * owner and victim UUIDs. While running, it keeps the current or remembered target alive, off the
 * mob's team, within follow range and not an invulnerable player. It re-asserts the target on each
 * check.
 */
package com.lanbelor.necromancy.common.entity.goal;

import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Team;
import net.minecraft.world.server.ServerWorld;

public class SummonedTargetOwnerHurtGoal extends TargetGoal {
    private final PlayerEntity owner;
    /**
     * Set in the start check and used right after by the start call.
     */
    private LivingEntity ownerLastHurt;
    private int timestamp;

    public SummonedTargetOwnerHurtGoal(MobEntity mobEntity, PlayerEntity owner) {
        // Sight checking is off, so the unseen-ticks branch of the continue check never runs for
        // this goal.
        super(mobEntity, false, false);
        this.owner = owner;
        this.func_220684_a(EnumSet.of(Flag.TARGET));
    }

    public boolean func_75250_a() {
        this.ownerLastHurt = this.owner.func_110144_aD();
        int hurtTimestamp = this.owner.func_142013_aG();
        boolean canAttack = func_220777_a(ownerLastHurt, EntityPredicate.field_221016_a);
        // canAttack is false for a null victim, and the && order stops the UUID lookup before it
        // can touch null.
        return hurtTimestamp != this.timestamp && canAttack && ControlledEntitiesSavedData.get((ServerWorld) this.owner.field_70170_p).isValidUUID(owner.func_110124_au(), ownerLastHurt.func_110124_au());
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.ownerLastHurt);
        // Stores the handled timestamp so the same hit cannot restart the goal.
        this.timestamp = this.owner.func_142013_aG();
        super.func_75249_e();
    }

    /**
     * Returns whether the given entity is a suitable target; only the null check and the predicate are applied
     *
     * @param pPotentialTarget the target to be checked for validity
     */
    @Override
    protected boolean func_220777_a(@Nullable LivingEntity pPotentialTarget, EntityPredicate pTargetPredicate) {
        if (pPotentialTarget == null) {
            return false;
        } else if (!pTargetPredicate.func_221015_a(this.field_75299_d, pPotentialTarget)) {
            return false;
        }

        return true;
    }

    /**
     * Returns whether an in-progress goal should continue executing
     */
    @Override
    public boolean func_75253_b() {
        LivingEntity target = this.field_75299_d.func_70638_az();
        if (target == null) {
            // Falls back to the remembered target when the mob's own target is cleared.
            target = this.field_188509_g;
        }

        if (target == null) {
            return false;
        } else if (!target.func_70089_S()) {
            return false;
        } else {
            Team team = this.field_75299_d.func_96124_cp();
            Team targetTeam = target.func_96124_cp();
            // A shared team ends the goal; a null team never matches.
            if (team != null && targetTeam == team) {
                return false;
            } else {
                // Follow range squared, e.g. 16 blocks gives 256.
                double maxDistSq = this.func_111175_f() * this.func_111175_f();

                double distSq = this.field_75299_d.func_70068_e(target);

                if (distSq > maxDistSq) {
                    return false;
                } else {
                    if (this.field_75297_f) {
                        if (this.field_75299_d.func_70635_at().func_75522_a(target)) {
                            this.field_75298_g = 0;
                        } else if (++this.field_75298_g > this.field_188510_h) {
                            return false;
                        }
                    }

                    // Invulnerable players are not kept as targets
                    if (target instanceof PlayerEntity && ((PlayerEntity) target).field_71075_bZ.field_75102_a) {
                        return false;
                    } else {
                        // Re-sets the target so a remembered fallback becomes the mob's active
                        // target again.
                        this.field_75299_d.func_70624_b(target);
                        return true;
                    }
                }
            }
        }
    }
}
