/*
 * Red gloves armor piece built on WearableItem, with a cloth material named red_gloves.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.RedGlovesArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class RedGlovesItem extends WearableItem {
	public RedGlovesItem(ArmorItem.Type type, Item.Properties properties) {
		super("red_gloves", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only a worn renderer; with a null held factory, getCustomRenderer falls back to the
		// default.
		consumer.accept(new WearableItem.Client(RedGlovesArmorRenderer::new, null));
	}
}
