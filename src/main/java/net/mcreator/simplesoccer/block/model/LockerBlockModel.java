/*
 * Maps every locker block entity to the same three GeckoLib resources in the simplesoccer
 * namespace: an animation, a geometry file and a texture. The argument is ignored, so all lockers
 * look and animate alike, with the same paths as LockerDisplayModel.
 */
package net.mcreator.simplesoccer.block.model;

import net.mcreator.simplesoccer.block.entity.LockerTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class LockerBlockModel extends GeoModel<LockerTileEntity> {

	@Override
	public ResourceLocation getAnimationResource(LockerTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "animations/locker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(LockerTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "geo/locker.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(LockerTileEntity animatable) {
		return new ResourceLocation("simplesoccer", "textures/block/lockerfulltexture.png");
	}

}
