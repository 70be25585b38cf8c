package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.client.renderer.SoccerAnimatedBallRenderer;
import net.mcreator.simplesoccer.client.renderer.SoccerGoalRenderer;
import net.mcreator.simplesoccer.client.renderer.TriondaAnimatedBallRenderer;
import net.mcreator.simplesoccer.client.renderer.TriondaFinalAnimatedBallRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber, so the renderer classes are never loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The raw EntityType cast drops the generic parameter so the renderer constructors fit.
		// SOCCER_GOAL_PART deliberately has no renderer here.
		event.registerEntityRenderer((EntityType) SimplesoccerModEntities.SOCCER_GOAL.get(), SoccerGoalRenderer::new);
		event.registerEntityRenderer((EntityType) SimplesoccerModEntities.TRIONDA_ANIMATED_BALL.get(), TriondaAnimatedBallRenderer::new);
		event.registerEntityRenderer((EntityType) SimplesoccerModEntities.SOCCER_ANIMATED_BALL.get(), SoccerAnimatedBallRenderer::new);
		event.registerEntityRenderer((EntityType) SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get(), TriondaFinalAnimatedBallRenderer::new);
	}
}
