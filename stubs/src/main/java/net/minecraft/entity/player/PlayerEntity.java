// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.player;

import java.util.UUID;
import net.minecraft.entity.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	protected PlayerEntity(World world, UUID id) {
		super(EntityType.field_200729_aH, world);
		func_184221_a(id);
	}

	public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
	public abstract void func_146105_b(ITextComponent message, boolean actionBar);

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		// Nearby entities are touched even at zero health; the game also requires health above
		// zero.
		if (!func_175149_v()) {
			for (Entity entity : field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D))) {
				if (!entity.field_70128_L) { entity.func_70100_b_(this); }
			}
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}
}
