/*
 * Supplies GeckoLib with fixed simplesoccer paths for DynamicJerseyItem: the jersey animation,
 * jerseyitem geometry and the jersey_template texture. No method reads the item argument, so these
 * methods give every stack the same three files.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.DynamicJerseyItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DynamicJerseyItemModel extends GeoModel<DynamicJerseyItem> {

	@Override
	public ResourceLocation getAnimationResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/jersey.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/jerseyitem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DynamicJerseyItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/jersey_template.png");
	}

}
