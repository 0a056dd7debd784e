// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new Item.Properties());
	public static final Item field_221585_m = register("cobblestone", new Item.Properties());
	public static final Item field_151016_H = register("gunpowder", new Item.Properties());
	public static final Item field_151062_by = register("experience_bottle", new Item.Properties());
	public static final Item field_151156_bN = register("nether_star", new Item.Properties());
	public static final Item field_196183_dw = register("wither_skeleton_skull", new Item.Properties());
	public static final Item field_234754_kI_ = register("netherite_sword", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());
	public static final Item field_234763_ls_ = register("netherite_helmet", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());
	public static final Item field_234764_lt_ = register("netherite_chestplate", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());
	public static final Item field_234765_lu_ = register("netherite_leggings", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());
	public static final Item field_234766_lv_ = register("netherite_boots", new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_234689_a_());

	/**
	 * Each entry is a plain Item, and only the netherite gear gets a group; in Minecraft
	 * cobblestone and the skull are block items, and each item but air has a tab.
	 */
	private static Item register(String id, Item.Properties properties) {
		Item item = new Item(properties).setRegistryName(new ResourceLocation(id));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
