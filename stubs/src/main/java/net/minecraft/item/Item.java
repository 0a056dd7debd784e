// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	private final ItemGroup category;
	private final boolean fireResistant;

	public Item(Item.Properties properties) {
		this.category = properties.category;
		this.fireResistant = properties.fireResistant;
	}

	public ItemGroup func_77640_w() { return category; }
	public boolean func_234687_u_() { return fireResistant; }
	public String func_77658_a() { return "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a().replace('/', '.'); }
	public ItemStack func_190903_i() { return new ItemStack(this); }

	@Override
	public Item func_199767_j() { return this; }

	/**
	 * This always passes, where the game starts eating when the item is food.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand));
	}

	@Override
	public String toString() { return String.valueOf(getRegistryName()); }

	public static class Properties {
		private ItemGroup category;
		private boolean fireResistant;

		public Properties func_200916_a(ItemGroup category) {
			this.category = category;
			return this;
		}

		public Properties func_234689_a_() {
			this.fireResistant = true;
			return this;
		}
	}
}
