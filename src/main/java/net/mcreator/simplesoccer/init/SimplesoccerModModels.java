/*
 * Registers the layer definitions for the lime and magenta cleat models and the soccer goal model
 * on the client mod bus.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.client.model.ModelSOCCERGOAL;
import net.mcreator.simplesoccer.client.model.Modellimecleats;
import net.mcreator.simplesoccer.client.model.Modelmagentacleats;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Each model's LAYER_LOCATION is paired with its createBodyLayer factory, so renderers
		// that look up that location receive the mesh the factory builds.
		event.registerLayerDefinition(Modellimecleats.LAYER_LOCATION, Modellimecleats::createBodyLayer);
		event.registerLayerDefinition(Modelmagentacleats.LAYER_LOCATION, Modelmagentacleats::createBodyLayer);
		event.registerLayerDefinition(ModelSOCCERGOAL.LAYER_LOCATION, ModelSOCCERGOAL::createBodyLayer);
	}
}
