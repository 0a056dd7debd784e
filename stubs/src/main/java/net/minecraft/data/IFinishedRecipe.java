// Stand-in for Minecraft 1.16.5.
package net.minecraft.data;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
	void func_218610_a(JsonObject json);

	default JsonObject func_200441_a() {
		JsonObject json = new JsonObject();
		json.addProperty("type", func_218609_c().toString());
		func_218610_a(json);
		return json;
	}

	ResourceLocation func_200442_b();
	/**
	 * Returns the type id itself, not Minecraft's serializer object.
	 */
	ResourceLocation func_218609_c();
	JsonObject func_200440_c();
	ResourceLocation func_200443_d();
}
