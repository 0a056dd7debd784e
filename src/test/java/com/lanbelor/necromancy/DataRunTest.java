/*
 * Runs data generation into a temporary folder and checks the JSON it writes: the exact scythe
 * smithing recipe, four armor recipes with their unlock advancements, and that the generated
 * recipes are also on the test classpath.
 */
package com.lanbelor.necromancy;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.data.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.*;

class DataRunTest {
    @Test
    void dataRunWritesTheFiveSmithingRecipes(@TempDir Path out) throws Exception {
        Main.run(out.toString());
        Path recipes = out.resolve("data/necromancy/recipes");
        // Compared as a whole string, so key order, compact spacing and the trailing newline of
        // the generated file all matter.
        assertEquals("{\"type\":\"minecraft:smithing\",\"base\":{\"item\":\"minecraft:netherite_sword\"},\"addition\":{\"item\":\"minecraft:wither_skeleton_skull\"},"
                + "\"result\":{\"item\":\"necromancy:necromancer_scythe\"}}\n", new String(Files.readAllBytes(recipes.resolve("necromancer_scythe.json"))));
        // Each pair maps the netherite piece name, which names the recipe and advancement files,
        // to the necromancer item name that the recipe must produce.
        String[][] armor = {{"helmet", "hat"}, {"chestplate", "robe"}, {"leggings", "pants"}, {"boots", "shoes"}};
        for (String[] piece : armor) {
            String recipe = new String(Files.readAllBytes(recipes.resolve("necromancer_" + piece[0] + ".json")));
            assertTrue(recipe.contains("\"base\":{\"item\":\"minecraft:netherite_" + piece[0] + "\"},\"addition\":{\"item\":\"minecraft:nether_star\"}"), recipe);
            assertTrue(recipe.contains("\"result\":{\"item\":\"necromancy:necromancer_" + piece[1] + "\"}"), recipe);
            String advancement = new String(Files.readAllBytes(out.resolve("data/necromancy/advancements/recipes/combat/necromancer_" + piece[0] + ".json")));
            assertTrue(advancement.contains("\"conditions\":{\"items\":[{\"item\":\"minecraft:cobblestone\"}]}"), advancement);
        }
        assertNotNull(getClass().getResource("/data/necromancy/recipes/necromancer_boots.json"), "the generated recipes are packed with the mod");
    }
}
