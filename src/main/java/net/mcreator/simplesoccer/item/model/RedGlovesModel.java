/*
 * Supplies GeckoLib with the red gloves' animation, geometry and texture as fixed simplesoccer
 * paths, ignoring the item passed in. It uses the same animation and geometry files as
 * BlueGlovesModel and differs only in its texture.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.RedGlovesItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RedGlovesModel extends GeoModel<RedGlovesItem> {
	@Override
	public ResourceLocation getAnimationResource(RedGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/glovesmodel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RedGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/glovesmodel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RedGlovesItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/redgloves.png");
	}
}
