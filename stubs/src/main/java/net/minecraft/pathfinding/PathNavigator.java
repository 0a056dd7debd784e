// Stand-in for Minecraft 1.16.5.
package net.minecraft.pathfinding;

import net.minecraft.entity.*;
import net.minecraft.util.math.BlockPos;

public class PathNavigator {
	protected final MobEntity field_75515_a;
	private Path path;
	private double speedModifier;
	public PathNavigator(MobEntity mob) { this.field_75515_a = mob; }
	/**
	 * This always gives a one-node path to the target's block with no search, where the game's
	 * pathfinder may find none and return null.
	 */
	public Path func_75494_a(Entity target, int accuracy) { return new Path(target.func_233580_cy_()); }

	public boolean func_75484_a(Path path, double speedModifier) {
		this.path = path;
		this.speedModifier = speedModifier;
		return path != null;
	}

	public boolean func_75497_a(Entity target, double speedModifier) { return func_75484_a(func_75494_a(target, 1), speedModifier); }
	public boolean func_75492_a(double x, double y, double z, double speedModifier) { return func_75484_a(new Path(new BlockPos(x, y, z)), speedModifier); }
	public Path func_75505_d() { return path; }
	public boolean func_75500_f() { return path == null; }
	public void func_75499_g() { path = null; }

	public void func_75501_e() {
		if (path != null) {
			BlockPos end = path.func_224770_k();
			field_75515_a.func_70605_aq().func_75642_a(end.func_177958_n() + 0.5D, Math.max(end.func_177956_o(), field_75515_a.func_226278_cu_()), end.func_177952_p() + 0.5D, speedModifier);
			double dx = end.func_177958_n() + 0.5D - field_75515_a.func_226277_ct_();
			double dz = end.func_177952_p() + 0.5D - field_75515_a.func_226281_cx_();
			if (dx * dx + dz * dz < 1.0D) { path = null; }
		}
	}
}
