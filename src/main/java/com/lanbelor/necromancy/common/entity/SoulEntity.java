/*
 * A collectible soul orb that carries an entity type and hands it to the player who touches it.
 * Each tick it falls or floats, is tossed out of one fluid, drifts toward the nearest player
 * within 8 blocks, slows by friction, and is removed after 6000 ticks. On contact on the server it
 * counts one soul of its type into the player's SoulPower groups, marks that property changed and
 * syncs it. Health, age, value and the type's registry name are saved to NBT and read back.
 */
package com.lanbelor.necromancy.common.entity;

import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.common.reg.NEntities;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class SoulEntity extends Entity {
    public int field_70173_aa;
    public int age;
    public int throwTime;
    /**
     * Starts at 5; damage is subtracted and the orb is removed at 0 or below.
     */
    private int health = 5;
    public int value;
    /**
     * Player the orb drifts toward; searched again at most once per re-search window and cleared
     * for spectators.
     */
    private PlayerEntity followingPlayer;
    /**
     * Tick count at the last player search, used to space out searches.
     */
    private int followingTime;
    /**
     * Type credited to the player on pickup; null means pickup adds nothing.
     */
    private EntityType<?> entityType;

    public SoulEntity(World worldIn, double x, double y, double z, int expValue) {
        this(NEntities.SOUL_TYPE, worldIn);

        this.func_70107_b(x, y, z);
        // Random facing in [0, 360) degrees and a random launch: horizontal speeds in [-0.2, 0.2),
        // upward speed in [0, 0.4).
        this.field_70177_z = (float) (this.field_70146_Z.nextDouble() * 360.0);
        this.func_213293_j(
                (this.field_70146_Z.nextDouble() * 0.2F - 0.1F) * 2.0,
                this.field_70146_Z.nextDouble() * 0.2 * 2.0,
                (this.field_70146_Z.nextDouble() * 0.2F - 0.1F) * 2.0
        );

        this.value = expValue;
    }

    public SoulEntity(EntityType<? extends SoulEntity> type, World world) {
        super(type, world);
    }

    public void setSoulEntity(EntityType<?> entity) {
        this.entityType = entity;
    }

    public EntityType<?> getSoulEntity() {
        return entityType;
    }

    protected boolean func_225502_at_() {
        return false;
    }

    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Counts down to 0; pickup is refused while it is above 0.
        if (this.throwTime > 0) --this.throwTime;

        // Stores the position from before this tick's movement.
        this.field_70169_q = this.func_226277_ct_();
        this.field_70167_r = this.func_226278_cu_();
        this.field_70166_s = this.func_226281_cx_();

        // In water it rises gently instead of falling; otherwise it falls by 0.03 per tick unless
        // gravity is off for it.
        if (this.func_208600_a(FluidTags.field_206959_a)) {
            this.setUnderwaterMovement();
        } else if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
        }

        // In the other fluid it is thrown up at 0.2 with horizontal jitter of up to ±0.2 and plays
        // a sound.
        if (this.field_70170_p.func_204610_c(this.func_233580_cy_()).func_206884_a(FluidTags.field_206960_b)) {
            this.func_213293_j(
                    (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F,
                    0.2F,
                    (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F
            );
            this.func_184185_a(SoundEvents.field_187658_bx, 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
        }

        // If the world check on its bounding box fails, it is pushed out toward its box's vertical
        // midpoint.
        if (!this.field_70170_p.func_226664_a_(this.func_174813_aQ())) {
            this.func_213282_i(
                    this.func_226277_ct_(),
                    (this.func_174813_aQ().field_72338_b + this.func_174813_aQ().field_72337_e) / 2.0,
                    this.func_226281_cx_()
            );
        }

        // The window depends on the entity id. With id % 100 = 0, a search runs only when more
        // than 20 ticks have passed since the last one. With id % 100 = 50, the condition is true
        // on every tick.
        if (this.followingTime < this.field_70173_aa - 20 + this.func_145782_y() % 100) {
            // Keeps the current player unless it is missing or more than 8 blocks away (squared
            // distance 64).
            if (this.followingPlayer == null || this.followingPlayer.func_70068_e(this) > 64.0D) {
                this.followingPlayer = this.field_70170_p.func_217362_a(this, 8.0D);
            }

            this.followingTime = this.field_70173_aa;
        }

        if (this.followingPlayer != null && this.followingPlayer.func_175149_v()) this.followingPlayer = null;

        if (this.followingPlayer != null) {
            // Aims at the player's mid-height, half its eye height above its feet.
            Vector3d toPlayer = new Vector3d(
                    this.followingPlayer.func_226277_ct_() - this.func_226277_ct_(),
                    this.followingPlayer.func_226278_cu_() + this.followingPlayer.func_70047_e() / 2.0 - this.func_226278_cu_(),
                    this.followingPlayer.func_226281_cx_() - this.func_226281_cx_()
            );
            double distSq = toPlayer.func_189985_c();

            if (distSq < 64.0D) {
                // Pull weakens with distance. At 4 blocks, strength is 1 - 4/8 = 0.5, so 0.5² ×
                // 0.1 = 0.025 is added along the unit direction each tick.
                double strength = 1.0D - Math.sqrt(distSq) / 8.0D;
                this.func_213317_d(this.func_213322_ci().func_178787_e(toPlayer.func_72432_b().func_186678_a(strength * strength * 0.1)));
            }
        }

        this.func_213315_a(MoverType.SELF, this.func_213322_ci());

        // In the air friction is 0.98. On the ground it is the slipperiness of the block below
        // times 0.98, e.g. 0.6 gives 0.588.
        float friction = 0.98F;
        if (this.field_70122_E) {
            BlockPos pos = new BlockPos(this.func_226277_ct_(), this.func_226278_cu_() - 1.0D, this.func_226281_cx_());
            friction = this.field_70170_p.func_180495_p(pos).getSlipperiness(this.field_70170_p, pos, this) * 0.98F;
        }

        this.func_213317_d(this.func_213322_ci().func_216372_d(friction, 0.98D, friction));
        // On the ground the vertical speed is flipped and scaled by 0.9, so the orb bounces.
        if (this.field_70122_E) this.func_213317_d(this.func_213322_ci().func_216372_d(1.0D, -0.9D, 1.0D));

        ++this.field_70173_aa;
        ++this.age;
        if (this.age >= 6000) this.func_70106_y();
    }

    /**
     * Horizontal speed is damped by 0.99 and vertical speed rises by 0.0005 per tick, capped at
     * 0.06.
     */
    private void setUnderwaterMovement() {
        Vector3d motion = this.func_213322_ci();
        this.func_213293_j(motion.field_72450_a * 0.99F, Math.min(motion.field_72448_b + 5.0E-4F, 0.06F), motion.field_72449_c * 0.99F);
    }

    protected void func_71061_d_() {
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only the server changes health, and only while the orb has not been removed. Every
        // branch returns false.
        if (this.field_70170_p.field_72995_K || this.field_70128_L) return false;

        if (this.func_180431_b(source)) {
            return false;
        } else {
            this.func_70018_K();
            // The damage amount is subtracted and the result truncated to an int, e.g. 5 - 2.5
            // gives 2.
            this.health = (int) (this.health - amount);
            if (this.health <= 0) this.func_70106_y();
            return false;
        }
    }

    /*
     * Serialization
     */

    public void func_213281_b(CompoundNBT compound) {
        // Stored as shorts, so values outside the short range change when saved.
        compound.func_74777_a("Health", (short) this.health);
        compound.func_74777_a("Age", (short) this.age);
        compound.func_74777_a("Value", (short) this.value);
        // The type is written only when set. On read, a name that does not resolve leaves the
        // current type unchanged.
        if (this.getSoulEntity() != null)
            compound.func_74778_a("SoulEntity", Objects.requireNonNull(this.entityType.getRegistryName()).toString());
    }

    public void func_70037_a(CompoundNBT compound) {
        this.health = compound.func_74765_d("Health");
        this.age = compound.func_74765_d("Age");
        this.value = compound.func_74765_d("Value");
        Optional<EntityType<?>> entityTypeOptional = EntityType.func_220327_a(compound.func_74779_i("SoulEntity"));
        entityTypeOptional.ifPresent(this::setSoulEntity);
    }

    public void func_70100_b_(@NotNull PlayerEntity player) {
        // Server only, and only once the throw delay has run out. The orb is removed after
        // crediting even when addSoul adds nothing.
        if (!this.field_70170_p.field_72995_K && this.throwTime == 0) {
            addSoul(player, this.getSoulEntity());
            this.func_184185_a(SoundEvents.field_232831_nS_, 0.75F, 1.0F);
            this.func_70106_y();
        }
    }

    /**
     * Does nothing when the player has no NPlayer data or the type is null.
     */
    private void addSoul(PlayerEntity player, EntityType<?> soulType) {
        NPlayer nPlayer = NPlayer.from(player);
        if (nPlayer != null && soulType != null) {
            SoulPower soulPower = nPlayer.soulPower;
            soulPower.addNewGroup(new SoulPower.EntitySoulGroup());

            List<SoulPower.EntitySoulGroup> entitySoulGroups = soulPower.soulGroupList.get();
            // Types are compared by identity; a match gains 1 count, otherwise a new group with
            // count 1 is appended.
            Optional<SoulPower.EntitySoulGroup> existingGroup = entitySoulGroups.stream().filter(group -> group.getEntity() == soulType).findAny();
            if (existingGroup.isPresent()) existingGroup.get().count += 1;
            else {
                SoulPower.EntitySoulGroup entitySoulGroup = new SoulPower.EntitySoulGroup();
                entitySoulGroup.entity(soulType);
                entitySoulGroup.count(1);
                entitySoulGroups.add(entitySoulGroup);
            }
            // Mark the property as changed and sync it
            soulPower.soulGroupList.setChanged(true);
            nPlayer.detectAndSendChanges();
        }
    }

    public boolean func_70075_an() {
        return false;
    }

    @NotNull
    public IPacket<?> func_213297_N() {
        // Uses the Forge spawn packet so clients create this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
