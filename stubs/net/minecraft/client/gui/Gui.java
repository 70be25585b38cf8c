// Stand-in for Minecraft 1.20.1 (not the game's code): the in-game HUD, drawn by Forge's RenderGuiEvent listeners.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
	public void render(GuiGraphics g, float partialTick) {
		var w = Minecraft.getInstance().getWindow();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(w, g, partialTick));
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(w, g, partialTick));
	}
}
