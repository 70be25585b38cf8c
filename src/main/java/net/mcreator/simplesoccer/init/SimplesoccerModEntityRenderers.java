/*
 * Client-side only. When Forge asks for entity renderers, this binds each of the four rendered
 * entity types to its renderer constructor, looking the types up through the handles in
 * SimplesoccerModEntities.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.client.renderer.SoccerAnimatedBallRenderer;
import net.mcreator.simplesoccer.client.renderer.SoccerGoalRenderer;
import net.mcreator.simplesoccer.client.renderer.TriondaAnimatedBallRenderer;
import net.mcreator.simplesoccer.client.renderer.TriondaFinalAnimatedBallRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// SOCCER_GOAL_PART deliberately has no renderer here.
		event.registerEntityRenderer(SimplesoccerModEntities.SOCCER_GOAL.get(), SoccerGoalRenderer::new);
		// The .get() calls need the entity registry to be filled already, which holds because
		// renderer registration runs after the registries are set up.
		event.registerEntityRenderer(SimplesoccerModEntities.TRIONDA_ANIMATED_BALL.get(), TriondaAnimatedBallRenderer::new);
		event.registerEntityRenderer(SimplesoccerModEntities.SOCCER_ANIMATED_BALL.get(), SoccerAnimatedBallRenderer::new);
		event.registerEntityRenderer(SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get(), TriondaFinalAnimatedBallRenderer::new);
	}
}
