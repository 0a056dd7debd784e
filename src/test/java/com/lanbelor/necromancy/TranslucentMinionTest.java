/*
 * Checks how HealthBarEventHandler changes the drawing of tracked minions. handleRender is called
 * with the entity, its renderer and a shared buffer. For a summoned mob, or one tagged "dummy",
 * the shadow drops to 0, changeAlpha maps 1.0 to 0.5, reduceRed maps 1.0 to 1.45, and make sends
 * vertices to a glint layer plus a translucent layer with the entity's texture instead of the
 * given builder. For any other entity the shadow, colors and builder pass through unchanged. make
 * gets the same builder in both tests yet answers differently, so these static methods depend on
 * what the preceding handleRender call set, and that call must come first.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class TranslucentMinionTest extends GameTest {
    /**
     * Collects one builder per requested render type; the expected key list in the loop is read
     * from it.
     */
    private final IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
    /**
     * The builder handed to make; it must receive no vertex when make redirects drawing.
     */
    private final BufferBuilder original = new BufferBuilder();

    @SuppressWarnings("unchecked")
    private LivingRenderer<LivingEntity, EntityModel<LivingEntity>> hook(LivingEntity entity) {
        // Looks up the renderer that the render manager uses for this entity; the unchecked cast
        // is why the warning is suppressed.
        LivingRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = (LivingRenderer<LivingEntity, EntityModel<LivingEntity>>) mc.func_175598_ae().func_78713_a(entity);
        // Set to 1.0 first, so the value read after the hook shows what the hook itself did and
        // not what an earlier call left.
        renderer.field_76987_f = 1.0F;
        HealthBarEventHandler.handleRender(entity, renderer, buffer);
        return renderer;
    }

    @Test
    void trackedMinionsAndDummiesAreDrawnTranslucentAndTinted() {
        LivingEntity dummy = spawn(EntityType.field_200759_ay, 3, World.FLOOR, 3);
        // The dummy tag gives a plainly spawned mob the same treatment as a summoned one.
        dummy.func_184211_a("dummy");
        for (LivingEntity entity : new LivingEntity[]{summon(EntityType.field_200797_k), dummy}) {
            assertEquals(0.0F, hook(entity).field_76987_f, "no shadow");
            assertEquals(0.5F, HealthBarEventHandler.changeAlpha(1.0F));
            assertEquals(1.45F, HealthBarEventHandler.reduceRed(1.0F));
            IVertexBuilder made = HealthBarEventHandler.make(original);
            // Writing one vertex through the returned builder must request both layers from
            // buffer, while original receives nothing.
            made.func_225582_a_(0, 0, 0).func_181675_d();
            assertEquals("[entity_glint_direct[minecraft:textures/misc/enchanted_item_glint.png], entity_translucent[minecraft:textures/entity/"
                    + entity.func_200600_R().getRegistryName().func_110623_a() + ".png]]", buffer.builders.keySet().toString());
            assertTrue(original.vertices.isEmpty());
            // Cleared so that the next entity's check sees only the types its own hook requested.
            buffer.builders.clear();
        }
    }

    @Test
    void otherEntitiesAreDrawnAsTheyAre() {
        // A plainly spawned creeper, neither summoned nor tagged, keeps the 1.0 shadow and passes
        // alpha and red through unchanged.
        assertEquals(1.0F, hook(spawn(EntityType.field_200797_k, 3, World.FLOOR, 3)).field_76987_f);
        assertEquals(0.8F, HealthBarEventHandler.changeAlpha(0.8F));
        assertEquals(0.3F, HealthBarEventHandler.reduceRed(0.3F));
        // assertSame checks that make hands back the very builder it was given, not a wrapper.
        assertSame(original, HealthBarEventHandler.make(original));
    }
}
