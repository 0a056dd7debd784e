/*
 * AI goal that keeps a summoned mob with its owning player. It starts when the owner is not a
 * spectator and is far enough away. While the goal runs, water is made free to path through, and
 * the old cost is restored when it stops. Every 10 ticks the mob either paths toward the owner at
 * speed 1.2 or, when very far, tries up to 10 random spots around the owner to teleport to. It
 * continues while a path is active, the owner is not close and the mob has no attack target.
 */
package com.lanbelor.necromancy.common.entity.goal;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;

public class SummonedFollowOwnerGoal extends Goal {

    private final MobEntity entity;
    private final PlayerEntity owner;
    private final PathNavigator navigation;
    /**
     * 2 for types in this mod's namespace and 1 for others. It multiplies every squared-distance
     * threshold, e.g. start at 256 → 16 blocks, or 512 → about 22.6 blocks.
     */
    private final int rangeBoost;

    int timeToRecalcPath = 0;
    float oldWaterCost = 0;

    public SummonedFollowOwnerGoal(MobEntity entity, PlayerEntity player) {
        this.entity = entity;
        this.owner = player;
        this.navigation = entity.func_70661_as();
        this.rangeBoost = entity.func_200600_R().getRegistryName().func_110624_b().equals("necromancy") ? 2 : 1;
    }

    @Override
    public boolean func_75250_a() {
        if (this.owner.func_175149_v()) {
            return false;
        }

        if (this.entity.func_70068_e(this.owner) < (256 * rangeBoost)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean func_75253_b() {
        // Keeps following until within √(32 × rangeBoost) blocks, e.g. about 5.7 blocks when the
        // factor is 1.
        if (this.navigation.func_75500_f()) {
            return false;
        } else
            return this.navigation.func_75505_d() != null &&
                    this.entity.func_70068_e(owner) >= (32 * rangeBoost) &&
                    this.entity.func_70638_az() == null;
    }

    @Override
    public void func_75249_e() {
        this.timeToRecalcPath = 0;

        // The saved cost is restored when the goal stops; both steps must stay paired or the mob
        // keeps the changed water cost.
        this.oldWaterCost = entity.func_184643_a(PathNodeType.WATER);
        entity.func_184644_a(PathNodeType.WATER, 0);
    }

    @Override
    public void func_75251_c() {
        this.navigation.func_75499_g();
        entity.func_184644_a(PathNodeType.WATER, oldWaterCost);
    }

    @Override
    public void func_75246_d() {
        entity.func_70671_ap().func_75651_a(owner, 10, this.entity.func_70646_bf());
        // The counter is reset to 0 on start, so the first tick acts at once; after that it acts
        // every 10 ticks.
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = 10;

            // Leashed or riding mobs neither path nor teleport.
            if (!this.entity.func_110167_bD() && !this.entity.func_184218_aH()) {
                // Teleports from √(512 × rangeBoost) blocks, about 22.6 or 32, and paths when
                // nearer.
                if (this.entity.func_70068_e(this.owner) >= (512 * rangeBoost)) {
                    this.teleportToOwner();
                } else {
                    this.navigation.func_75497_a(this.owner, 1.2D);
                }
            }
        }
    }

    private void teleportToOwner() {
        BlockPos pos = owner.func_233580_cy_();

        // Tries offsets of ±3 horizontally and ±1 vertically. After 10 failures it gives up until
        // the next recalculation.
        for (int i = 0; i < 10; ++i) {
            int x = this.randomIntInclusive(-3, 3);
            int y = this.randomIntInclusive(-1, 1);
            int z = this.randomIntInclusive(-3, 3);

            if (this.maybeTeleportTo(pos.func_177958_n() + x, pos.func_177956_o() + y, pos.func_177952_p() + z)) {
                return;
            }
        }
    }

    private boolean maybeTeleportTo(int pX, int pY, int pZ) {
        // Rejects spots within 2 blocks of the owner on both x and z.
        if (Math.abs(pX - owner.func_226277_ct_()) < 2.0D && Math.abs(pZ - owner.func_226281_cx_()) < 2.0D) {
            return false;
        } else if (!this.canTeleportTo(new BlockPos(pX, pY, pZ))) {
            return false;
        } else {
            entity.func_70012_b(pX + 0.5D, pY, pZ + 0.5D, entity.field_70177_z, entity.field_70125_A);
            this.navigation.func_75499_g();
            return true;
        }
    }

    private boolean canTeleportTo(BlockPos pPos) {
        PathNodeType pathnodetype = WalkNodeProcessor.func_237231_a_(this.entity.field_70170_p, pPos.func_239590_i_());
        // Swimming navigators skip the node-type check. Other mobs need a walkable node there.
        if (this.navigation instanceof SwimmerPathNavigator || pathnodetype == PathNodeType.WALKABLE) {
            // The offset from the mob's current block moves its box to the destination, which is
            // then tested for collisions.
            pPos = pPos.func_177973_b(entity.func_233580_cy_());
            return this.entity.field_70170_p.func_226665_a__(this.entity, this.entity.func_174813_aQ().func_186670_a(pPos));
        }

        return false;
    }

    private int randomIntInclusive(int pMin, int pMax) {
        // E.g. (-3, 3) gives nextInt(7) - 3, a value from -3 to 3 inclusive.
        return this.entity.func_70681_au().nextInt(pMax - pMin + 1) + pMin;
    }

}
