// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public abstract class TextComponent implements ITextComponent {
	private Style style = Style.field_240709_b_;

	public TextComponent func_230530_a_(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public Style func_150256_b() { return style; }

	/**
	 * Prints only the text; Minecraft's toString also lists style and siblings.
	 */
	@Override
	public String toString() { return getString(); }
}
