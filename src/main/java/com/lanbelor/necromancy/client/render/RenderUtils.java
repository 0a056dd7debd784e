/*
 * Wraps AbstractGui's static blit and fill so callers can draw textured and solid rectangles
 * without extending it.
 */
package com.lanbelor.necromancy.client.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;

public class RenderUtils {
    public static void blit(MatrixStack matrixStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        AbstractGui.func_238463_a_(matrixStack, x, y, u, v, width, height, textureWidth, textureHeight);
    }

    /**
     * Fills the rectangle with the ARGB colour.
     */
    public static void rectangle(MatrixStack matrixStack, Rectangle rectangle, int argb) {
        // fill takes opposite corners, so the far edge is origin plus size: x 10 with width 40
        // fills from 10 to 50.
        AbstractGui.func_238467_a_(matrixStack, rectangle.x, rectangle.y, rectangle.x + rectangle.width, rectangle.y + rectangle.height, argb);
    }
}
