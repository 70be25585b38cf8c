package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Second model for DynamicJersey64Item. It uses jersey64 geometry and the blank_jersey_64 texture,
 * and shares the jersey animation file.
 */
public class DynamicJersey64Model extends GeoModel<DynamicJersey64Item> {

	@Override
	public ResourceLocation getAnimationResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "animations/jersey.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "geo/jersey64.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/blank_jersey_64.png");
	}

}
