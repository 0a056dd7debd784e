// Stand-in for Forge 36.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Always CLIENT, where Forge sets it from the launch side.
	 */
	public static final Dist dist = Dist.CLIENT;
}
