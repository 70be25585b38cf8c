/*
 * Supplies GeckoLib with the blue gloves' animation, geometry and texture as fixed paths in the
 * simplesoccer namespace, ignoring the item passed in. It uses the same animation and geometry
 * files as RedGlovesModel and differs only in its texture.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.BlueGlovesItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlueGlovesModel extends GeoModel<BlueGlovesItem> {
	@Override
	public ResourceLocation getAnimationResource(BlueGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/glovesmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BlueGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/glovesmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BlueGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/bluegloves.png");
	}
}
