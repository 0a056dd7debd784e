// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.renderers.geo;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ArmorItem;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

/**
 * Unlike GeckoLib's renderer, which is a biped model that draws geometry, this stub extends
 * nothing.
 */
public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> {
	private static final Map<Class<? extends ArmorItem>, GeoArmorRenderer<?>> RENDERERS = new HashMap<>();
	private final AnimatedGeoModel<T> modelProvider;
	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) { this.modelProvider = modelProvider; }
	public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, GeoArmorRenderer<?> renderer) { RENDERERS.put(itemClass, renderer); }
	public static GeoArmorRenderer<?> getRenderer(Class<? extends ArmorItem> itemClass) { return RENDERERS.get(itemClass); }

	@SuppressWarnings({"unchecked", "rawtypes"})
	// Not GeckoLib's: one frame, its controllers run and what would be drawn recorded.
	public void render(T item) {
		StringBuilder states = new StringBuilder();
		for (AnimationController controller : item.getFactory().getOrCreateAnimationData(item.hashCode()).getAnimationControllers().values()) {
			states.append(' ').append(controller.getName()).append('=').append(controller.process(new AnimationEvent<>(item)));
		}
		Minecraft.func_71410_x().drawn.add("geo " + modelProvider.getModelLocation(item) + " " + modelProvider.getTextureLocation(item) + " "
				+ modelProvider.getAnimationFileLocation(item) + states);
	}
}
