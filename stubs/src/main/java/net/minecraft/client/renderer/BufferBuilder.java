// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.*;

public class BufferBuilder implements IVertexBuilder {
	/**
	 * Keeps each finished vertex as text, where Minecraft packs vertex data into a byte buffer in
	 * the draw's format.
	 */
	public final List<String> vertices = new ArrayList<>();
	private final StringBuilder current = new StringBuilder();

	private IVertexBuilder add(String part) {
		current.append(current.length() == 0 ? "" : " ").append(part);
		return this;
	}

	@Override
	public IVertexBuilder func_225582_a_(double x, double y, double z) { return add("pos " + x + "," + y + "," + z); }

	@Override
	public IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha) {
		return add("color " + red + "," + green + "," + blue + "," + alpha);
	}

	@Override
	public IVertexBuilder func_225583_a_(float u, float v) { return add("uv " + u + "," + v); }

	@Override
	public IVertexBuilder func_227891_b_(int overlay) { return add("overlay " + overlay); }

	@Override
	public IVertexBuilder func_227886_a_(int light) { return add("light " + light); }

	@Override
	public IVertexBuilder func_225584_a_(float x, float y, float z) { return add("normal " + x + "," + y + "," + z); }

	@Override
	public void func_181675_d() {
		vertices.add(current.toString());
		current.setLength(0);
	}
}
