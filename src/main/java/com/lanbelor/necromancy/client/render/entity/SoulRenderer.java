/*
 * Draws each SoulEntity as one textured quad from soul.png, lifted 0.25, scaled to half size, with
 * colour and alpha pulsing on the system clock. The render method applies the transforms, emits
 * four corners through vertex with a shared brightness, then closes the stack and calls the base
 * renderer. The light override adds 7 to the base value.
 */
package com.lanbelor.necromancy.client.render.entity;

import com.lanbelor.necromancy.common.entity.SoulEntity;
import com.lanbelor.necromancy.core.Necromancy;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Matrix3f;
import net.minecraft.util.math.vector.Matrix4f;
import net.minecraft.util.math.vector.Vector3f;

import org.jetbrains.annotations.NotNull;

public class SoulRenderer extends EntityRenderer<SoulEntity> {
    private static final ResourceLocation SOUL_LOCATION = Necromancy.tl("gui/soul.png").fullLocation();
    private static final RenderType RENDER_TYPE = RenderType.func_239268_f_(SOUL_LOCATION);

    public SoulRenderer(EntityRendererManager renderManagerIn)
    {
        super(renderManagerIn);
        this.field_76989_e = 0.15F;
        this.field_76987_f = 0.75F;
    }

    @Override
    protected int func_225624_a_(SoulEntity entityIn, BlockPos pos)
    {
        // Base 3 gives 10; base 12 would give 19 and is held to 15 by the 0 and 15 bounds.
        return MathHelper.func_76125_a(super.func_225624_a_(entityIn, pos) + 7, 0, 15);
    }

    @Override
    public void func_225623_a_(@NotNull SoulEntity entityIn, float entityYaw, float partialTicks, @NotNull MatrixStack matrixStackIn, @NotNull IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        // pulsing brightness derived from the system clock
        float timeD = (float)(255.0D * (System.currentTimeMillis() & 16383L) / 16383.0D) / 4F;
        // Masking with 16383 yields 0..16383 ms, scaled to 0..255 and quartered to 0..63.75
        // radians, about ten sine periods per 16.4 s; at 8191 ms that is about 31.87, sin about
        // 0.44. Negative sine values are floored to 0.25.
        float brightness = Math.max(0.25F, (float) Math.sin(timeD));
        matrixStackIn.func_227861_a_(0.0D, 0.25D, 0.0D);
        matrixStackIn.func_227863_a_(this.field_76990_c.func_229098_b_());
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F));
        float scale = 0.5F;
        matrixStackIn.func_227862_a_(scale, scale, scale);
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RENDER_TYPE);
        Matrix4f matrix4f = matrixStackIn.func_227866_c_().func_227870_a_();
        Matrix3f matrix3f = matrixStackIn.func_227866_c_().func_227872_b_();
        // Texture v is 1 on the bottom row and 0 on the top, so the image stands upright.
        vertex(ivertexbuilder, matrix4f, matrix3f, packedLightIn, 0.0F, 0, 0, 1, brightness, brightness, brightness);
        vertex(ivertexbuilder, matrix4f, matrix3f, packedLightIn, 1.0F, 0, 1, 1, brightness, brightness, brightness);
        vertex(ivertexbuilder, matrix4f, matrix3f, packedLightIn, 1.0F, 1, 1, 0, brightness, brightness, brightness);
        vertex(ivertexbuilder, matrix4f, matrix3f, packedLightIn, 0.0F, 1, 0, 0, brightness, brightness, brightness);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    private static void vertex(IVertexBuilder vertexBuilder, Matrix4f matrix4f, Matrix3f matrix3f, int packedLight, float x, int y, int u, int v, float red, float green, float blue) {
        // x maps 0..1 to -0.5..0.5 and y maps to -0.25..0.75; blue is reused as alpha, so
        // transparency pulses along with brightness.
        vertexBuilder.func_227888_a_(matrix4f, x - 0.5F, (float)y - 0.25F, 0.0F).func_227885_a_(red, green, blue, blue).func_225583_a_((float)u, (float)v).func_227891_b_(OverlayTexture.field_229196_a_).func_227886_a_(packedLight).func_227887_a_(matrix3f, 0.0F, 1.0F, 0.0F).func_181675_d();
    }

    @Override
    @NotNull
    public ResourceLocation func_110775_a(@NotNull SoulEntity entityIn) {
        return SOUL_LOCATION;
    }


}
