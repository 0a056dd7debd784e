// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ImageButton extends Button {
	private final ResourceLocation resourceLocation;
	private final int xTexStart;
	private final int yTexStart;
	private final int yDiffTex;
	private final int textureWidth;
	private final int textureHeight;

	public ImageButton(int x, int y, int width, int height, int xTexStart, int yTexStart, int yDiffTex, ResourceLocation resourceLocation,
					   int textureWidth, int textureHeight, IPressable onPress, ITooltip onTooltip, ITextComponent title) {
		super(x, y, width, height, title, onPress, onTooltip);
		this.resourceLocation = resourceLocation;
		this.xTexStart = xTexStart;
		this.yTexStart = yTexStart;
		this.yDiffTex = yDiffTex;
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		Minecraft.func_71410_x().func_110434_K().func_110577_a(resourceLocation);
		// The hover shift ignores keyboard focus here; Minecraft also moves v down by yDiffTex
		// when the button is focused.
		func_238463_a_(matrixStack, field_230690_l_, field_230691_m_, xTexStart, yTexStart + (field_230692_n_ ? yDiffTex : 0), field_230688_j_, field_230689_k_, textureWidth, textureHeight);
	}
}
