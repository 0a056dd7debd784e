// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;

/**
 * Unlike GeckoLib's GeoArmorItem, which supplies its armor model and texture from the registered
 * GeoArmorRenderer, this stub only passes its arguments to ArmorItem.
 */
public abstract class GeoArmorItem extends ArmorItem {
	public GeoArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) { super(material, slot, properties); }
}
