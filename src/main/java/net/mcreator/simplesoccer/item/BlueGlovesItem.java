/*
 * Blue gloves armor piece built on WearableItem, which uses a cloth material named blue_gloves.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.BlueGlovesArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class BlueGlovesItem extends WearableItem {
	public BlueGlovesItem(ArmorItem.Type type, Item.Properties properties) {
		super("blue_gloves", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only a worn renderer is given. With a null held factory, getCustomRenderer falls back to
		// the default item rendering.
		consumer.accept(new WearableItem.Client(BlueGlovesArmorRenderer::new, null));
	}
}
