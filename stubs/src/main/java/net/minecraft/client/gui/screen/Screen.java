// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent field_230704_d_;
	protected Minecraft field_230706_i_;
	public int field_230708_k_;
	public int field_230709_l_;
	protected final List<Widget> field_230705_e_ = new ArrayList<>();
	protected final List<Widget> field_230710_m_ = new ArrayList<>();
	protected Screen(ITextComponent title) { this.field_230704_d_ = title; }
	// Not vanilla: the widgets, as a player sees them.
	public List<Widget> getButtons() { return field_230710_m_; }

	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		this.field_230705_e_.clear();
		this.field_230710_m_.clear();
		func_231160_c_();
	}

	protected void func_231160_c_() {}

	protected <T extends Widget> T func_230480_a_(T widget) {
		field_230705_e_.add(widget);
		field_230710_m_.add(widget);
		return widget;
	}

	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		for (Widget widget : field_230710_m_) { widget.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks); }
	}

	/**
	 * One flat fill here; the game draws a gradient inside a world and dirt outside one.
	 */
	public void func_230446_a_(MatrixStack matrixStack) { func_238467_a_(matrixStack, 0, 0, field_230708_k_, field_230709_l_, 0xC0101010); }

	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Escape closes without asking shouldCloseOnEsc, and other keys reach no focused widget,
		// unlike the game.
		if (keyCode == 256) {
			field_230706_i_.func_147108_a(null);
			return true;
		}
		return false;
	}

	public boolean func_231043_a_(double mouseX, double mouseY, double delta) { return false; }

	public boolean func_231044_a_(double mouseX, double mouseY, int button) {
		for (Widget widget : new ArrayList<>(field_230705_e_)) {
			if (widget.func_231044_a_(mouseX, mouseY, button)) { return true; }
		}
		return false;
	}
}
