/*
 * Resolves GeckoLib resources for TriondaAnimatedBallEntity. It shares the geometry file with the
 * other ball models and reads ballmodel.animation.json for animation.
 */
package net.mcreator.simplesoccer.entity.model;

import net.mcreator.simplesoccer.entity.TriondaAnimatedBallEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TriondaAnimatedBallModel extends GeoModel<TriondaAnimatedBallEntity> {
	@Override
	public ResourceLocation getModelResource(TriondaAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "geo/ballmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TriondaAnimatedBallEntity entity) {
		// The path depends on the entity's getTexture() value, so each ball instance can show its
		// own image without a separate model class.
		return new ResourceLocation("simplesoccer", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(TriondaAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "animations/ballmodel.animation.json");
	}
}
