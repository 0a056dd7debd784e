// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
	Style func_150256_b();
}
