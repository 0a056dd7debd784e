// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count;

	public ItemStack(IItemProvider item) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = item == null ? 0 : 1;
	}

	public Item func_77973_b() { return count <= 0 || item == null ? Items.field_190931_a : item; }
	/**
	 * Does not treat an air stack as empty; Minecraft does.
	 */
	public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }

	@Override
	public String toString() { return count + " " + func_77973_b(); }
}
