/*
 * Renders a placed stadium chair through GeckoLib, colouring every bone except "metal" from a
 * 16-entry palette indexed by the block entity's chair colour. The colour is read from the
 * animatable on each bone call, so unlike the item renderer no per-render field is kept.
 */
package net.mcreator.simplesoccer.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.simplesoccer.block.entity.StadiumChairTileEntity;
import net.mcreator.simplesoccer.block.model.StadiumChairBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class StadiumChairTileRenderer extends GeoBlockRenderer<StadiumChairTileEntity> {

	/**
	 * Same values and order as the item renderer's palette; keep both in step so a chair and its
	 * item match for a given colour number.
	 */
	private static final int[] PALETTE = {
			15790320, 14841372, 12865470, 5481944,
			15057429, 7652388, 15634344, 6975348,
			11581112, 3051929, 9124290, 3104692,
			9067051, 4100418, 12725800, 2763824 };

	public StadiumChairTileRenderer() {
		super(new StadiumChairBlockModel());
	}

	@Override
	public RenderType getRenderType(StadiumChairTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the model's texture location, not the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void renderRecursively(PoseStack poseStack, StadiumChairTileEntity animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
			boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Metal bones drop the tint and render full white, alpha unchanged.
		if (bone.getName().equals("metal")) {
			red = 1.0f;
			green = 1.0f;
			blue = 1.0f;
		} else {
			// floorMod maps any colour number into 0 to 15, for example 16 to 0 and -2 to 14.
			int rgb = PALETTE[Math.floorMod(animatable.getChairColor(), PALETTE.length)];
			red *= ((rgb >> 16) & 0xFF) / 255f;
			green *= ((rgb >> 8) & 0xFF) / 255f;
			blue *= (rgb & 0xFF) / 255f;
		}
		super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
