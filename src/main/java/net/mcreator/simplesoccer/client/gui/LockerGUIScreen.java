/*
 * Container screen for the locker menu: it paints one background texture and leaves slots and
 * items to the base screen.
 */
package net.mcreator.simplesoccer.client.gui;

import net.mcreator.simplesoccer.world.inventory.LockerGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LockerGUIScreen extends AbstractContainerScreen<LockerGUIMenu> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("simplesoccer", "textures/screens/locker_gui.png");

	public LockerGUIScreen(LockerGUIMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// The dimmed background goes first, then super's slots and items, then tooltips for
		// hovered items, so each layer sits above the one before.
		this.m_280273_(graphics);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
		this.m_280072_(graphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		// Draws the texture's top-left region, imageWidth by imageHeight, at the screen's left and
		// top position.
		graphics.m_280218_(TEXTURE, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);
	}
}
