/*
 * GeckoLib renderer for the Trionda final ball entity, using TriondaFinalAnimatedBallModel for its
 * geometry and texture.
 */
package net.mcreator.simplesoccer.client.renderer;

import net.mcreator.simplesoccer.entity.TriondaFinalAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.model.TriondaFinalAnimatedBallModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TriondaFinalAnimatedBallRenderer extends GeoEntityRenderer<TriondaFinalAnimatedBallEntity> {
	public TriondaFinalAnimatedBallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TriondaFinalAnimatedBallModel());
	}

	/**
	 * The texture argument is ignored; the render type is rebuilt from getTextureLocation for the
	 * entity being drawn.
	 */
	@Override
	public RenderType getRenderType(TriondaFinalAnimatedBallEntity entity, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(entity));
	}
}
