// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.*;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	class Impl implements IRenderTypeBuffer {
		public final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();

		/**
		 * Keeps every type; Minecraft flushes on switch.
		 */
		@Override
		public BufferBuilder getBuffer(RenderType type) { return builders.computeIfAbsent(type, t -> new BufferBuilder()); }
	}
}
