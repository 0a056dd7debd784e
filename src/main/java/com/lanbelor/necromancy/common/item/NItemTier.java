/*
 * Defines one tool tier, NECROMANCER, as an enum constant holding six fixed values that the
 * IItemTier methods return unchanged. The repair ingredient comes in as a supplier and is wrapped,
 * so it is only built when first requested.
 */
package com.lanbelor.necromancy.common.item;

import java.util.function.Supplier;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.LazyValue;

public enum NItemTier implements IItemTier {
    /**
     * Arguments follow the constructor order: level 4, uses 4000, speed 9.0, damage 5, enchantment
     * value 20, then the supplier for the repair ingredient.
     */
    NECROMANCER(4, 4000, 9.0F, 5F, 20, () -> Ingredient.func_199804_a(Items.field_196183_dw));
    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final LazyValue<Ingredient> repairIngredient;

    private NItemTier(int harvestLevelIn, int maxUsesIn, float efficiencyIn, float attackDamageIn, int enchantabilityIn, Supplier<Ingredient> repairMaterialIn) {
        this.level = harvestLevelIn;
        this.uses = maxUsesIn;
        this.speed = efficiencyIn;
        this.damage = attackDamageIn;
        this.enchantmentValue = enchantabilityIn;
        // The LazyValue wrapper keeps the supplier from running while the enum initialises. The
        // first call to func_200924_f, through func_179281_c, is what evaluates it.
        this.repairIngredient = new LazyValue<>(repairMaterialIn);
    }

    public int func_200926_a() {
        return this.uses;
    }

    public float func_200928_b() {
        return this.speed;
    }

    public float func_200929_c() {
        return this.damage;
    }

    public int func_200925_d() {
        return this.level;
    }

    public int func_200927_e() {
        return this.enchantmentValue;
    }

    public Ingredient func_200924_f() {
        return this.repairIngredient.func_179281_c();
    }
}
