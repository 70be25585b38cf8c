/*
 * On the physical client only, handles the mod-bus renderer registration event by giving each of
 * the two block entity types its renderer.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.block.model.LockerBlockModel;
import net.mcreator.simplesoccer.block.renderer.StadiumChairTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(SimplesoccerModBlockEntities.STADIUM_CHAIR.get(), context -> new StadiumChairTileRenderer());
		// The locker uses GeckoLib's generic block renderer wrapped around LockerBlockModel, while
		// the chair has a dedicated renderer class. Neither factory uses the context argument.
		event.registerBlockEntityRenderer(SimplesoccerModBlockEntities.LOCKER.get(), context -> new GeoBlockRenderer<>(new LockerBlockModel()));
	}
}
