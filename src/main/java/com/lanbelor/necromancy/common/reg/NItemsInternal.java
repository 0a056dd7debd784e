/*
 * Registers four armor pieces and one scythe with a TimeCore item register under the "necromancy"
 * namespace, giving each a registry name, a model and an English display name. register() passes
 * suppliers through the two helpers, so the item objects are built by the register, not here. The
 * registry names must stay equal to the lowercased NItems field names, or those fields get no
 * item.
 */
package com.lanbelor.necromancy.common.reg;

import com.lanbelor.necromancy.common.item.NArmorMaterial;
import com.lanbelor.necromancy.common.item.NItemTier;
import com.lanbelor.necromancy.common.item.NecromancerClothesItem;
import com.lanbelor.necromancy.core.Necromancy;

import java.util.function.Supplier;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;

import ru.timeconqueror.timecore.api.client.resource.StandardItemModelParents;
import ru.timeconqueror.timecore.api.registry.ItemRegister;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;

public class NItemsInternal {
    @AutoRegistrable
    private static final ItemRegister REGISTER = new ItemRegister("necromancy");

    @AutoRegistrable.InitMethod
    private static void register() {
        // All four armor pieces share the NECROMANCER material and differ only in slot, so their
        // durability and protection come from that slot's array entries.
        registerItem("necromancer_hat", "Necromancer Hat", () ->
                new NecromancerClothesItem(NArmorMaterial.NECROMANCER, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        registerItem("necromancer_robe", "Necromancer Robe", () ->
                new NecromancerClothesItem(NArmorMaterial.NECROMANCER, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        registerItem("necromancer_pants", "Necromancer Pants", () ->
                new NecromancerClothesItem(NArmorMaterial.NECROMANCER, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
        registerItem("necromancer_shoes", "Necromancer Shoes", () ->
                new NecromancerClothesItem(NArmorMaterial.NECROMANCER, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));

        // SwordItem adds 5 to the tier's attack damage, and -2.0F is its attack speed modifier.
        registerHandheldItem("necromancer_scythe", "Necromancer Scythe", () ->
                new SwordItem(NItemTier.NECROMANCER, 5, -2.0F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_()));
    }

    private static void registerItem(String name, String english, Supplier<Item> item) {
        REGISTER.register(name, item).model(StandardItemModelParents.DEFAULT).name(english);
    }

    private static void registerHandheldItem(String name, String english, Supplier<Item> item) {
        // The handheld model path is "item/" plus the registry name, so renaming the item also
        // changes which model resource it uses.
        REGISTER.register(name, item).handheldModel(Necromancy.tl("item/" + name)).name(english);
    }
}
