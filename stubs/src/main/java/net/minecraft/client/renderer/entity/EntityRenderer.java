// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.*;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class EntityRenderer<T extends Entity> {
	protected final EntityRendererManager field_76990_c;
	protected float field_76989_e;
	public float field_76987_f = 1.0F;
	protected EntityRenderer(EntityRendererManager manager) { this.field_76990_c = manager; }

	public final int func_229100_c_(T entity, float partialTicks) {
		BlockPos pos = entity.func_233580_cy_();
		// Sky light is fixed at 15 and block light at 0 here; Minecraft reads both from the world.
		return LightTexture.func_228451_a_(func_225624_a_(entity, pos), 15);
	}

	protected int func_225624_a_(T entity, BlockPos pos) { return 0; }
	public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {}
	public abstract ResourceLocation func_110775_a(T entity);
	public EntityRendererManager func_177068_d() { return field_76990_c; }
}
