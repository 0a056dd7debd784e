// Stand-in for GeckoLib 3.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.*;

public interface IAnimatable {
	void registerControllers(AnimationData data);
	AnimationFactory getFactory();
}
