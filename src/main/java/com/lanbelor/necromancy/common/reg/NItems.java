/*
 * Exposes the five registered items as static fields that Forge's object holder fills after
 * registration, matching each lowercased field name to a "necromancy" registry name.
 */
package com.lanbelor.necromancy.common.reg;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import ru.timeconqueror.timecore.api.util.Hacks;

@ObjectHolder("necromancy")
public class NItems {
    public static final Item NECROMANCER_HAT = Hacks.promise();
    public static final Item NECROMANCER_ROBE = Hacks.promise();
    public static final Item NECROMANCER_PANTS = Hacks.promise();
    public static final Item NECROMANCER_SHOES = Hacks.promise();
    public static final Item NECROMANCER_SCYTHE = Hacks.promise();
}
