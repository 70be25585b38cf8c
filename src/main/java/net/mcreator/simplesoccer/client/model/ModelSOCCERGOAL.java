/*
 * Defines a static entity model of a goal frame as one part, "Arco", built from boxes and flat
 * sheets on a 512 by 512 texture. createBodyLayer builds the mesh, the constructor looks that part
 * up by name in the baked root, and rendering draws only that part with the caller's colours.
 */
package net.mcreator.simplesoccer.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelSOCCERGOAL<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("simplesoccer", "model_soccergoal"), "main");
	public final ModelPart Arco;
	public ModelSOCCERGOAL(ModelPart root) {
		// Must match the part name added in createBodyLayer.
		this.Arco = root.m_171324_("Arco");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The frame spans z -64 to 64 and y -48 to 0: posts 2 by 48 by 2 at z -64 and 62, a
		// 124-long bar from z -62 to 62 between them, and 15-long side bars. Sheets with one size
		// of 0 sit 0.1 off the frame (x 7.9, y -48.1, z ±64.1), so they share no face with it.
		// 1.5708 is about π/2 radians, a quarter turn.
		partdefinition.m_171599_("Arco", CubeListBuilder.m_171558_().m_171514_(160, 31).m_171488_(23.0F, -48.0F, -62.0F, 2.0F, 2.0F, 124.0F, new CubeDeformation(0.0F)).m_171514_(0, 244).m_171488_(8.0F, -48.0F, 62.0F, 15.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))

		.m_171514_(34, 244).m_171488_(8.0F, -48.0F, -64.0F, 15.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(222, 166).m_171488_(23.0F, -48.0F, -64.0F, 2.0F, 48.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(222, 166).m_171488_(23.0F, -48.0F, 62.0F, 2.0F, 48.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, -46)
		.m_171488_(7.9F, -48.0F, -64.0F, 0.0F, 48.0F, 128.0F, new CubeDeformation(0.0F)).m_171514_(-47, 130).m_171488_(8.0F, -48.1F, -64.0F, 15.0F, 0.0F, 128.0F, new CubeDeformation(0.0F)).m_171514_(150, 442).m_171488_(8.0F, -48.0F, -64.1F, 15.0F, 48.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(150, 388).m_171488_(8.0F, -48.0F, 64.1F, 15.0F, 48.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 15.8F, 0.0F, 1.5708F, 0.0F));
		// The 512 by 512 size must hold the largest texture offsets, such as (150, 442).
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}
	/**
	 * Empty, so Arco keeps its built pose whatever the entity does.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Arco.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
