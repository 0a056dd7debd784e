// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private ResourceLocation bound;
	/**
	 * Only recorded; Minecraft binds it.
	 */
	public void func_110577_a(ResourceLocation texture) { this.bound = texture; }
	public ResourceLocation getBound() { return bound; }
}
