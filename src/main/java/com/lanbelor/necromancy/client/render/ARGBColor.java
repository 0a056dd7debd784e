package com.lanbelor.necromancy.client.render;

import net.minecraft.util.text.TextFormatting;

public class ARGBColor {
    /**
     * @return the formatting's colour as an opaque ARGB int
     */
    public static int from(TextFormatting formatting) {
        return 0xFF000000 | formatting.func_211163_e();
    }
}
