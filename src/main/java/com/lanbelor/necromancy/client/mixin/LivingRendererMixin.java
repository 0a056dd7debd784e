/*
 * Adds hooks to LivingRenderer's render so that HealthBarEventHandler can act at three points in
 * each call. At the start, it receives the entity, the renderer cast to its generic type, and the
 * buffer source. It can then swap the vertex builder as render stores it in a local. Finally, it
 * can change the red and alpha arguments passed to the model's render. All targets are matched by
 * their runtime SRG names with remapping off, so the hooks run in that order on every render.
 */
package com.lanbelor.necromancy.client.mixin;

import com.lanbelor.necromancy.client.eventhandler.HealthBarEventHandler;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Draws tracked minions translucent and tinted: LivingRenderer's render hands its entity, vertex builder and model colour to HealthBarEventHandler.
 */
@Mixin(LivingRenderer.class)
public abstract class LivingRendererMixin {
    /**
     * Targets LivingRenderer's render by SRG name and full descriptor: entity, yaw, partial ticks,
     * matrix stack, buffer source and packed light, returning void. With remap = false, Mixin uses
     * this string exactly as written, so it must match the runtime names.
     */
    private static final String RENDER = "func_225623_a_(Lnet/minecraft/entity/LivingEntity;FFLcom/mojang/blaze3d/matrix/MatrixStack;Lnet/minecraft/client/renderer/IRenderTypeBuffer;I)V";
    /**
     * Owner, name and descriptor of the EntityModel render call inside that method. Its arguments
     * are matrix stack, vertex builder, light, overlay, then red, green, blue and alpha, and that
     * order fixes the indices used below.
     */
    private static final String RENDER_MODEL = "Lnet/minecraft/client/renderer/entity/model/EntityModel;func_225598_a_(Lcom/mojang/blaze3d/matrix/MatrixStack;Lcom/mojang/blaze3d/vertex/IVertexBuilder;IIFFFF)V";

    /**
     * HEAD runs this hook before any of render's own code.
     */
    @Inject(method = RENDER, at = @At("HEAD"), remap = false)
    @SuppressWarnings("unchecked")
    private void handleRender(LivingEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, CallbackInfo info) {
        // The compiler sees the mixin class rather than a LivingRenderer, so this is cast through
        // Object; at runtime the merged method runs on the renderer itself.
        HealthBarEventHandler.handleRender(entity, (LivingRenderer<LivingEntity, EntityModel<LivingEntity>>) (Object) this, buffer);
    }

    /**
     * No ordinal or name is given, so Mixin picks the local by the handler's parameter type,
     * IVertexBuilder; whatever make returns is stored in place of the original value.
     */
    @ModifyVariable(method = RENDER, at = @At(value = "STORE", remap = false), remap = false)
    private IVertexBuilder make(IVertexBuilder original) {
        return HealthBarEventHandler.make(original);
    }

    /**
     * Index 4 is red. If the model call passes red 1.0 and the handler returns 0.5, the model is
     * drawn with half its red.
     */
    @ModifyArg(method = RENDER, at = @At(value = "INVOKE", target = RENDER_MODEL, remap = false), index = 4, remap = false)
    private float reduceRed(float red) {
        return HealthBarEventHandler.reduceRed(red);
    }

    /**
     * Index 7 is alpha, the last float, so the returned value sets the model's opacity.
     */
    @ModifyArg(method = RENDER, at = @At(value = "INVOKE", target = RENDER_MODEL, remap = false), index = 7, remap = false)
    private float changeAlpha(float alpha) {
        return HealthBarEventHandler.changeAlpha(alpha);
    }
}
