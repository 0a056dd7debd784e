// Stand-in for Minecraft 1.16.5.
package net.minecraft.server.management;

import java.util.*;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Map<UUID, PlayerAdvancements> advancements = new HashMap<>();
	public PlayerList(MinecraftServer server) { this.server = server; }

	public void func_72355_a(ServerPlayerEntity player) {
		Minecraft.func_71410_x().joinWorld(player);
		players.add(player);
		player.func_71121_q().func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public ServerPlayerEntity func_232644_a_(ServerPlayerEntity old, boolean keepEverything) {
		players.remove(old);
		old.func_71121_q().removeEntity(old);
		// The new player keeps the old world and position and no respawn event is posted, where
		// the game uses the respawn point and fires PlayerRespawnEvent.
		ServerPlayerEntity player = new ServerPlayerEntity(old.func_71121_q(), old.func_110124_au());
		player.func_70107_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		Minecraft.func_71410_x().joinWorld(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		players.add(player);
		player.func_71121_q().func_217376_c(player);
		return player;
	}

	public List<ServerPlayerEntity> func_181057_v() { return players; }
	public ServerPlayerEntity func_177451_a(UUID id) { return players.stream().filter(p -> p.func_110124_au().equals(id)).findFirst().orElse(null); }

	public PlayerAdvancements func_192054_h(ServerPlayerEntity player) {
		return advancements.computeIfAbsent(player.func_110124_au(), id -> new PlayerAdvancements());
	}
}
