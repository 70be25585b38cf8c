package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.DynamicJerseyItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Second model for DynamicJerseyItem. It pairs jersey geometry with the blank_jersey texture and
 * the shared jersey animation.
 */
public class DynamicJerseyModel extends GeoModel<DynamicJerseyItem> {

	@Override
	public ResourceLocation getAnimationResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/jersey.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/jersey.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/blank_jersey.png");
	}

}
