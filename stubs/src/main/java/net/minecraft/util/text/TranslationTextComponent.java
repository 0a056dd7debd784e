// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public class TranslationTextComponent extends TextComponent {
	private final String key;
	public TranslationTextComponent(String key) { this.key = key; }

	@Override
	public String getString() { return LanguageMap.func_74808_a().func_230503_a_(key); }
}
