/*
 * Makes a summoned mob target whatever last hurt its owner player. func_75250_a caches the owner's
 * attacker and compares the owner's hurt timestamp with the one saved at the last start. It then
 * checks the attacker with func_220777_a and asks ControlledEntitiesSavedData whether the
 * owner/attacker UUID pair is valid. func_75249_e sets that attacker as the target and saves the
 * timestamp, so each new hurt starts the goal at most once.
 */
package com.lanbelor.necromancy.common.entity.goal;

import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.EnumSet;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class TargetSummonedOwnerHurtGoal extends TargetGoal {
    private final MobEntity summonedEntity;
    private final PlayerEntity owner;
    /**
     * Written by func_75250_a and read by func_75249_e, so the start method depends on the check
     * having run first.
     */
    private LivingEntity ownerLastHurtBy;
    /**
     * Owner hurt timestamp saved at the last start; it stays 0 until the goal first starts.
     */
    private int timestamp;

    public TargetSummonedOwnerHurtGoal(MobEntity entity, PlayerEntity owner) {
        //Sets whether the attacker should check for unseen entities before engaging
        super(entity, true, true);
        this.summonedEntity = entity;
        this.owner = owner;
        this.func_220684_a(EnumSet.of(Goal.Flag.TARGET));
    }

    /**
     * Decides if we should execute this AI task
     */
    public boolean func_75250_a() {
        this.ownerLastHurtBy = this.owner.func_70643_av();
        int hurtTimestamp = this.owner.func_142015_aE();

        // Evaluated left to right: an unchanged timestamp short-circuits before the attacker
        // check, and the saved-data lookup runs only after func_220777_a accepts the attacker. The
        // cast requires the goal to run in a server world.
        return hurtTimestamp != this.timestamp && this.func_220777_a(this.ownerLastHurtBy, EntityPredicate.field_221016_a) && ControlledEntitiesSavedData.get((ServerWorld) this.summonedEntity.field_70170_p).isValidUUID(this.owner.func_110124_au(), this.ownerLastHurtBy.func_110124_au());

    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.ownerLastHurtBy);
        this.field_75299_d.func_213395_q(true);
        // Saving the timestamp keeps func_75250_a from starting the goal again for the same hurt.
        this.timestamp = this.owner.func_142015_aE();
        super.func_75249_e();
    }
}
