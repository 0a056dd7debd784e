// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.client.resource.location;

import net.minecraft.util.ResourceLocation;

public class TextureLocation {
	private final String namespace;
	private final String path;

	public TextureLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation fullLocation() { return new ResourceLocation(namespace, "textures/" + path + (path.endsWith(".png") ? "" : ".png")); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
