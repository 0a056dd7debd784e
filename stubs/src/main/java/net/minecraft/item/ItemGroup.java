// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	private final String recipeFolderName;
	public ItemGroup(String recipeFolderName) { this.recipeFolderName = recipeFolderName; }
	public String func_200300_c() { return recipeFolderName; }
}
