/*
 * Supplies GeckoLib with the geometry, texture and animation locations for
 * SoccerAnimatedBallEntity. The texture is chosen per entity; the geometry and animation paths are
 * fixed.
 */
package net.mcreator.simplesoccer.entity.model;

import net.mcreator.simplesoccer.entity.SoccerAnimatedBallEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoccerAnimatedBallModel extends GeoModel<SoccerAnimatedBallEntity> {
	@Override
	public ResourceLocation getModelResource(SoccerAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "geo/ballmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoccerAnimatedBallEntity entity) {
		// The path is built from getTexture() on every call, so a value of "ball" resolves to
		// simplesoccer:textures/entities/ball.png.
		return new ResourceLocation("simplesoccer", "textures/entities/" + entity.getTexture() + ".png");
	}

	@Override
	public ResourceLocation getAnimationResource(SoccerAnimatedBallEntity entity) {
		return new ResourceLocation("simplesoccer", "animations/model.animation.json");
	}
}
