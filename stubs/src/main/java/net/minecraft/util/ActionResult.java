// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

public class ActionResult<T> {
	public ActionResult(ActionResultType result, T object) {}
}
