/*
 * Target goal that makes a summoned mob strike back at whatever last hurt it. It fires once per
 * new hit timestamp, not when a game rule is set and the attacker is of one particular type, and
 * only when the controlled-entities saved data accepts the owner and attacker UUIDs for that
 * world. On start it targets the attacker, records the timestamp and allows 300 ticks of losing
 * sight.
 */
package com.lanbelor.necromancy.common.entity.goal;

import com.lanbelor.necromancy.core.util.ControlledEntitiesSavedData;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.TargetGoal;
import net.minecraft.world.GameRules;
import net.minecraft.world.server.ServerWorld;

public class SummonedHurtByTargetGoal extends TargetGoal {
    private static final EntityPredicate HURT_BY_TARGETING = new EntityPredicate().func_221014_c().func_221010_e();
    /**
     * Hit timestamp already handled, so a single hit starts the goal once.
     */
    private int timestamp;
    private final UUID ownerUUID;

    public SummonedHurtByTargetGoal(MobEntity mob, UUID ownerUUID) {
        super(mob, true);
        this.func_220684_a(EnumSet.of(Flag.TARGET));
        this.ownerUUID = ownerUUID;
    }
    public boolean func_75250_a() {
        int currentTimestamp = this.field_75299_d.func_142015_aE();
        LivingEntity target = field_75299_d.func_70643_av();
        if (currentTimestamp != this.timestamp && target != null) {
            if (target.func_200600_R() == EntityType.field_200729_aH) {
                if (this.field_75299_d.field_70170_p.func_82736_K().func_223586_b(GameRules.field_234896_G_)) {
                    return false;
                }
            }
            // The world is cast to ServerWorld to load the saved data, so this check runs
            // server-side.
            return func_220777_a(target, HURT_BY_TARGETING) && ControlledEntitiesSavedData.get((ServerWorld) this.field_75299_d.field_70170_p).isValidUUID(ownerUUID, target.func_110124_au());
        } else {
            return false;
        }
    }

    @Override
    public void func_75249_e() {
        // Targets the attacker and remembers it as the fallback target for the parent's continue
        // check.
        this.field_75299_d.func_70624_b(this.field_75299_d.func_70643_av());
        this.field_188509_g = this.field_75299_d.func_70638_az();
        this.timestamp = this.field_75299_d.func_142015_aE();
        // Ticks the target may stay unseen before the goal stops.
        this.field_188510_h = 300;
        super.func_75249_e();
    }
}
