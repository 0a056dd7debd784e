// Stand-in for Minecraft 1.16.5.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public AdvancementManager() {
		// Only nether/root exists here; Minecraft loads all from data.
		ResourceLocation netherRoot = new ResourceLocation("nether/root");
		advancements.put(netherRoot, new Advancement(netherRoot));
	}

	public Advancement func_192778_a(ResourceLocation id) { return advancements.get(id); }
}
