// Stand-in for Minecraft 1.20.1 (not the game's code): poses and draws a living entity's model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;

/**
 * Posing and drawing follow the game's steps. Walk animation and head angles are passed as zero,
 * so only the entity's age moves the model, and everything goes into one cutout no-cull buffer.
 */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M f_115290_;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180F - entityYaw)));
		poseStack.m_85841_(-1, -1, 1);
		poseStack.m_252880_(0, -1.501F, 0);
		f_115290_.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);
		VertexConsumer vc = buffer.getBuffer(RenderType.entityCutoutNoCull(m_5478_(entity)));
		f_115290_.m_7695_(poseStack, vc, light, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		renderLayers(entity, poseStack, vc, light);
		poseStack.m_85849_();
	}

	protected void renderLayers(T entity, PoseStack poseStack, VertexConsumer buffer, int light) {
	}
}
