/*
 * Draws the stadium chair item through GeckoLib, tinting each bone by a palette colour picked from
 * a number on the item stack. The stack render stores that number in a field before calling the
 * superclass, and renderRecursively, reached per bone during that render, turns it into RGB
 * multipliers. The "metal" bone stays white. The palette matches StadiumChairTileRenderer's, so
 * the same number gives the same colour for a placed chair and its item.
 */
package net.mcreator.simplesoccer.block.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.simplesoccer.block.StadiumChairBlock;
import net.mcreator.simplesoccer.block.display.StadiumChairDisplayItem;
import net.mcreator.simplesoccer.block.model.StadiumChairDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StadiumChairDisplayItemRenderer extends GeoItemRenderer<StadiumChairDisplayItem> {

	/**
	 * Sixteen colours packed as 0xRRGGBB, the layout the shifts in renderRecursively unpack.
	 */
	private static final int[] PALETTE = {
			15790320, 14841372, 12865470, 5481944,
			15057429, 7652388, 15634344, 6975348,
			11581112, 3051929, 9124290, 3104692,
			9067051, 4100418, 12725800, 2763824 };

	/**
	 * Shared between the stack render and the bone pass of this one renderer instance; it holds
	 * the last rendered stack's number.
	 */
	private int stackColour = 0;

	public StadiumChairDisplayItemRenderer() {
		super(new StadiumChairDisplayModel());
	}

	@Override
	public RenderType getRenderType(StadiumChairDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Takes the model's own texture and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	@Override
	public void m_108829_(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Falls back to 0 when either check fails, so an untagged stack uses the first palette
		// entry. It must be set before the super call, whose bone pass reads it.
		stackColour = stack.m_41782_() && stack.m_41783_().m_128441_(StadiumChairBlock.COLOR_TAG) ? stack.m_41783_().m_128451_(StadiumChairBlock.COLOR_TAG) : 0;
		super.m_108829_(stack, transformType, poseStack, bufferSource, packedLight, packedOverlay);
	}

	@Override
	public void renderRecursively(PoseStack poseStack, StadiumChairDisplayItem animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender,
			float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Metal is reset to full white, replacing any incoming tint rather than multiplying it;
		// alpha is kept.
		if (bone.getName().equals("metal")) {
			red = 1.0f;
			green = 1.0f;
			blue = 1.0f;
		} else {
			// floorMod keeps any int in range: -1 gives index 15, 17 gives index 1.
			int rgb = PALETTE[Math.floorMod(this.stackColour, PALETTE.length)];
			// Each channel scales the incoming tint: a colour 0xFF8000 turns (1, 1, 1) into (1.0,
			// about 0.502, 0.0).
			red *= ((rgb >> 16) & 0xFF) / 255f;
			green *= ((rgb >> 8) & 0xFF) / 255f;
			blue *= (rgb & 0xFF) / 255f;
		}
		super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}

}
