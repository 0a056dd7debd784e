// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	private RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	public static RenderType func_239268_f_(ResourceLocation texture) { return new RenderType("item_entity_translucent_cull", texture); }
	public static RenderType func_228644_e_(ResourceLocation texture) { return new RenderType("entity_translucent", texture); }
	public static RenderType func_228638_b_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
	public static RenderType func_239274_p_() { return new RenderType("entity_glint_direct", new ResourceLocation("textures/misc/enchanted_item_glint.png")); }

	@Override
	public boolean equals(Object o) { return o instanceof RenderType && toString().equals(o.toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }

	@Override
	public String toString() { return name + "[" + texture + "]"; }
}
