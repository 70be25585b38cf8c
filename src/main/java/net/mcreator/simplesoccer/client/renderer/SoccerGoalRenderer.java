/*
 * Draws SoccerGoalEntity with ModelSOCCERGOAL and one fixed texture, using the entity's stored yaw
 * instead of the yaw passed in.
 */
package net.mcreator.simplesoccer.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.client.model.ModelSOCCERGOAL;
import net.mcreator.simplesoccer.entity.SoccerGoalEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SoccerGoalRenderer extends MobRenderer<SoccerGoalEntity, ModelSOCCERGOAL<SoccerGoalEntity>> {
	public SoccerGoalRenderer(EntityRendererProvider.Context context) {
		// The model is built from the layer baked for LAYER_LOCATION, and the 0f argument gives a
		// shadow radius of zero.
		super(context, new ModelSOCCERGOAL(context.m_174023_(ModelSOCCERGOAL.LAYER_LOCATION)), 0f);
	}

	@Override
	public ResourceLocation m_5478_(SoccerGoalEntity entity) {
		return new ResourceLocation("simplesoccer:textures/entities/texturaarcofinal.png");
	}

	@Override
	public void m_7392_(SoccerGoalEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Passing f_19859_ draws the goal at the yaw that SoccerGoalEntity.applyFacingRotation
		// wrote there.
		super.m_7392_(entity, entity.f_19859_, partialTicks, poseStack, buffer, packedLight);
	}
}
