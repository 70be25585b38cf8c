/*
 * Locker block item, drawn by a GeckoLib item renderer over LockerDisplayModel.
 */
package net.mcreator.simplesoccer.block.display;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.block.model.LockerDisplayModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class LockerDisplayItem extends GeoDisplayItem {
	public LockerDisplayItem(Block block, Item.Properties properties) {
		super(block, properties);
	}

	@Override
	protected Supplier<BlockEntityWithoutLevelRenderer> renderer() {
		// Each call builds a new renderer; GeoDisplayItem invokes it only once per extension.
		return () -> new GeoItemRenderer<LockerDisplayItem>(new LockerDisplayModel());
	}
}
