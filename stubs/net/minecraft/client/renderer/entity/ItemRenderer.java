// Stand-in for Minecraft 1.20.1 (not the game's code): draws item stacks through their custom renderers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Only items with a custom renderer are drawn; unlike the game, there is no baked-model path.
 */
public class ItemRenderer {
	public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
		if (stack.m_41619_())
			return;
		BlockEntityWithoutLevelRenderer r = IClientItemExtensions.of(stack).getCustomRenderer();
		if (r != null)
			r.m_108829_(stack, context, poseStack, buffer, light, overlay);
	}
}
