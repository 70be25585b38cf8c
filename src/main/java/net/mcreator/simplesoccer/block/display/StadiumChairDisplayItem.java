/*
 * Stadium chair block item, drawn by StadiumChairDisplayItemRenderer.
 */
package net.mcreator.simplesoccer.block.display;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.block.renderer.StadiumChairDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class StadiumChairDisplayItem extends GeoDisplayItem {
	public StadiumChairDisplayItem(Block block, Item.Properties properties) {
		super(block, properties);
	}

	@Override
	protected Supplier<BlockEntityWithoutLevelRenderer> renderer() {
		// A constructor reference, so a renderer exists only once GeoDisplayItem invokes the
		// factory.
		return StadiumChairDisplayItemRenderer::new;
	}
}
