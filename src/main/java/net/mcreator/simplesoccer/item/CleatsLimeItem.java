/*
 * Lime cleats armor piece built on WearableItem, with a material named cleats_lime.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.CleatsLimeArmorRenderer;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class CleatsLimeItem extends WearableItem {
	public CleatsLimeItem(ArmorItem.Type type, Item.Properties properties) {
		super("cleats_lime", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only a worn renderer; the null held factory keeps the default held-item rendering.
		consumer.accept(new WearableItem.Client(CleatsLimeArmorRenderer::new, null));
	}
}
