// Stand-in for Forge 36.
package net.minecraftforge.common;

import net.minecraft.entity.ai.attributes.*;
import net.minecraftforge.fml.RegistryObject;

public class ForgeMod {
	/**
	 * Not marked syncable here, unlike Forge's.
	 */
	public static final RegistryObject<Attribute> REACH_DISTANCE = new RegistryObject<>(
			Attributes.register("forge:reach_distance", new RangedAttribute("forge.reachDistance", 5.0D, 0.0D, 1024.0D)));
}
