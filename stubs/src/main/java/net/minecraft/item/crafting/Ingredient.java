// Stand-in for Minecraft 1.16.5.
package net.minecraft.item.crafting;

import com.google.gson.*;
import java.util.Arrays;
import net.minecraft.item.*;

public class Ingredient {
	private final Item[] items;
	private Ingredient(Item[] items) { this.items = items; }

	public static Ingredient func_199804_a(IItemProvider... items) {
		return new Ingredient(Arrays.stream(items).map(IItemProvider::func_199767_j).toArray(Item[]::new));
	}

	public JsonElement func_200304_c() {
		JsonArray array = new JsonArray();
		for (Item item : items) {
			JsonObject json = new JsonObject();
			json.addProperty("item", item.getRegistryName().toString());
			array.add(json);
		}
		return array.size() == 1 ? array.get(0) : array;
	}
}
