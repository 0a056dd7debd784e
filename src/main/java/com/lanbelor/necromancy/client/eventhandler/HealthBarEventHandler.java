/*
 * Draws client-side overlays. Before each living entity renders, it draws a coloured health bar
 * over entities listed for their world when the crosshair is on them. It also draws a floating
 * damage number while that number's stored tick has not passed. A screen overlay shows the summon
 * count with a scythe icon. handleRender must run for an entity before changeAlpha, reduceRed and
 * make are used, because those read the flag, buffer and texture it leaves in static fields.
 */
package com.lanbelor.necromancy.client.eventhandler;

import com.lanbelor.necromancy.client.render.RenderUtils;
import com.lanbelor.necromancy.common.capability.NPlayer;
import com.lanbelor.necromancy.common.capability.internal.SoulPower;
import com.lanbelor.necromancy.common.reg.NItems;
import com.lanbelor.necromancy.core.Necromancy;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.mojang.blaze3d.vertex.VertexBuilderUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.apache.commons.lang3.tuple.Triple;

import ru.timeconqueror.timecore.api.util.client.DrawHelper;

@Mod.EventBusSubscriber(modid = "necromancy", value = Dist.CLIENT)
public class HealthBarEventHandler {
    private static final ResourceLocation HEALTH_BAR = Necromancy.tl("gui/health_bar.png").fullLocation();

    /**
     * Keys are the world's dimension location string, built the same way in handleHealthBar and
     * handleRender, so setList callers must use that same form.
     */
    public static Map<String, List<UUID>> controlledUUIDsByWorld = new HashMap<>();
    /**
     * For each entity: left is the last game tick on which the number shows, middle is the damage
     * amount and right is a sideways offset.
     */
    public static Map<UUID, Triple<Long, Float, Double>> damageAmountRenderMap = new HashMap<>();

    /**
     * Per-entity render state written by handleRender and read by the helpers below; it holds
     * whatever the most recently handled entity set.
     */
    public static boolean shouldBeTransparent;
    public static ResourceLocation resourceLocation;
    public static IRenderTypeBuffer buffer;
    public static boolean woofClaw = true;
    public static int woofCounter = 10000000;
    public static int summonedAmount = 0;

    @SubscribeEvent
    public static void handleHealthBar(RenderLivingEvent.Pre<LivingEntity, EntityModel<LivingEntity>> event) {
        final Minecraft minecraft = Minecraft.func_71410_x();
        MatrixStack matrixStack = event.getMatrixStack();
        LivingEntity livingEntity = event.getEntity();
        double height = event.getEntity().func_174813_aQ().func_216360_c();
        // True only when the client's current hit result is an entity hit on this exact entity.
        boolean canSee = minecraft.field_71476_x.func_216346_c() == RayTraceResult.Type.ENTITY && ((EntityRayTraceResult) minecraft.field_71476_x).func_216348_a() == livingEntity;
        EntityRendererManager entityRenderDispatcher = event.getRenderer().func_177068_d();
        List<UUID> listId = controlledUUIDsByWorld.get(livingEntity.field_70170_p.func_234923_W_().func_240901_a_().toString());
        if (listId != null && listId.contains(livingEntity.func_110124_au())) {
            if (canSee) {
                renderHealth(minecraft, matrixStack, livingEntity, height, entityRenderDispatcher);
            }
        }
        Triple<Long, Float, Double> damageNumber = damageAmountRenderMap.get(livingEntity.func_110124_au());
        if (damageNumber == null) return;
        // The number shows while the stored tick is not past the world time: a stored 1020 draws
        // through tick 1020 and stops at 1021. Nothing here removes the entry.
        if (damageNumber.getLeft() >= livingEntity.field_70170_p.func_82737_E()) {
            // Lifts the number a fifth above the bar height, so a height of 2.0 becomes 2.4.
            renderDamage(matrixStack, damageNumber.getMiddle(), height + height / 5.0, entityRenderDispatcher, damageNumber.getRight());
        }
    }

