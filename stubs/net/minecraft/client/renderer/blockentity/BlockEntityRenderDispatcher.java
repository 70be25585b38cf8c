// Stand-in for Minecraft 1.20.1 (not the game's code): finds and runs the renderer of a block entity.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Renderers are built from the static PROVIDERS map and cached per type. A type with no provider
 * is looked up again on every call, and render then draws nothing. Light is a fixed value rather
 * than the level's.
 */
public class BlockEntityRenderDispatcher {
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityRenderer<T> getRenderer(T blockEntity) {
		return (BlockEntityRenderer<T>) renderers.computeIfAbsent(blockEntity.m_58903_(), t -> PROVIDERS.containsKey(t) ? PROVIDERS.get(t).create(new BlockEntityRendererProvider.Context()) : null);
	}

	public <T extends BlockEntity> void render(T blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
		BlockEntityRenderer<T> r = getRenderer(blockEntity);
		if (r != null)
			r.m_6922_(blockEntity, partialTick, poseStack, buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
	}
}
