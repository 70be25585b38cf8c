/*
 * Supplies GeckoLib with fixed simplesoccer paths for DynamicJersey64Item: the jersey animation,
 * jersey64item geometry and the jersey_template_64 texture. No method reads the item argument, so
 * these methods give every stack the same three files.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DynamicJersey64ItemModel extends GeoModel<DynamicJersey64Item> {

	@Override
	public ResourceLocation getAnimationResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "animations/jersey.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "geo/jersey64item.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamicJersey64Item animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/jersey_template_64.png");
	}

}
