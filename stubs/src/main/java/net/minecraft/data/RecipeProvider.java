// Stand-in for Minecraft 1.16.5.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class RecipeProvider implements IDataProvider {
	/**
	 * Plain Gson writes one-line JSON, where Minecraft pretty-prints these files.
	 */
	private static final Gson GSON = new Gson();
	private final DataGenerator generator;
	public RecipeProvider(DataGenerator generator) { this.generator = generator; }

	/**
	 * Unlike Minecraft, the cache is ignored so every file is rewritten, and no root recipe
	 * advancement is made.
	 */
	@Override
	public void func_200398_a(DirectoryCache cache) throws IOException {
		Path out = generator.func_200391_b();
		Set<ResourceLocation> seen = new HashSet<>();
		try {
			func_200404_a(recipe -> {
				ResourceLocation id = recipe.func_200442_b();
				if (!seen.add(id)) { throw new IllegalStateException("Duplicate recipe " + id); }
				save(out.resolve("data/" + id.func_110624_b() + "/recipes/" + id.func_110623_a() + ".json"), recipe.func_200441_a());
				if (recipe.func_200440_c() != null) {
					ResourceLocation advancement = recipe.func_200443_d();
					save(out.resolve("data/" + advancement.func_110624_b() + "/advancements/" + advancement.func_110623_a() + ".json"), recipe.func_200440_c());
				}
			});
		} catch (UncheckedIOException e) { throw e.getCause(); }
	}

	private static void save(Path path, JsonObject json) {
		try {
			Files.createDirectories(path.getParent());
			Files.write(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {}

	protected static ICriterionInstance func_200403_a(IItemProvider item) {
		return new ICriterionInstance() {
			@Override
			public ResourceLocation func_192244_a() { return new ResourceLocation("inventory_changed"); }

			@Override
			public JsonObject conditions() {
				JsonObject predicate = new JsonObject();
				predicate.addProperty("item", item.func_199767_j().getRegistryName().toString());
				JsonArray items = new JsonArray();
				items.add(predicate);
				JsonObject conditions = new JsonObject();
				conditions.add("items", items);
				return conditions;
			}
		};
	}

	@Override
	public String func_200397_b() { return "Recipes"; }
}
