/*
 * Supplies the stadium chair display item with the same three resource paths as
 * StadiumChairBlockModel, ignoring the instance. Per-stack colour comes from
 * StadiumChairDisplayItemRenderer tinting bones, not from a different texture.
 */
package net.mcreator.simplesoccer.block.model;

import net.mcreator.simplesoccer.block.display.StadiumChairDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StadiumChairDisplayModel extends GeoModel<StadiumChairDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(StadiumChairDisplayItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/stadiumchair_tintable.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StadiumChairDisplayItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/stadiumchair_tintable.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StadiumChairDisplayItem entity) {
		return new ResourceLocation("simplesoccer", "textures/block/stadiumchair_tintable.png");
	}

}
