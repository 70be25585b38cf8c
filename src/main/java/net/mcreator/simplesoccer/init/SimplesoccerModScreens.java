/*
 * Binds the LOCKER_GUI menu type to LockerGUIScreen during client setup, and declares a callback
 * interface for pushing menu element state to a screen.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.client.gui.LockerGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread, because the setup event itself may
		// run in parallel with other mods.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SimplesoccerModMenus.LOCKER_GUI.get(), LockerGUIScreen::new);
		});
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
