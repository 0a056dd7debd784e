// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.*;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraftforge.fml.client.registry.*;

public class EntityRendererManager {
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	public Quaternion func_229098_b_() { return new Quaternion(0, 0, 0, 1); }

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		// Builds renderers lazily on first use and gives living types without a factory a
		// one-vertex model; Minecraft registers its renderers up front.
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.func_200600_R(), type -> {
			IRenderFactory<?> factory = RenderingRegistry.FACTORIES.get(type);
			if (factory != null) { return factory.createRenderFor(this); }
			return entity instanceof LivingEntity ? vanillaRenderer(type) : null;
		});
	}

	private EntityRenderer<?> vanillaRenderer(EntityType<?> type) {
		EntityModel<LivingEntity> model = new EntityModel<LivingEntity>() {
			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
				buffer.func_225582_a_(0, 0, 0).func_227885_a_(red, green, blue, alpha).func_227891_b_(overlay).func_227886_a_(light).func_181675_d();
			}
		};
		return new LivingRenderer<LivingEntity, EntityModel<LivingEntity>>(this, model, 0.5F) {
			@Override
			public ResourceLocation func_110775_a(LivingEntity entity) {
				return new ResourceLocation(type.getRegistryName().func_110624_b(), "textures/entity/" + type.getRegistryName().func_110623_a() + ".png");
			}
		};
	}

	public <E extends Entity> int func_229085_a_(E entity, float partialTicks) { return func_78713_a(entity).func_229100_c_(entity, partialTicks); }

	/**
	 * Position is ignored here; Minecraft translates by it and also draws shadow and fire.
	 */
	public <E extends Entity> void func_229084_a_(E entity, double x, double y, double z, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
		func_78713_a(entity).func_225623_a_(entity, yaw, partialTicks, matrixStack, buffer, packedLight);
	}
}
