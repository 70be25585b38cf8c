/*
 * Client-only mod-bus subscriber that, when entity renderers are registered, binds the goal part
 * entity type to a renderer factory. The type is fetched with get() at that moment, so its
 * registry entry must already exist.
 */
package net.mcreator.simplesoccer.client;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.minecraft.client.renderer.entity.NoopRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * RegisterRenderers is fired on the MOD bus, so the bus setting here is what lets this handler
 * receive it.
 */
@Mod.EventBusSubscriber(modid = "simplesoccer", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoccerGoalPartRenderer {
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Goal part entities are registered with NoopRenderer, so nothing is drawn for them
        event.registerEntityRenderer(SimplesoccerModEntities.SOCCER_GOAL_PART.get(), NoopRenderer::new);
    }
}
