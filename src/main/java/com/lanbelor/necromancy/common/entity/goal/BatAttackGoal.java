/*
 * AI goal that has a bat swoop at its attack target. It starts when the bat's move control reports
 * no active move and the target is more than 2 blocks away. Starting aims the move control at the
 * target's eye position and plays a sound. Each tick the bat attacks on contact, or re-aims when
 * close. The goal continues while the move control stays active and the target is alive.
 */
package com.lanbelor.necromancy.common.entity.goal;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;

public class BatAttackGoal extends Goal {
    private final BatEntity mob;

    public BatAttackGoal(BatEntity bat) {
        this.mob = bat;
        // Claims the movement control, so other movement goals cannot run alongside it.
        this.func_220684_a(EnumSet.of(Flag.MOVE));
    }

    public boolean func_75250_a() {
        if (this.mob.func_70638_az() != null && !this.mob.func_70605_aq().func_75640_a()) {
            // Squared distance: more than 4 means more than 2 blocks away.
            return this.mob.func_70068_e(this.mob.func_70638_az()) > 4;
        } else {
            return false;
        }
    }

    @Override
    public boolean func_75253_b() {
        return this.mob.func_70605_aq().func_75640_a() && this.mob.func_70638_az() != null && this.mob.func_70638_az().func_70089_S();
    }

    public void func_75249_e() {
        LivingEntity livingEntity = this.mob.func_70638_az();
        Vector3d vector3d = livingEntity.func_174824_e(1.0F);
        this.mob.func_70605_aq().func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.0);
        this.mob.func_184185_a(SoundEvents.field_191265_hd, 1.0F, 1.0F);
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
        LivingEntity livingEntity = this.mob.func_70638_az();
        // The bat's box grown by 1.75 on each side must overlap the target's box for a hit.
        if (this.mob.func_174813_aQ().func_186662_g(1.75).func_72326_a(livingEntity.func_174813_aQ())) {
            this.mob.func_70652_k(livingEntity);
        } else {
            double distSq = this.mob.func_70068_e(livingEntity);
            // Within about 2.45 blocks (squared 6) without contact, the bat re-aims at the eye
            // position.
            if (distSq < 6.0) {
                Vector3d vector3d = livingEntity.func_174824_e(1.0F);
                this.mob.func_70605_aq().func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1.0);
            }
        }
    }

}
