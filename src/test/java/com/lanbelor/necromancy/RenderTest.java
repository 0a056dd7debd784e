/*
 * Draws through the test client's recording renderer and compares the strings collected in
 * mc.drawn: the HUD summon counter, the health bar over a looked-at minion, rising damage numbers,
 * the soul's single quad, the armor model and mob buttons. Server entities are rebuilt as client
 * copies from their NBT, and looking at one is faked by setting the client's hit result.
 */
package com.lanbelor.necromancy;

import com.lanbelor.necromancy.client.button.MobButton;
import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.common.item.NecromancerClothesItem;
import com.lanbelor.necromancy.common.reg.NEntities;
import com.lanbelor.necromancy.common.reg.NItems;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

import static org.junit.jupiter.api.Assertions.*;

class RenderTest extends GameTest {
    private final IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();

    /** The client's copy of a server entity, as its spawn packet makes it. */
    private Entity onClient(Entity entity) {
        // The copy is built from an NBT snapshot, so it shows the health and position of that
        // moment; the health test therefore copies again after each change.
        return EntityType.func_220330_a(entity.func_70039_c(new CompoundNBT()), mc.field_71441_e).orElseThrow(AssertionError::new);
    }

    private Entity lookAt(Entity entity) {
        mc.field_71476_x = new EntityRayTraceResult(entity);
        return entity;
    }

    private String render(Entity entity) {
        // Clearing first leaves only this entity's draw calls in the returned string.
        mc.drawn.clear();
        mc.func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0, 0, new MatrixStack(), buffer, mc.func_175598_ae().func_229085_a_(entity, 0));
        return mc.drawn.toString();
    }

    @Test
    void hudShowsTheSummonCountWithTheScythe() {
        for (int i = 0; i < 3; i++) {
            summon(EntityType.field_200797_k);
        }
        mc.drawn.clear();
        mc.renderHud(0);
        // The count 3/20 is drawn in 880808 beside the scythe item; with no client player the HUD
        // must draw nothing at all.
        assertEquals("[text '3/20' at 203.0,180.0 color 880808, item necromancy:necromancer_scythe at 209,160]", mc.drawn.toString());
        mc.field_71439_g = null;
        mc.drawn.clear();
        mc.renderHud(0);
        assertTrue(mc.drawn.isEmpty());
    }

    @Test
    void lookedAtMinionsShowAHealthBarInTheirHealthsColour() {
        LivingEntity minion = summon(EntityType.field_200797_k);
        // Each row is health, expected bar width and RGB tint: 15 gives 60 and green, 8 gives 32
        // and yellow, 5 gives 20 and red, so the width is health times 4.
        String[][] bands = {{"15", "60", "0.0,1.0,0.0"}, {"8", "32", "1.0,1.0,0.0"}, {"5", "20", "1.0,0.0,0.0"}};
        for (String[] band : bands) {
            minion.func_70606_j(Float.parseFloat(band[0]));
            String drawn = render(lookAt(onClient(minion)));
            assertTrue(drawn.contains("blit necromancy:textures/gui/health_bar.png at -40,0 uv 0.0,0.0 size " + band[1] + "x5 of 81x10 color " + band[2]), drawn);
            assertTrue(drawn.contains("'Health: " + band[0] + "/20'"), drawn);
        }
        // A minion 20 blocks away, a plain creeper, and a minion not looked at must each draw no
        // health text.
        minion.func_70107_b(20, World.FLOOR, 0);
        assertFalse(render(lookAt(onClient(minion))).contains("Health"), "too far");
        assertFalse(render(lookAt(onClient(spawn(EntityType.field_200797_k, 1, World.FLOOR, 1)))).contains("Health"), "not a minion");
        assertFalse(render(onClient(summon(EntityType.field_200797_k))).contains("Health"), "not looked at");
    }

    @Test
    void damageNumbersRiseForTenTicks() {
        LivingEntity creeper = spawn(EntityType.field_200797_k, 1, World.FLOOR, 1);
        // The 4 damage must still be drawn in red after 10 ticks and be gone at tick 11.
        creeper.func_70097_a(DamageSource.field_76377_j, 4);
        Entity seen = onClient(creeper);
        tick(10);
        assertTrue(render(seen).contains("text '4' at "), mc.drawn.toString());
        assertTrue(mc.drawn.get(0).endsWith("color ff0000"));
        tick(1);
        assertEquals("[]", render(seen));
    }

    @Test
    void soulIsOneGlowingQuad() {
        SoulEntity soul = NEntities.SOUL_TYPE.func_200721_a(mc.field_71441_e);
        render(soul);
        BufferBuilder quad = buffer.builders.get(RenderType.func_239268_f_(new ResourceLocation("necromancy:textures/gui/soul.png")));
        assertEquals(4, quad.vertices.size());
        // 7 << 4 | 15 << 20 packs block light 7 and sky light 15; all 4 vertices must carry that
        // value.
        assertTrue(quad.vertices.stream().allMatch(v -> v.contains("light " + (7 << 4 | 15 << 20))), quad.vertices.toString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void armorAndMobButtonsDraw() {
        ((GeoArmorRenderer) GeoArmorRenderer.getRenderer(NecromancerClothesItem.class)).render((NecromancerClothesItem) NItems.NECROMANCER_HAT);
        assertEquals("geo necromancy:geo/model.geo.json necromancy:textures/necromancer_armor.png necromancy:animations/empty.animations.json controller=CONTINUE",
                mc.drawn.get(0));
        LivingEntity creeper = EntityType.field_200797_k.func_200721_a(mc.field_71441_e);
        // The last argument 2 is the count drawn beside the entity; setting count to 0 later makes
        // the button draw nothing.
        MobButton button = new MobButton(10, 20, new StringTextComponent("creeper"), () -> creeper, b -> { }, 2);
        mc.drawn.clear();
        button.func_230430_a_(new MatrixStack(), 0, 0, 0);
        assertTrue(mc.drawn.get(0).startsWith("entity minecraft:creeper at 18,36"));
        assertTrue(mc.drawn.get(1).startsWith("text '2' at 15.0,46.666668"), mc.drawn.toString());
        button.count = 0;
        mc.drawn.clear();
        button.func_230430_a_(new MatrixStack(), 0, 0, 0);
        assertTrue(mc.drawn.isEmpty());
    }
}
