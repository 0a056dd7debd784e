// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.core.event.predicate;

import software.bernie.geckolib3.core.IAnimatable;

/**
 * Keeps only the animatable, with no getter, where GeckoLib's event has getAnimatable.
 */
public class AnimationEvent<T extends IAnimatable> {
	private final T animatable;
	public AnimationEvent(T animatable) { this.animatable = animatable; }
}
