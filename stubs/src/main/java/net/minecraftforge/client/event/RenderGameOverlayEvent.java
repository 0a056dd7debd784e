// Stand-in for Forge 36.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final MatrixStack matrixStack;
	private final ElementType type;

	/**
	 * partialTicks is discarded and has no getter, unlike Forge's event.
	 */
	public RenderGameOverlayEvent(MatrixStack matrixStack, float partialTicks, ElementType type) {
		this.matrixStack = matrixStack;
		this.type = type;
	}

	public MatrixStack getMatrixStack() { return matrixStack; }
	public ElementType getType() { return type; }

	/**
	 * Only three element types here; Forge has many more.
	 */
	public enum ElementType {
		ALL, HEALTH, TEXT
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(MatrixStack matrixStack, float partialTicks, ElementType type) { super(matrixStack, partialTicks, type); }
	}
}
