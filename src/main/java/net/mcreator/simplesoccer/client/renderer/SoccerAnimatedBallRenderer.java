/*
 * GeckoLib renderer for the soccer ball entity, using SoccerAnimatedBallModel for its geometry and
 * texture.
 */
package net.mcreator.simplesoccer.client.renderer;

import net.mcreator.simplesoccer.entity.SoccerAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.model.SoccerAnimatedBallModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SoccerAnimatedBallRenderer extends GeoEntityRenderer<SoccerAnimatedBallEntity> {
	public SoccerAnimatedBallRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SoccerAnimatedBallModel());
	}

	/**
	 * The texture argument is ignored; the render type is rebuilt from getTextureLocation for this
	 * entity.
	 */
	@Override
	public RenderType getRenderType(SoccerAnimatedBallEntity entity, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(entity));
	}
}
