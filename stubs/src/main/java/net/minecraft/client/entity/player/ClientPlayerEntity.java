// Stand-in for Minecraft 1.16.5.
package net.minecraft.client.entity.player;

import java.util.UUID;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, UUID id) { super(world, id); }

	/**
	 * Message dropped; Minecraft shows it in chat.
	 */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {}
}
