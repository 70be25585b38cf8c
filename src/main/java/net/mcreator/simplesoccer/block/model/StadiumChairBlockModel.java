/*
 * Points every stadium chair block entity at one animation, geometry and texture set in the
 * simplesoccer namespace. Colour is not chosen here: StadiumChairTileRenderer tints bones at draw
 * time, so one texture serves every chair colour.
 */
package net.mcreator.simplesoccer.block.model;

import net.mcreator.simplesoccer.block.entity.StadiumChairTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StadiumChairBlockModel extends GeoModel<StadiumChairTileEntity> {

	@Override
	public ResourceLocation getAnimationResource(StadiumChairTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "animations/stadiumchair_tintable.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StadiumChairTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "geo/stadiumchair_tintable.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StadiumChairTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "textures/block/stadiumchair_tintable.png");
	}

}
