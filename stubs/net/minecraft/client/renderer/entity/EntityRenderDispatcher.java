// Stand-in for Minecraft 1.20.1 (not the game's code): finds and runs the renderer of an entity.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/**
 * Every Player shares one PlayerRenderer, built on first use. Other types get a cached renderer
 * from PROVIDERS, or none, and then render draws nothing. Light is a fixed value rather than the
 * level's.
 */
public class EntityRenderDispatcher {
	public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
	private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
	private PlayerRenderer playerRenderer;

	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
		EntityRendererProvider.Context ctx = new EntityRendererProvider.Context();
		if (entity instanceof Player)
			return (EntityRenderer<? super T>) (Object) (playerRenderer == null ? playerRenderer = new PlayerRenderer(ctx) : playerRenderer);
		return (EntityRenderer<? super T>) renderers.computeIfAbsent(entity.m_6095_(), t -> PROVIDERS.containsKey(t) ? PROVIDERS.get(t).create(ctx) : null);
	}

	public <T extends Entity> void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
		EntityRenderer<? super T> r = getRenderer(entity);
		if (r == null)
			return;
		poseStack.m_85836_();
		r.m_7392_(entity, entity.m_146908_(), partialTick, poseStack, buffer, 0xF000F0);
		poseStack.m_85849_();
	}
}
