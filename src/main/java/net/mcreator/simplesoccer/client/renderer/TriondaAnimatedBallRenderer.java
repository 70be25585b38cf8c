/*
 * GeckoLib renderer for the Trionda ball entity, using TriondaAnimatedBallModel for its geometry
 * and texture.
 */
package net.mcreator.simplesoccer.client.renderer;

import net.mcreator.simplesoccer.entity.TriondaAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.model.TriondaAnimatedBallModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TriondaAnimatedBallRenderer extends GeoEntityRenderer<TriondaAnimatedBallEntity> {
	public TriondaAnimatedBallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TriondaAnimatedBallModel());
	}

	/**
	 * The texture argument is ignored; the render type is rebuilt from getTextureLocation for this
	 * entity.
	 */
	@Override
	public RenderType getRenderType(TriondaAnimatedBallEntity entity, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(entity));
	}
}
