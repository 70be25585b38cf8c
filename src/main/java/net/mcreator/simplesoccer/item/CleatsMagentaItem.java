/*
 * Magenta cleats armor piece built on WearableItem, with a material named cleats_magenta.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.CleatsMagentaArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CleatsMagentaItem extends WearableItem {
	public CleatsMagentaItem(ArmorItem.Type type, Item.Properties properties) {
		super("cleats_magenta", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only a worn renderer is supplied; the null held factory keeps the default held-item
		// rendering.
		consumer.accept(new WearableItem.Client(CleatsMagentaArmorRenderer::new, null));
	}
}
