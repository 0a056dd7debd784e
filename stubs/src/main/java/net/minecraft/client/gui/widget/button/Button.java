// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
	public static final ITooltip field_238486_s_ = (button, matrixStack, mouseX, mouseY) -> {
	};
	protected final IPressable field_230697_t_;

	/**
	 * onTooltip is dropped here; Minecraft keeps it for drawing tooltips.
	 */
	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress, ITooltip onTooltip) {
		super(x, y, width, height, title);
		this.field_230697_t_ = onPress;
	}

	public void func_230930_b_() { field_230697_t_.onPress(this); }

	@Override
	public void func_230982_a_(double mouseX, double mouseY) { func_230930_b_(); }

	public interface IPressable {
		void onPress(Button button);
	}

	public interface ITooltip {
		void onTooltip(Button button, MatrixStack matrixStack, int mouseX, int mouseY);
	}
}
