package net.mcreator.simplesoccer.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

/**
 * Client-side helper that opens the guide book screen.
 */
public class GuideBookScreenOpener {

	/**
	 * Replaces any open screen. Client side only, since it goes through Minecraft.getInstance().
	 */
	public static void open(ItemStack stack) {
		Minecraft.getInstance().setScreen(new GuideBookScreen(stack));
	}
}
