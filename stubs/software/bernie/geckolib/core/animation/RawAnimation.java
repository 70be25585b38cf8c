// Stand-in for GeckoLib 4 (not GeckoLib's code): an ordered list of animation stages.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.List;

public final class RawAnimation {
	private final List<String> stages = new ArrayList<>();

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	/**
	 * Stages are plain name/loop strings here, whereas GeckoLib keeps Stage objects.
	 */
	private RawAnimation then(String name, String loop) {
		stages.add(name + "/" + loop);
		return this;
	}

	public RawAnimation thenPlay(String name) {
		return then(name, "play_once");
	}

	public RawAnimation thenPlayAndHold(String name) {
		return then(name, "hold_on_last_frame");
	}

	public List<String> getAnimationStages() {
		return stages;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation r && r.stages.equals(stages);
	}

	@Override
	public int hashCode() {
		return stages.hashCode();
	}
}
