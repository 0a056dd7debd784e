/*
 * Checks, after the shared game start, that loading the mod left every piece in place: items with
 * their materials, tier, slot and translated name, the soul entity and its spawn egg, the
 * container, both key bindings and their category, both capabilities, the network channel with its
 * message count, and two attributes now present on vanilla entity types. Nothing is ticked; every
 * assertion reads registries or static fields as loading left them.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.common.capability.MinionCapHandler;
import com.lanbelor.necromancy.common.eventhandler.ContainerRegistry;
import com.lanbelor.necromancy.common.eventhandler.KeyBindEventHandler;
import com.lanbelor.necromancy.common.item.NArmorMaterial;
import com.lanbelor.necromancy.common.item.NItemTier;
import com.lanbelor.necromancy.common.reg.NCapabilities;
import com.lanbelor.necromancy.common.reg.NItems;
import com.lanbelor.necromancy.common.reg.NPackets;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.LanguageMap;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LoadTest extends GameTest {
    @Test
    void loadingRegistersEverythingTheModOffers() {
        ArmorItem hat = (ArmorItem) NItems.NECROMANCER_HAT;
        // assertSame rather than assertEquals: the registry must hold the very instance kept in
        // NItems.
        assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("necromancy:necromancer_hat")), hat);
        assertEquals("Necromancer Hat", LanguageMap.func_74808_a().func_230503_a_(hat.func_77658_a()));
        assertSame(NArmorMaterial.NECROMANCER, hat.func_200880_d());
        assertEquals(EquipmentSlotType.FEET, ((ArmorItem) NItems.NECROMANCER_SHOES).func_185083_B_());
        assertSame(NItemTier.NECROMANCER, ((SwordItem) NItems.NECROMANCER_SCYTHE).func_200891_e());
        assertTrue(NItems.NECROMANCER_SCYTHE.func_234687_u_());
        assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("necromancy:soul_spawn_egg")) instanceof SpawnEggItem);
        assertEquals("Mob Soul", ForgeRegistries.ENTITIES.getValue(new ResourceLocation("necromancy:soul")).func_212546_e().getString());
        assertEquals(new ResourceLocation("necromancy:empty_container"), ContainerRegistry.EMPTY_CONTAINER.getRegistryName());
        // The default keys Y and U are the ones SoulScreenTest presses, so a change of default
        // here must be matched there.
        assertEquals("key.keyboard.y", KeyBindEventHandler.soulKey.getKey().toString());
        assertEquals("key.keyboard.u", KeyBindEventHandler.resetSummonsKey.getKey().toString());
        assertEquals("Necromancy", KeyBindEventHandler.soulKey.func_151466_e());
        assertNotNull(NCapabilities.PLAYER);
        assertNotNull(MinionCapHandler.MINION_CAP_CAPABILITY);
        assertEquals("necromancy:main", NPackets.INSTANCE.getName().toString());
        // The channel must hold exactly 8 registered messages; adding or removing a packet type
        // changes this number.
        assertEquals(8, NPackets.INSTANCE.getMessages().size());
        // Only the presence of each attribute key is checked, not its value.
        assertTrue(EntityType.field_200791_e.attributes().containsKey(Attributes.field_233823_f_));
        assertTrue(EntityType.field_200729_aH.attributes().containsKey(Attributes.field_233819_b_));
    }
}
