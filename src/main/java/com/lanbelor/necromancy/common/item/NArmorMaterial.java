/*
 * Defines a single armor material, NECROMANCER, whose fixed stats the game reads through the
 * IArmorMaterial getters. The constructor stores each stat as given. Durability is the only
 * derived value: a shared per-slot base table times this material's multiplier. The repair
 * ingredient is resolved only when first requested.
 */
package com.lanbelor.necromancy.common.item;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public enum NArmorMaterial implements IArmorMaterial {
    /**
     * Both arrays have four entries and are indexed by the slot's index, so only slots with index
     * 0 to 3 work here.
     */
    NECROMANCER("necromancer", 40, new int[]{4, 7, 9, 4}, 25, SoundEvents.field_187728_s, 4.0F, 0.2F, () -> {
        return Ingredient.func_199804_a(Items.field_151156_bN);
    });

    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyValue<Ingredient> repairIngredient;

    private NArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness, float knockbackResistance, Supplier<Ingredient> repairMaterial) {
        this.name = name;
        this.durabilityMultiplier = maxDamageFactor;
        this.slotProtections = damageReductionAmountArray;
        this.enchantmentValue = enchantability;
        this.sound = soundEvent;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        // Wrapping the supplier defers building the Ingredient until its first request, after
        // which that stored result is returned.
        this.repairIngredient = new LazyValue<>(repairMaterial);
    }

    /**
     * Durability for slot index 0 is 13 * 40 = 520, and for index 3 it is 11 * 40 = 440.
     */
    public int func_200896_a(EquipmentSlotType slotIn) {
        return HEALTH_PER_SLOT[slotIn.func_188454_b()] * this.durabilityMultiplier;
    }

    public int func_200902_b(EquipmentSlotType slotIn) {
        return this.slotProtections[slotIn.func_188454_b()];
    }

    public int func_200900_a() {
        return this.enchantmentValue;
    }

    public SoundEvent func_200899_b() {
        return this.sound;
    }

    public Ingredient func_200898_c() {
        return this.repairIngredient.func_179281_c();
    }

    @OnlyIn(Dist.CLIENT)
    public String func_200897_d() {
        return this.name;
    }

    public float func_200901_e() {
        return this.toughness;
    }

    public float func_230304_f_() {
        return this.knockbackResistance;
    }
}
