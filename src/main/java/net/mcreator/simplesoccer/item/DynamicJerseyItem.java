/*
 * Paintable jersey armor piece with the dynamic_jersey material. Its client extension supplies
 * both a worn renderer and a held-item renderer. Using it in the air opens the jersey painting
 * screen on the client for the held stack. The server only hands the stack back.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.DynamicJerseyArmorRenderer;
import net.mcreator.simplesoccer.jersey.DynamicJerseyItemRenderer;
import net.mcreator.simplesoccer.jersey.JerseyScreenOpener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.DistExecutor;

public class DynamicJerseyItem extends WearableItem {
	public DynamicJerseyItem(ArmorItem.Type type, Item.Properties properties) {
		super("dynamic_jersey", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// A held renderer is supplied here, so getCustomRenderer builds a
		// DynamicJerseyItemRenderer on first call and caches it. The worn renderer gets each drawn
		// stack through currentStack.
		consumer.accept(new WearableItem.Client(DynamicJerseyArmorRenderer::new, DynamicJerseyItemRenderer::new));
	}

	// Right-click opens the painter instead of putting the jersey on.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// Routing through DistExecutor keeps the client-only opener unloaded on a dedicated
		// server. The opener gets the live stack from the hand.
		if (world.m_5776_())
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> JerseyScreenOpener.open(itemstack));
		// Returns sided success with the unchanged stack, so nothing is used up.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
