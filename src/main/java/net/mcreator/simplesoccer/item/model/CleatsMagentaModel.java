/*
 * Supplies GeckoLib with fixed simplesoccer paths for the magenta cleats: a cleatsmagenta
 * animation, cleatsmagenta geometry and the magentacleat texture. No method reads the item
 * argument, so every stack of this item resolves to the same three files.
 */
package net.mcreator.simplesoccer.item.model;

import net.mcreator.simplesoccer.item.CleatsMagentaItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CleatsMagentaModel extends GeoModel<CleatsMagentaItem> {
	@Override
	public ResourceLocation getAnimationResource(CleatsMagentaItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/cleatsmagenta.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CleatsMagentaItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/cleatsmagenta.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CleatsMagentaItem animatable) {
		return new ResourceLocation("simplesoccer", "textures/item/magentacleat.png");
	}
}
