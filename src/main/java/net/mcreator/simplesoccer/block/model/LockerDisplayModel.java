/*
 * Gives the locker display item the same animation, geometry and texture paths as
 * LockerBlockModel, whatever the instance, so the item and the placed block share one set of files
 * and must be renamed together.
 */
package net.mcreator.simplesoccer.block.model;

import net.mcreator.simplesoccer.block.display.LockerDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LockerDisplayModel extends GeoModel<LockerDisplayItem> {

	@Override
	public ResourceLocation getAnimationResource(LockerDisplayItem animatable) {
		return new ResourceLocation("simplesoccer", "animations/locker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LockerDisplayItem animatable) {
		return new ResourceLocation("simplesoccer", "geo/locker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LockerDisplayItem entity) {
		return new ResourceLocation("simplesoccer", "textures/block/lockerfulltexture.png");
	}

}
