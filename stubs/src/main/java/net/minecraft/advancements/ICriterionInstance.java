// Stand-in for Minecraft 1.16.5.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public interface ICriterionInstance {
	ResourceLocation func_192244_a();
	JsonObject conditions();
}
