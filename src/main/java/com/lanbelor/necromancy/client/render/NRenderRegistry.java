/*
 * Holds the client render setup for the necromancy namespace: a TimeCore model register marked
 * AutoRegistrable, and init, which binds the soul entity type to a SoulRenderer factory.
 */
package com.lanbelor.necromancy.client.render;

import com.lanbelor.necromancy.client.render.entity.SoulRenderer;
import com.lanbelor.necromancy.common.reg.NEntities;

import net.minecraftforge.fml.client.registry.RenderingRegistry;

import ru.timeconqueror.timecore.api.registry.TimeModelRegister;
import ru.timeconqueror.timecore.api.registry.util.AutoRegistrable;

public class NRenderRegistry {

    @AutoRegistrable
    public static final TimeModelRegister REGISTER = new TimeModelRegister("necromancy");

    public static void init() {
        RenderingRegistry.registerEntityRenderingHandler(NEntities.SOUL_TYPE, SoulRenderer::new);
    }

}
