// Stand-in for Minecraft 1.16.5.
package net.minecraft.util.math.vector;

public class Matrix4f {
}
