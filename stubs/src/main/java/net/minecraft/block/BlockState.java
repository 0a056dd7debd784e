// Stand-in for Minecraft 1.16.5.
package net.minecraft.block;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
	private final Block block;
	public BlockState(Block block) { this.block = block; }
	public float getSlipperiness(World world, BlockPos pos, Entity entity) { return block.func_208618_m(); }
}
