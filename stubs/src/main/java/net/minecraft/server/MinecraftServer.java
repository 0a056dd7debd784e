// Stand-in for Minecraft 1.16.5.
package net.minecraft.server;

import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.advancements.AdvancementManager;
import net.minecraft.entity.*;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final Map<RegistryKey<World>, ServerWorld> levels = new LinkedHashMap<>();
	private final AdvancementManager advancements = new AdvancementManager();
	private final PlayerList playerList = new PlayerList(this);
	public MinecraftServer() { this(new HashMap<>()); }

	private MinecraftServer(Map<RegistryKey<World>, Map<String, CompoundNBT>> savedData) {
		ServerLifecycleHooks.handleServerAboutToStart(this);
		// Only the overworld and the nether are created; the game also loads the end.
		for (RegistryKey<World> key : Arrays.asList(World.field_234918_g_, World.field_234919_h_)) {
			levels.put(key, new ServerWorld(this, key, savedData.getOrDefault(key, new HashMap<>())));
		}
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) { return levels.get(key); }
	public ServerWorld func_241755_D_() { return levels.get(World.field_234918_g_); }
	public AdvancementManager func_191949_aK() { return advancements; }
	public PlayerList func_184103_al() { return playerList; }
	/**
	 * Only the worlds are ticked, where the game's tick also runs the network, player list and
	 * autosave.
	 */
	public void func_71217_p(BooleanSupplier hasTimeLeft) { levels.values().forEach(level -> level.func_72835_b(hasTimeLeft)); }

	// Not vanilla: saves and stops as the game does, then starts from the save, the players logging back in.
	public MinecraftServer restart() {
		Map<RegistryKey<World>, Map<String, CompoundNBT>> data = new HashMap<>();
		Map<RegistryKey<World>, CompoundNBT[]> saved = new HashMap<>();
		levels.forEach((key, level) -> {
			data.put(key, level.func_217481_x().func_215755_a());
			saved.put(key, level.getEntities().filter(e -> !(e instanceof PlayerEntity)).map(e -> e.func_70039_c(new CompoundNBT())).toArray(CompoundNBT[]::new));
		});
		Map<ServerPlayerEntity, CompoundNBT> players = new LinkedHashMap<>();
		playerList.func_181057_v().forEach(p -> players.put(p, p.func_189511_e(new CompoundNBT())));
		MinecraftServer next = new MinecraftServer(data);
		saved.forEach((key, entities) -> Arrays.stream(entities).forEach(nbt -> EntityType.func_220330_a(nbt, next.func_71218_a(key)).ifPresent(next.func_71218_a(key)::func_217376_c)));
		players.forEach((old, nbt) -> {
			ServerPlayerEntity player = new ServerPlayerEntity(next.func_71218_a(old.field_70170_p.func_234923_W_()), old.func_110124_au());
			player.func_70020_e(nbt);
			next.playerList.func_72355_a(player);
		});
		return next;
	}
}
