/*
 * Gives GeckoLib the fixed geometry and animation files and a per-entity texture for
 * TriondaFinalAnimatedBallEntity. All three paths are built the same way as in
 * TriondaAnimatedBallModel.
 */
package net.mcreator.simplesoccer.entity.model;

import net.mcreator.simplesoccer.entity.TriondaFinalAnimatedBallEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TriondaFinalAnimatedBallModel extends GeoModel<TriondaFinalAnimatedBallEntity> {
	@Override
	public ResourceLocation getModelResource(TriondaFinalAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "geo/ballmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TriondaFinalAnimatedBallEntity entity) {
		// getTexture() is read on every call and placed between the folder and the .png suffix, so
		// a changed value takes effect on the next lookup.
		return new ResourceLocation("simplesoccer", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(TriondaFinalAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "animations/ballmodel.animation.json");
	}
}
