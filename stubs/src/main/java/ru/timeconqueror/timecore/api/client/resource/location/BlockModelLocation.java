// Replacement for TimeCore 1.16.5 (not served here).
package ru.timeconqueror.timecore.api.client.resource.location;

import net.minecraft.util.ResourceLocation;

public class BlockModelLocation {
	private final String namespace;
	private final String path;

	public BlockModelLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public ResourceLocation fullLocation() { return new ResourceLocation(namespace, "models/block/" + path + (path.endsWith(".json") ? "" : ".json")); }

	@Override
	public String toString() { return namespace + ":" + path; }
}
