/*
 * Immutable value holding a position (x, y) and a size (width, height) as four final ints, set
 * once.
 */
package com.lanbelor.necromancy.client.render;

public class Rectangle {
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
