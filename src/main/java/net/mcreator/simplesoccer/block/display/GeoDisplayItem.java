/*
 * Base for block items drawn by a GeckoLib item renderer. Each subclass gives a renderer factory,
 * and initializeClient registers a client extension that builds the renderer on the first request
 * and reuses it after that. No animation controllers are registered, so the model is shown without
 * animation.
 */
package net.mcreator.simplesoccer.block.display;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A block item drawn by a GeckoLib item renderer, made on the client when first needed.
 */
public abstract class GeoDisplayItem extends BlockItem implements GeoItem {
	/**
	 * Per-item animation state that GeckoLib asks for through getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected GeoDisplayItem(Block block, Item.Properties properties) {
		super(block, properties);
	}

	protected abstract Supplier<BlockEntityWithoutLevelRenderer> renderer();

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// The factory is fetched here, but no renderer is built until getCustomRenderer is first
		// called.
		Supplier<BlockEntityWithoutLevelRenderer> factory = renderer();
		consumer.accept(new IClientItemExtensions() {
			private BlockEntityWithoutLevelRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				if (renderer == null)
					renderer = factory.get();
				return renderer;
			}
		});
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
