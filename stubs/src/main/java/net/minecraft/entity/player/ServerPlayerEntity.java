// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	// Not vanilla: the messages sent to this player.
	public final List<ITextComponent> messages = new ArrayList<>();
	public ServerPlayerEntity(ServerWorld world, UUID id) { super(world, id); }
	public ServerWorld func_71121_q() { return (ServerWorld) field_70170_p; }
	public PlayerAdvancements func_192039_O() { return func_184102_h().func_184103_al().func_192054_h(this); }

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) { messages.add(message); }

	@Override
	public Entity func_241206_a_(ServerWorld destination) {
		// The player moves straight across at the same position and no travel event is posted,
		// unlike the game's dimension change.
		field_70170_p.removeEntity(this);
		field_70170_p = destination;
		Minecraft.func_71410_x().joinWorld(this);
		destination.func_217376_c(this);
		return this;
	}
}
