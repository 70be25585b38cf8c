// Stand-in for GeckoLib 4 (not GeckoLib's code): names a model's geo, texture and animation files; bakes the geo and runs the controllers.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> BAKED = new HashMap<>();
	private BakedGeoModel current;

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return current = BAKED.computeIfAbsent(location, BakedGeoModel::load);
	}

	public Optional<GeoBone> getBone(String name) {
		return current == null ? Optional.empty() : current.getBone(name);
	}

	@SuppressWarnings("unchecked")
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> state) {
		// Only the controllers' predicates run here, whereas GeckoLib also applies the chosen
		// keyframes to the bones, which this stub never moves.
		for (AnimationController<?> c : animatable.getAnimatableInstanceCache().getManagerForId(instanceId).getAnimationControllers().values())
			((AnimationController<T>) c).process(state);
	}
}
