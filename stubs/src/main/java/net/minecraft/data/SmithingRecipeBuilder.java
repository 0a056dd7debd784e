// Stand-in for Minecraft 1.16.5.
package net.minecraft.data;

import com.google.gson.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class SmithingRecipeBuilder {
	private final Ingredient base;
	private final Ingredient addition;
	private final Item result;
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private SmithingRecipeBuilder(Ingredient base, Ingredient addition, Item result) {
		this.base = base;
		this.addition = addition;
		this.result = result;
	}

	public static SmithingRecipeBuilder func_240502_a_(Ingredient base, Ingredient addition, Item result) {
		return new SmithingRecipeBuilder(base, addition, result);
	}

	public SmithingRecipeBuilder func_240503_a_(String name, ICriterionInstance criterion) {
		criteria.put(name, criterion);
		return this;
	}

	public void func_240505_a_(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
		if (criteria.isEmpty()) { throw new IllegalStateException("No way of obtaining recipe " + id); }
		ResourceLocation advancementId = new ResourceLocation(id.func_110624_b(), "recipes/" + result.func_77640_w().func_200300_c() + "/" + id.func_110623_a());
		JsonObject advancement = advancement(id);
		consumer.accept(new IFinishedRecipe() {
			@Override
			public void func_218610_a(JsonObject json) {
				json.add("base", base.func_200304_c());
				json.add("addition", addition.func_200304_c());
				JsonObject item = new JsonObject();
				item.addProperty("item", result.getRegistryName().toString());
				json.add("result", item);
			}

			@Override
			public ResourceLocation func_200442_b() { return id; }

			// Gives the serializer's id; the game's method gives the smithing serializer object
			// itself.
			@Override
			public ResourceLocation func_218609_c() { return new ResourceLocation("smithing"); }

			@Override
			public JsonObject func_200440_c() { return advancement; }

			@Override
			public ResourceLocation func_200443_d() { return advancementId; }
		});
	}

	private JsonObject advancement(ResourceLocation id) {
		JsonObject json = new JsonObject();
		json.addProperty("parent", "minecraft:recipes/root");
		JsonObject rewards = new JsonObject();
		JsonArray recipes = new JsonArray();
		recipes.add(id.toString());
		rewards.add("recipes", recipes);
		json.add("rewards", rewards);
		JsonObject criteriaJson = new JsonObject();
		JsonArray requirement = new JsonArray();
		criteria.forEach((name, criterion) -> {
			criteriaJson.add(name, criterion(criterion.func_192244_a(), criterion.conditions()));
			requirement.add(name);
		});
		JsonObject unlocked = new JsonObject();
		unlocked.addProperty("recipe", id.toString());
		criteriaJson.add("has_the_recipe", criterion(new ResourceLocation("recipe_unlocked"), unlocked));
		requirement.add("has_the_recipe");
		json.add("criteria", criteriaJson);
		JsonArray requirements = new JsonArray();
		requirements.add(requirement);
		json.add("requirements", requirements);
		return json;
	}

	private static JsonObject criterion(ResourceLocation trigger, JsonObject conditions) {
		JsonObject json = new JsonObject();
		json.addProperty("trigger", trigger.toString());
		json.add("conditions", conditions);
		return json;
	}
}
