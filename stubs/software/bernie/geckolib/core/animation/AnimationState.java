// Stand-in for GeckoLib 4 (not GeckoLib's code): what a controller's predicate is given.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
	private final T animatable;
	AnimationController<T> controller;

	/**
	 * partialTick is dropped here, whereas GeckoLib keeps it for getPartialTick.
	 */
	public AnimationState(T animatable, float partialTick) {
		this.animatable = animatable;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public T getAnimatable() {
		return animatable;
	}

	public PlayState setAndContinue(RawAnimation animation) {
		controller.setAnimation(animation);
		return PlayState.CONTINUE;
	}
}