    @SubscribeEvent
    public static void necromancersScythe(RenderGameOverlayEvent.Post event) {
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
            Minecraft mc = Minecraft.func_71410_x();
            // Anchored 10 left of the screen centre and 60 above the bottom. The scythe item goes
            // 20 higher and is shifted right by a quarter of the text width.
            int posX = mc.func_228018_at_().func_198107_o() / 2 - 10;
            int posY = mc.func_228018_at_().func_198087_p() - 60;
            if (mc.field_71439_g == null) return;
            NPlayer player = NPlayer.from(mc.field_71439_g);
            if (player == null) return;
            String toDraw = summonedAmount + "/" + SoulPower.MAX_SUMMONS;
            MatrixStack stack = event.getMatrixStack();
            // Rescale-normal and the depth test are turned on for the item render and turned off
            // afterwards, not put back to their earlier state.
            RenderSystem.enableRescaleNormal();
            RenderSystem.enableDepthTest();
            mc.field_71466_p.func_243248_b(stack, new StringTextComponent(toDraw), posX, posY, 0x880808);
            mc.func_175599_af().func_239390_c_(NItems.NECROMANCER_SCYTHE.func_190903_i(), posX + (mc.field_71466_p.func_78256_a(toDraw) / 4), posY - 20);
            RenderSystem.disableRescaleNormal();
            RenderSystem.disableDepthTest();
        }

    }

    private static void renderDamage(MatrixStack matrixStack, float amount, double height, EntityRendererManager entityRenderDispatcher, double xOffset) {
        matrixStack.func_227860_a_();
        float scale = -0.025f;
        // Same billboard setup as renderHealth: lift above the entity by 1 plus height, turn to
        // face the camera, then scale.
        matrixStack.func_227861_a_(0.0D, 1.0D + height, 0.0D);
        matrixStack.func_227863_a_(entityRenderDispatcher.func_229098_b_());
        matrixStack.func_227862_a_(scale, scale, scale);
        FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
        int red = 0xFF0000;
        float r = DrawHelper.getRed(red) / 255f;
        float g = DrawHelper.getGreen(red) / 255f;
        float b = DrawHelper.getBlue(red) / 255f;
        RenderSystem.color4f(r, g, b, 1.0f);
        // The amount is truncated (3.9 shows as 3) and centred, then moved by xOffset*3 text
        // units; at scale 0.025, an offset of 2 moves it 0.15 blocks.
        int fontX = (int) (-fontrenderer.func_78256_a(String.valueOf((int) amount)) / 2 + (xOffset * 3)), fontY = -10;
        fontrenderer.func_238421_b_(matrixStack, String.valueOf((int) amount), (float) fontX, (float) fontY, red);
        matrixStack.func_227865_b_();

    }

    private static void renderHealth(Minecraft minecraft, MatrixStack matrixStack, LivingEntity e, double height, EntityRendererManager entityRenderDispatcher) {
        if (minecraft.field_71439_g == null) {
            return;
        }
        int distance = 10;
        // The squared distance is compared with 10*10 = 100, so bars appear only within 10 blocks.
        double distanceSq = e.func_70068_e(minecraft.field_71439_g);

        if (distanceSq > (distance * distance)) {
            return;
        }

        FontRenderer fontrenderer = minecraft.field_71466_p;
        matrixStack.func_227860_a_();
        float scale = -0.025f; // Small negative scale flips and shrinks the overlay drawn above the entity.
        matrixStack.func_227861_a_(0.0D, 1.0D + height, 0.0D);
        matrixStack.func_227863_a_(entityRenderDispatcher.func_229098_b_());
        matrixStack.func_227862_a_(scale, scale, scale);
        // Depth test and depth writes are off so the bar draws over terrain. Colour blends by
        // source alpha, and the resulting alpha is taken from the source.
        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(770, 771, 1, 0);
        minecraft.func_110434_K().func_110577_a(HEALTH_BAR);
        float health = e.func_110143_aJ();
        float maxHealth = e.func_110138_aP();

        int red = 0xFF0000;
        int yellow = 0xFFFF00;
        int green = 0x00FF00;

        int color = 0x000000;

        // Thirds and halves of max health pick the colour: with max 20, a health of 6 is red, 9 is
        // yellow and 15 is green. Health above max matches no branch and stays black, so the tint
        // below becomes 0,0,0.
        if (health <= maxHealth / 3.0F) {
            color = red;
        } else if (health <= maxHealth / 2.0F && health > maxHealth / 3.0F) {
            color = yellow;
        } else if (health <= maxHealth && health > maxHealth / 2.0F) {
            color = green;
        }
        float r = 0;
        float g = 0;
        float b = 0;

        if (color == red) {
            r = DrawHelper.getRed(red) / 255f;
            g = DrawHelper.getGreen(red) / 255f;
            b = DrawHelper.getBlue(red) / 255f;
        } else if (color == yellow) {
            r = DrawHelper.getRed(yellow) / 255f;
            g = DrawHelper.getGreen(yellow) / 255f;
            b = DrawHelper.getBlue(yellow) / 255f;
        } else if (color == green) {
            r = DrawHelper.getRed(green) / 255f;
            g = DrawHelper.getGreen(green) / 255f;
            b = DrawHelper.getBlue(green) / 255f;
        }
        RenderSystem.color4f(r, g, b, 1.0f);
        int barX = -40;
        // First draws a full-width strip from the lower half of the 81x10 texture, then the filled
        // part from the top half: 15 of 20 health gives 60 pixels. A barX of -40 centres the
        // 81-pixel bar.
        RenderUtils.blit(matrixStack, barX, 0, 0f, 5.0F, 81, 5, 81, 10);
        int barWidth = (int) ((health / maxHealth) * 81.0f);
        RenderUtils.blit(matrixStack, barX, 0, 0f, 0.0F, barWidth, 5, 81, 10);
        // Prints at most one decimal place and drops a trailing zero: 20.0 prints as 20 and 7.5 as
        // 7.5.
        DecimalFormat df = new DecimalFormat("##########.#");
        String s = "Health: " + df.format(health) + "/" + df.format(maxHealth);
        int fontX = -fontrenderer.func_78256_a(s) / 2, fontY = -10;
        fontrenderer.func_238421_b_(matrixStack, s, fontX + 1, fontY, color);
        RenderSystem.enableDepthTest();
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        matrixStack.func_227865_b_();
    }

    /**
     * Replaces any list already stored for the key.
     */
    public static void setList(String regkey, List<UUID> toSet) {
        controlledUUIDsByWorld.put(regkey, toSet);
    }

    public static void handleRender(LivingEntity pEntity, LivingRenderer<LivingEntity, EntityModel<LivingEntity>> internal, IRenderTypeBuffer buffer) {
        String location = pEntity.field_70170_p.func_234923_W_().func_240901_a_().toString();
        // Transparent when the entity is listed for its world, or when its string set contains
        // "dummy".
        shouldBeTransparent = (controlledUUIDsByWorld.get(location) != null && controlledUUIDsByWorld.get(location).contains(pEntity.func_110124_au())) || pEntity.func_184216_O().contains("dummy");
        HealthBarEventHandler.buffer = buffer;
        resourceLocation = internal.func_110775_a(pEntity);
        // field_76987_f is set to 0 for transparent entities and to 1 otherwise.
        internal.field_76987_f = shouldBeTransparent ? 0.0F : 1.0F;
    }

    public static float changeAlpha(float pAlpha) {
        return shouldBeTransparent ? 0.5f : pAlpha;
    }

    public static float reduceRed(float pRed) {
        // Transparent entities get 1.45 in place of the red value; all others pass through
        // unchanged.
        return shouldBeTransparent ? 1.45f : pRed;
    }

    /**
     * Uses the flag left by the last handleRender call.
     */
    public static IVertexBuilder make(IVertexBuilder original) {
        return make(original, shouldBeTransparent);
    }

    public static IVertexBuilder make(IVertexBuilder original, boolean shouldBeTransparent) {
        // For transparent entities, returns a builder combining a buffer of the first render type
        // with one textured by the stored entity texture. buffer and resourceLocation must already
        // be set by handleRender, or the buffer lookup has nothing to call.
        return shouldBeTransparent ? VertexBuilderUtils.func_227915_a_(buffer.getBuffer(RenderType.func_239274_p_()), buffer.getBuffer(RenderType.func_228644_e_(resourceLocation))) : original;
    }
}
