// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.main;

import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.LanguageMap;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	public static final UUID PLAYER_ID = UUID.fromString("6e6f6e65-0000-4000-8000-000000000001");

	/**
	 * Not in Minecraft's Main: loads mods, creates a server and logs the player in at a fixed
	 * spot.
	 */
	public static ServerPlayerEntity startGame() {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer();
		ServerPlayerEntity player = new ServerPlayerEntity(server.func_241755_D_(), PLAYER_ID);
		player.func_70107_b(0.5D, World.FLOOR, 0.5D);
		server.func_184103_al().func_72355_a(player);
		return player;
	}

	/**
	 * Runs no game. It boots the mod, ticks the server twenty times and prints what the mod
	 * registered, where Minecraft's main parses launch options and starts the client.
	 */
	public static void main(String[] args) {
		ServerPlayerEntity player = startGame();
		String modId = ModLoader.load();
		for (int i = 0; i < 20; i++) { player.func_184102_h().func_71217_p(() -> true); }
		System.out.println("Mod " + modId + " loaded; player " + player.func_110124_au() + " logged in, game time " + player.field_70170_p.func_82737_E());
		System.out.println("Items:");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			if (item.getRegistryName().func_110624_b().equals(modId)) {
				System.out.println("  " + item.getRegistryName() + " \"" + LanguageMap.func_74808_a().func_230503_a_(item.func_77658_a()) + "\" " + describe(item));
			}
		}
		ModLoader.OBJECT_HOLDERS.forEach(field -> System.out.println("  object holder " + field.getDeclaringClass().getSimpleName() + "." + field.getName() + " = " + value(field)));
		System.out.println("Entity types:");
		ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals(modId))
				.forEach(t -> System.out.println("  " + t.getRegistryName() + " \"" + t.func_212546_e().getString() + "\""));
		System.out.println("Container types:");
		ForgeRegistries.CONTAINERS.getValues().stream().filter(t -> t.getRegistryName().func_110624_b().equals(modId))
				.forEach(t -> System.out.println("  " + t.getRegistryName()));
		System.out.println("Key bindings:");
		for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
			System.out.println("  \"" + key.func_151464_g() + "\" on " + key.getKey() + " in \"" + key.func_151466_e() + "\"");
		}
		System.out.println("Capabilities:");
		CapabilityManager.INSTANCE.getCapabilities().keySet().forEach(name -> System.out.println("  " + name));
		CapabilityManager.INSTANCE.injectFields.forEach(field -> System.out.println("  injected " + field.getDeclaringClass().getSimpleName() + "." + field.getName() + " = " + value(field)));
		System.out.println("Channels:");
		for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
			System.out.println("  " + channel.getName() + ": " + channel.getMessages().size() + " packets");
			channel.getMessages().forEach((type, direction) -> System.out.println("    " + type.getSimpleName() + " " + direction));
		}
		long living = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.attributes() != null).count();
		long both = ForgeRegistries.ENTITIES.getValues().stream().filter(t -> t.attributes() != null
				&& t.attributes().containsKey(Attributes.field_233823_f_) && t.attributes().containsKey(Attributes.field_233819_b_)).count();
		System.out.println("Attack damage and follow range on " + both + " of " + living + " living entity types (bat: "
				+ EntityType.field_200791_e.attributes().get(Attributes.field_233823_f_) + " attack damage)");
	}

	private static String describe(Item item) {
		String fire = item.func_234687_u_() ? ", fire resistant" : "";
		if (item instanceof ArmorItem) {
			return "armor of material " + ((ArmorItem) item).func_200880_d().func_200897_d() + " for " + ((ArmorItem) item).func_185083_B_() + fire;
		} else if (item instanceof SwordItem) {
			return "sword of tier " + ((SwordItem) item).func_200891_e() + fire;
		} else if (item instanceof SpawnEggItem) { return "spawn egg of " + ((SpawnEggItem) item).func_208076_b(null) + fire; }
		return "item" + fire;
	}

	private static Object value(java.lang.reflect.Field field) {
		try {
			field.setAccessible(true);
			Object value = field.get(null);
			return value instanceof Capability ? "capability " + ((Capability<?>) value).getName() : value;
		} catch (IllegalAccessException e) { return e; }
	}
}
