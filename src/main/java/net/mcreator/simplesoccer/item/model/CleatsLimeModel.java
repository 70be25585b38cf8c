/*
 * Supplies GeckoLib with fixed simplesoccer paths for the lime cleats: a cleatslime animation,
 * cleatslime geometry and the limecleat texture. No method reads the item argument, so every stack
 * of this item resolves to the same three files.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.CleatsLimeItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CleatsLimeModel extends GeoModel<CleatsLimeItem> {
	@Override
	public ResourceLocation getAnimationResource(CleatsLimeItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/cleatslime.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CleatsLimeItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/cleatslime.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CleatsLimeItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/limecleat.png");
	}
}
