// Stand-in for GeckoLib 4 (not GeckoLib's code): runs its predicate each render and keeps the animation and its state.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation current;
	private State state = State.STOPPED;
	private boolean needsReset;

	/**
	 * transitionTicks is ignored here, whereas GeckoLib uses it as the length of the blend into a
	 * new animation.
	 */
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public State getAnimationState() {
		return state;
	}

	public void setAnimation(RawAnimation animation) {
		if (animation == null || animation.getAnimationStages().isEmpty())
			stop();
		else if (needsReset || !animation.equals(current)) {
			current = animation;
			state = State.TRANSITIONING;
			needsReset = false;
		}
	}

	public void forceAnimationReset() {
		needsReset = true;
	}

	public void stop() {
		state = State.STOPPED;
		needsReset = true;
	}

	public void process(AnimationState<T> animationState) {
		animationState.controller = this;
		if (handler.handle(animationState) == PlayState.STOP)
			stop();
		else if (state == State.TRANSITIONING)
			state = State.RUNNING;
	}

	public enum State {
		RUNNING, TRANSITIONING, PAUSED, STOPPED
	}

	@FunctionalInterface
	public interface AnimationStateHandler<A extends GeoAnimatable> {
		PlayState handle(AnimationState<A> state);
	}
}
