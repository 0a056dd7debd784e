/*
 * Declares the soul entity type and registers it under the id "soul" through TimeCore's
 * EntityRegister, along with a spawn egg and the display name "Mob Soul".
 */
package com.lanbelor.necromancy.common.reg;

import com.lanbelor.necromancy.common.entity.SoulEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemGroup;

import ru.timeconqueror.timecore.api.registry.EntityRegister;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;

public class NEntities {
    /**
     * These are RGB values, 0xFF00 green and 0xFF0000 red, used as the spawn egg's two colours.
     */
    private static final int EGG_PRIMARY_COLOR = 0xFF00;
    private static final int EGG_SECONDARY_COLOR = 0xFF0000;
    @AutoRegistrable
    private static final EntityRegister REGISTER = new EntityRegister("necromancy");

    /**
     * The builder settings apply before registration: tracking range 80, velocity updates on, and
     * func_220321_a given 0.5F twice. retrieve ends the chain and yields the registered type.
     */
    public static final EntityType<SoulEntity> SOUL_TYPE =
            REGISTER.register("soul", EntityType.Builder.<SoulEntity>func_220322_a(SoulEntity::new, EntityClassification.MISC)
                            .setTrackingRange(80)
                            .setShouldReceiveVelocityUpdates(true)
                            .func_220321_a(0.5F, 0.5F))
                    .spawnEgg(EGG_PRIMARY_COLOR, EGG_SECONDARY_COLOR, ItemGroup.field_78026_f)
                    .name("Mob Soul")
                    .retrieve();
}
