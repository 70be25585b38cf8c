// Stand-in for Minecraft 1.20.1 (not the game's code): draws players, their worn armor, and fires RenderPlayerEvent.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;

/**
 * Every player gets the fixed default wide skin. A worn armor piece is drawn only when its client
 * extension returns a model other than the default, and it goes into the body's buffer.
 */
public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {
	private static final EquipmentSlot[] ARMOR = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	private final HumanoidModel<Player> armorModel = new HumanoidModel<>(HumanoidModel.createMesh().m_171576_().bake());

	public PlayerRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(HumanoidModel.createMesh().m_171576_().bake()), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Player entity) {
		return new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	}

	@Override
	public void m_7392_(Player entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		// Cancelling Pre does not skip drawing here, unlike Forge.
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(entity, poseStack));
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, light);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(entity, poseStack));
	}

	@Override
	protected void renderLayers(Player entity, PoseStack poseStack, VertexConsumer buffer, int light) {
		for (EquipmentSlot slot : ARMOR) {
			ItemStack stack = entity.m_6844_(slot);
			if (stack.m_41619_())
				continue;
			HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, armorModel);
			if (model != armorModel)
				model.m_7695_(poseStack, buffer, light, OverlayTexture.NO_OVERLAY, 1, 1, 1, 1);
		}
	}
}
